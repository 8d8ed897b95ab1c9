/*
 * Robolectric tests of the quote list, its adapter and the favourites screen. The list helper
 * builds YuluListActivity for one category through the categoryid extra, and the row helper
 * fetches the view of the holder bound at an adapter position. Tests click row views, then check
 * the row text, App's DAO, the database file, the clipboard, the next started activity and the
 * static adLoader. Favourites made on the list must appear on YuluFavorListActivity, which is
 * built afterwards. likeIcon is package-private so YuluActivityTest can read the like image the
 * same way.
 */
package com.vallaria.classicyulutw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallaria.classicyulutw.quote.DaoMaster;
import com.vallaria.classicyulutw.quote.YuluEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class YuluListActivityTest {

    @Test
    public void rowsShowTheQuoteAndTheSourceOnlyForCategoriesSevenAndEight() {
        // Category 1 rows show QuoteLoader's quotes in order and hide the source line.
        View row = row(list(1), 0);
        assertEquals(QuoteLoader.quotesByCategory.get(1).get(0).getText(), text(row, R.id.message_txt));
        assertEquals(View.GONE, row.findViewById(R.id.source_txt).getVisibility());

        YuluListActivity list = list(7);
        row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.source_txt).getVisibility());
        assertEquals(QuoteLoader.quotesByCategory.get(7).get(0).getSource(), text(row, R.id.source_txt));

        // The same row, recycled for a quote of category 1, hides its source line again.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        YuluListAdapter adapter = (YuluListAdapter) rows.getAdapter();
        adapter.setData(QuoteLoader.quotesByCategory.get(1), 0);
        // This binds position 0 of the category 1 list into the holder that showed a category 7
        // quote. That shows binding itself resets the visibility, not only a fresh inflate.
        adapter.onBindViewHolder(rows.getChildViewHolder(row), 0);
        assertEquals(View.GONE, row.findViewById(R.id.source_txt).getVisibility());
    }

    @Test
    public void likedRowIsAFavouriteThatOutlivesTheSessionUntilUnlikedOnTheFavouritesScreen() {
        YuluListActivity list = list(2);
        // The test takes yuluList to be in row order, so row 0 shows this quote.
        YuluEntity quote = list.yuluList.get(0);
        Screens.click(row(list, 0).findViewById(R.id.like_view));
        assertEquals(R.mipmap.ic_like, likeIcon(row(list, 0)));
        assertTrue(App.getDaoSession().getYuluEntityDao().loadAll().contains(quote));
        // A new DaoMaster on yulu.db reads the file apart from App's session and its cached
        // entities, so this checks that the favourite was written to the database.
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new DaoMaster(new DaoMaster.DevOpenHelper(app, "yulu.db").getWritableDb()).newSession()
                .getYuluEntityDao().loadAll().contains(quote));

        YuluFavorListActivity favourites = Robolectric.buildActivity(YuluFavorListActivity.class).setup().get();
        RecyclerView rows = favourites.findViewById(R.id.recycler_view);
        // This test stored only one favourite, and the emptiness check after the unlike shows it
        // was the only one.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(quote.getText(), text(row(favourites, 0), R.id.message_txt));
        assertEquals(View.GONE, favourites.findViewById(R.id.mEmptyLayout).getVisibility());

        // Unliking on this screen must remove the row at once and delete the quote from the store.
        Screens.click(row(favourites, 0).findViewById(R.id.like_view));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(App.getDaoSession().getYuluEntityDao().loadAll().isEmpty());
    }

    @Test
    public void favouritesScreenWithNoneShowsTheEmptyView() {
        YuluFavorListActivity favourites = Robolectric.buildActivity(YuluFavorListActivity.class).setup().get();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.mEmptyLayout).getVisibility());
    }

    @Test
    public void copyAndShareActOnTheRowsQuote() {
        YuluListActivity list = list(3);
        YuluEntity quote = list.yuluList.get(1);
        Screens.click(row(list, 1).findViewById(R.id.copy_view));
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote.getText(), clipboard.getText().toString());

        // Share on a row must start YuluActivity showing that row's quote.
        Screens.click(row(list, 1).findViewById(R.id.share_view));
        YuluActivity yulu = Screens.next(list, YuluActivity.class);
        assertEquals(quote.getText(), MainActivityTest.text(yulu, R.id.message_txt));
    }

    @Test
    public void cardTapShowsTheReadyInterstitialThenTheQuoteInItsCategory() {
        YuluListActivity list = list(4);
        YuluEntity quote = list.yuluList.get(2);
        // The interstitial is ready once the list is open. The card tap uses it up, so it is no
        // longer ready, and the quote screen then opens on the tapped quote in mode 1.
        assertTrue(YuluListActivity.adLoader.isReady());
        Screens.click(row(list, 2).findViewById(R.id.card_view));
        assertFalse(YuluListActivity.adLoader.isReady());
        Screens.next(list, YuluActivity.class);
        assertEquals(quote, YuluActivity.currentYulu);
        assertEquals(1, YuluActivity.mode);
    }

    @Test
    public void pullToRefreshStopsAfterOneSecond() {
        YuluListActivity list = list(5);
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipe_ly);
        // Turning the spinner on and then calling the listener, taken by reflection from
        // SwipeRefreshLayout's private mListener, stands in for a swipe gesture.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Still refreshing after 900 ms but stopped after 1100 ms in total places the stop between
        // those two times, at about one second.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertTrue(swipe.isRefreshing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(swipe.isRefreshing());
        // Refreshing leaves the category 5 list at the 3 quotes the test expects.
        assertEquals(3, list.yuluList.size());
    }

    /**
     * The category goes in the categoryid extra, and Screens.idle runs before the activity is
     * returned.
     */
    private static YuluListActivity list(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuluListActivity.class)
                .putExtra("categoryid", category);
        YuluListActivity list = Robolectric.buildActivity(YuluListActivity.class, intent).setup().get();
        Screens.idle();
        return list;
    }

    private static View row(android.app.Activity activity, int position) {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // this only works for rows on screen; the tests use positions 0 to 2.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int likeIcon(View parent) {
        // Robolectric's drawable shadow gives the resource id that the like image's drawable was
        // created from.
        return shadowOf(((ImageView) parent.findViewById(R.id.like_image)).getDrawable()).getCreatedFromResId();
    }
}
