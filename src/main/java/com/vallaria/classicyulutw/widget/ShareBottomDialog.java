/*
 * Inflates dialog_share and makes the sheet the click listener of its four buttons, so a single
 * onClick sorts every tap by view id. A caller creates the sheet, sets a listener and shows it;
 * the listener must be set before any button can be tapped.
 */
package com.vallaria.classicyulutw.widget;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vallaria.classicyulutw.R;

/**
 * Sheet at the bottom of the screen with four share choices. A tap closes it and calls the
 * listener's method for that choice; the listener is read at the tap, so it may be set after show.
 */
public class ShareBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    public interface ShareListener {
        void onWeChatClick();

        void onLineClick();

        void onMessengerClick();

        void onMoreClick();
    }

    private ShareListener listener;

    /**
     * The sheet needs only the context: YuluActivity passes null and "" for the other two.
     */
    public ShareBottomDialog(Context context, View view, String text) {
        super(context);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_line).setOnClickListener(this);
        findViewById(R.id.share_messenger).setOnClickListener(this);
        findViewById(R.id.share_more).setOnClickListener(this);
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before dispatch means a listener that opens another screen or sheet does so
        // with this one already gone.
        dismiss();
        int id = view.getId();
        if (id == R.id.share_wechat) {
            listener.onWeChatClick();
        } else if (id == R.id.share_line) {
            listener.onLineClick();
        } else if (id == R.id.share_messenger) {
            listener.onMessengerClick();
        } else {
            listener.onMoreClick();
        }
    }
}
