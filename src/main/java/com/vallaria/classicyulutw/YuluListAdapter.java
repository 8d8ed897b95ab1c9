/*
 * Shows quotes as colored cards in a RecyclerView and handles taps on each card: opening the quote
 * screen, which waits for an interstitial to close when one is ready, toggling favorites stored
 * through the DAO, and copying text. setData replaces the list and reloads favorites from the
 * database, and in mode 1 a row disappears when it is unfavorited. The generated binding fills the
 * holder's views, and bind stores the quote in each view's tag so onViewClicked can read it back.
 */
package com.vallaria.classicyulutw;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallaria.classicyulutw.ad.AdmobInterstitial;
import com.vallaria.classicyulutw.quote.YuluEntity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class YuluListAdapter extends RecyclerView.Adapter {
    /**
     * Mode 1 means the list shows favorites, so removing a favorite also removes its row.
     */
    private int mode;
    private Context context;
    private int specialViewType;
    private List<YuluEntity> messages = new ArrayList<>();
    private List<YuluEntity> favorites = new ArrayList<>();
    /**
     * ARGB card colors; one is picked at random on every bind, so a row can change color when it
     * is rebound.
     */
    public static int[] cardColors = {0xFFE3FFFF, 0xFFFEFFD0, 0xFFD4E5F4};
    public static Random random = new Random();

    public YuluListAdapter(Context context){
        this.context = context;
    }

    public void setData(List<YuluEntity> messages, int mode) {
        this.messages = messages;
        // Favorites are matched with List.contains, so they depend on YuluEntity's equals to line
        // up with the entries in messages.
        this.favorites = App.getDaoSession().getYuluEntityDao().loadAll();
        this.notifyDataSetChanged();
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // every eighth row, starting at position 2, uses the special view type
        position += 8 - 2;
        if (position % 8 == 0) {
            return specialViewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
            ((YuluListViewHolder) recyclerViewHolder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every view type inflates the same row layout.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_row, parent, false);
        return new YuluListViewHolder(view);
    }

    class YuluListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view)
        CardView card_view;
        @BindView(R.id.message_txt)
        TextView message_txt;
        @BindView(R.id.like_view)
        LinearLayout like_view;
        @BindView(R.id.like_image)
        ImageView like_image;
        @BindView(R.id.copy_view)
        LinearLayout copy_view;
        @BindView(R.id.share_view)
        LinearLayout share_view;
        @BindView(R.id.source_txt)
        TextView source_txt;
        @BindView(R.id.message_bg)
        RelativeLayout message_bg;

        YuluListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(final int position) {
            // Guards against binding before any data has been set.
            if ((messages == null) || (messages.size() == 0)) return;
            YuluEntity y = messages.get(position);
            message_txt.setText(y.getText());
            source_txt.setText(y.getSource());
            // The copy view's tag holds the text as a String, while the other three hold the
            // entity, and onViewClicked casts each to match.
            copy_view.setTag(y.getText());
            card_view.setTag(y);
            like_view.setTag(y);
            share_view.setTag(y);
            // The source line is shown only for categories 7 and 8.
            if (y.getCategoryId() == 7 || y.getCategoryId() == 8) source_txt.setVisibility(View.VISIBLE);
            else source_txt.setVisibility(View.GONE);
            if (favorites.contains(y)) {
                like_image.setImageResource(R.mipmap.ic_like);
            } else {
                like_image.setImageResource(R.mipmap.ic_like_default);
            }
            // nextInt(3) picks an index from 0 to 2 into the three cardColors.
            card_view.setCardBackgroundColor(cardColors[random.nextInt(3)]);
        }

        @OnClick({R.id.card_view, R.id.like_view, R.id.copy_view, R.id.share_view})
        public void onViewClicked(View view) {
            Intent yuluIntent;
            final Intent yuluI;
            YuluEntity y;
            switch (view.getId()) {
                case R.id.card_view:
                    y = (YuluEntity) view.getTag();
                    // The quote is handed to YuluActivity through static fields, which must be set
                    // before the activity starts.
                    YuluActivity.message = y.getText();
                    YuluActivity.source = y.getSource();
                    YuluActivity.currentYulu = y;
                    YuluActivity.mode = 1;
                    // Declared final so the ad-close callback can start the same intent.
                    yuluI = new Intent(context, YuluActivity.class);
                    if (YuluListActivity.adLoader.isReady()) {
                        // When an interstitial is ready, the quote screen opens only after the ad
                        // closes; the cast requires the adapter's context to be an Activity.
                        YuluListActivity.adLoader.show((Activity) context, new AdmobInterstitial.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                context.startActivity(yuluI);
                            }
                        });
                    } else {
                        context.startActivity(yuluI);
                    }
                    break;
                // Share opens the same quote screen straight away, without the interstitial check.
                case R.id.share_view:
                    y = (YuluEntity) view.getTag();
                    YuluActivity.message = y.getText();
                    YuluActivity.source = y.getSource();
                    YuluActivity.currentYulu = y;
                    YuluActivity.mode = 1;
                    yuluIntent = new Intent(context, YuluActivity.class);
                    context.startActivity(yuluIntent);
                    break;
                case R.id.like_view:
                    y = (YuluEntity) view.getTag();
                    if (favorites.contains(y)) {
                        if (mode == 1) {
                            // In favorites mode the row is dropped from messages and the whole
                            // list is redrawn, instead of only resetting the icon.
                            messages.remove(y);
                            notifyDataSetChanged();
                        } else {
                            like_image.setImageResource(R.mipmap.ic_like_default);
                        }
                        favorites.remove(y);
                        // The database delete keeps later setData calls, which reload favorites,
                        // consistent with this removal.
                        App.getDaoSession().getYuluEntityDao().delete(y);
                        Snackbar.make(view, context.getText(R.string.cancel_favor_success), Snackbar.LENGTH_SHORT).show();
                    } else {
                        try{
                            // An insert failure is only logged, so the icon and in-memory
                            // favorites still change even if nothing was stored.
                            App.getDaoSession().getYuluEntityDao().insert(y);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        like_image.setImageResource(R.mipmap.ic_like);
                        favorites.add(y);
                        Snackbar.make(view, context.getText(R.string.favor_success), Snackbar.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.copy_view:
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text that bind placed in the tag.
                    clipboard.setText((String) view.getTag());
                    Snackbar.make(view, context.getText(R.string.copy_success), Snackbar.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
