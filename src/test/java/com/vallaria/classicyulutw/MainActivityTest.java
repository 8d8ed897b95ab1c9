/*
 * Checks MainActivity end to end under Robolectric, always reaching it through SplashActivity via
 * Screens, so the intent and AppState match a real launch. Tests read the intents each screen
 * queues and press dialog buttons through Screens.click. Quote texts are compared with
 * QuoteLoader's data rather than fixed strings.
 */
package com.vallaria.classicyulutw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.vallaria.classicyulutw.quote.YuluEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Remote config is a system property, which outlives a test, so clearing it keeps one test's
     * file from reaching the next.
     */
    @After
    public void noRemoteConfig() throws Exception {
        Screens.remoteConfig(null);
    }

    @Test
    public void pkgExtraShowsThePromotionWhoseOkOpensTheStore() {
        MainActivity main = Screens.launch(new Intent().putExtra("pkg", "com.example.other")
                .putExtra("promotetext", "看看這個"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("看看這個", shadowOf(dialog).getMessage());

        Screens.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.example.other",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void yuluExtraOpensThatQuoteAndANonNumericOneStaysOnMain() {
        // A non-numeric yulu value starts nothing and leaves MainActivity running.
        MainActivity main = Screens.launch(new Intent().putExtra("yulu", "five"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // Each launch runs a fresh SplashActivity, so this second MainActivity sees only yulu=5
        // and opens quote 5.
        main = Screens.launch(new Intent().putExtra("yulu", "5"));
        YuluActivity yulu = Screens.next(main, YuluActivity.class);
        assertEquals(QuoteLoader.findQuote(5).getText(), text(yulu, R.id.message_txt));
    }

    @Test
    public void forceUpdateOkOpensTheUrlAndFinishesWhileCancelStays() throws Exception {
        // Screens.launch clears the AppState flags, then the splash run sets them again from this
        // file, so the update dialog appears on MainActivity.
        Screens.remoteConfig("RMTCONFIG_FORCE_UPDATE_V1=true\nRMTCONFI_FORCE_UPDATE_URL=market://details?id=new");
        MainActivity main = Screens.launch(new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.update_content), shadowOf(dialog).getMessage());
        Screens.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=new", store.getDataString());
        assertTrue(main.isFinishing());

        // The config file is still set, so the second launch shows the dialog again; cancel only
        // dismisses it and main keeps running.
        main = Screens.launch(new Intent());
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        Screens.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitConfirmedBeforeTheUpdateCheckShowsNoUpdateDialog() throws Exception {
        Screens.remoteConfig("RMTCONFIG_FORCE_UPDATE_V1=true\nRMTCONFI_FORCE_UPDATE_URL=market://details?id=new");
        // MainActivity is built without idling the looper, so whatever it posts for the update
        // check is still pending when back is pressed.
        Intent intent = shadowOf(Screens.splash(new Intent())).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main.get().onBackPressed();
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(exit.getButton(AlertDialog.BUTTON_POSITIVE));
        // Destroying before idling lets the pending update check run only after the activity is
        // gone; the latest dialog must still be the exit one.
        main.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertSame(exit, ShadowDialog.getLatestDialog());
    }

    @Test
    public void promotionShowsUntilAcceptedAndNotAfter() throws Exception {
        Screens.remoteConfig("PROMOTE_ENABLE=true\nPROMOTE_URL=https://example.com/new\nPROMOTE_STRING=新作品");
        MainActivity main = Screens.launch(new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新作品", shadowOf(dialog).getMessage());
        Screens.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("https://example.com/new", PersonalInfo.getInstance().getString("PROMOTED_URL", ""));
        assertEquals("https://example.com/new", shadowOf(main).getNextStartedActivity().getDataString());

        // Same config again: the saved PROMOTED_URL equals PROMOTE_URL, so no new dialog appears
        // and the latest dialog is the closed first one.
        Screens.launch(new Intent());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void eachTileListsExactlyItsCategory() {
        MainActivity main = Screens.launch(new Intent());
        String[] categorys = main.getResources().getStringArray(R.array.categorys);
        // Tile n, from 1 to 8, must open a list titled with the n-th categorys entry and holding
        // three quotes, all of category n: 24 quotes in 8 categories.
        int[] tiles = {R.id.category_vp1, R.id.category_vp2, R.id.category_vp3, R.id.category_vp4,
                R.id.category_vp5, R.id.category_vp6, R.id.category_vp7, R.id.category_vp8};
        for (int n = 1; n <= 8; n++) {
            Screens.click(main.findViewById(tiles[n - 1]));
            YuluListActivity list = Screens.next(main, YuluListActivity.class);
            assertEquals(categorys[n - 1], list.getTitle().toString());
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            assertEquals(3, rows.getAdapter().getItemCount());
            // yuluList is read directly from the list activity, so every quote in it must carry
            // this tile's category.
            for (YuluEntity quote : list.yuluList) {
                assertEquals(n, quote.getCategoryId());
            }
        }
    }

    @Test
    public void settingsItemOpensARandomQuote() {
        MainActivity main = Screens.launch(new Intent());
        shadowOf(main).clickMenuItem(R.id.action_settings);
        YuluActivity yulu = Screens.next(main, YuluActivity.class);
        // currentYulu and mode are static fields of YuluActivity read after it is built; the text
        // must equal QuoteLoader's quote with the same id, and mode must be 0.
        assertEquals(QuoteLoader.findQuote(YuluActivity.currentYulu.getId()).getText(), text(yulu, R.id.message_txt));
        assertEquals(0, YuluActivity.mode);
    }

    @Test
    public void drawerOpensFavouritesSharesAndRates() {
        MainActivity main = Screens.launch(new Intent());
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item as a tap would, through the navigation listener,
        // without opening the drawer.
        nav.getMenu().performIdentifierAction(R.id.nav_favor, 0);
        Screens.next(main, YuluFavorListActivity.class);

        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing goes through a chooser, so the actual send intent is its EXTRA_INTENT; its text
        // is a newline followed by a details link for this app's package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\nhttps://play.google.com/store/apps/details?id=com.vallaria.classicyulutw",
                share.getStringExtra(Intent.EXTRA_TEXT));

        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("market://details?id=com.vallaria.classicyulutw",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExit() {
        MainActivity main = Screens.launch(new Intent());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once; closing on back does animate,
        // hence the idling and computeScroll steps below.
        drawer.openDrawer(GravityCompat.START, false);
        Screens.idle();
        main.onBackPressed();
        // Two rounds of idling and computeScroll move the drawer's close animation on far enough
        // for isDrawerOpen to turn false.
        for (int frame = 0; frame < 2; frame++) {
            Screens.idle();
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // With the drawer closed, back shows an exit dialog instead of finishing; negative keeps
        // main running, positive finishes it.
        main.onBackPressed();
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(exit.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(exit.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannersSitInTheirContainers() {
        MainActivity main = Screens.launch(new Intent());
        // Each screen puts exactly one AdView into banner_container, with the unit id that
        // AdUnitIds holds for that screen.
        assertEquals(AdUnitIds.mainBanner, banner(main).getAdUnitId());
        Screens.click(main.findViewById(R.id.category_vp1));
        assertEquals(AdUnitIds.listBanner, banner(Screens.next(main, YuluListActivity.class)).getAdUnitId());
    }

    private static AdView banner(android.app.Activity activity) {
        LinearLayout container = activity.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        return (AdView) container.getChildAt(0);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
