/*
 * Robolectric tests of YuluActivity, the screen for one quote. The open helper seeds the
 * activity's static fields with a quote and a mode, then builds and starts the activity. Each test
 * then clicks views and checks the shown text, the stored favourites, the clipboard and the
 * intents the activity starts. MainActivityTest.text and YuluListActivityTest.likeIcon are reused
 * to read text views and the like icon.
 */
package com.vallaria.classicyulutw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vallaria.classicyulutw.quote.YuluEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class YuluActivityTest {

    @Test
    public void showsTheQuoteAsksForStorageAndTapsStayInTheCategoryInModeOne() {
        YuluActivity yulu = open(QuoteLoader.findQuote(20), 1);
        assertEquals(QuoteLoader.findQuote(20).getText(), MainActivityTest.text(yulu, R.id.message_txt));
        assertEquals(QuoteLoader.findQuote(20).getSource(), MainActivityTest.text(yulu, R.id.source_txt));
        // The activity asks for write access to external storage when it starts, and the shadow
        // records the last permission request made.
        assertTrue(Arrays.asList(shadowOf(yulu).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Each of ten taps on the full-screen image may bring up another quote, but in mode 1
        // currentYulu must stay in category 7, where quote 20 belongs, and the message view must
        // follow it.
        for (int tap = 0; tap < 10; tap++) {
            Screens.click(yulu.findViewById(R.id.fullscreen_iv));
            assertEquals(7, YuluActivity.currentYulu.getCategoryId());
            assertEquals(YuluActivity.currentYulu.getText(), MainActivityTest.text(yulu, R.id.message_txt));
        }
        Screens.click(yulu.findViewById(R.id.yulu_back));
        assertTrue(yulu.isFinishing());
    }

    @Test
    public void likeTogglesTheFavouriteAndCopyTakesTheShownQuote() {
        YuluEntity quote = QuoteLoader.findQuote(4);
        YuluActivity yulu = open(quote, 0);
        // The first tap stores the quote through App's DAO and switches the like image to ic_like;
        // the second tap deletes it and restores favor_white.
        Screens.click(yulu.findViewById(R.id.like_view));
        assertTrue(App.getDaoSession().getYuluEntityDao().loadAll().contains(quote));
        assertEquals(R.mipmap.ic_like, YuluListActivityTest.likeIcon(yulu.getWindow().getDecorView()));
        Screens.click(yulu.findViewById(R.id.like_view));
        assertFalse(App.getDaoSession().getYuluEntityDao().loadAll().contains(quote));
        assertEquals(R.mipmap.favor_white, YuluListActivityTest.likeIcon(yulu.getWindow().getDecorView()));

        // Copy must put exactly the quote's text on the clipboard.
        Screens.click(yulu.findViewById(R.id.copy_view));
        ClipboardManager clipboard = (ClipboardManager) yulu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote.getText(), clipboard.getText().toString());
    }

    @Test
    public void eachShareChoiceSendsTheQuoteImageToItsApp() {
        YuluActivity yulu = open(QuoteLoader.findQuote(1), 0);
        // Drops an intent already started while the activity opened, so each read in the loop sees
        // only that round's chooser.
        shadowOf(yulu).getNextStartedActivity();
        // These are parallel arrays: each share choice is paired with the package its send intent
        // must name, with null where none is set. The LINE choice (index 1) names a component
        // instead, which is checked below.
        int[] choices = {R.id.share_wechat, R.id.share_line, R.id.share_messenger, R.id.share_more};
        String[] packages = {"com.tencent.mm", null, "com.facebook.orca", null};
        for (int i = 0; i < choices.length; i++) {
            Screens.click(yulu.findViewById(R.id.share_view));
            // Each round the share view opens a new dialog, and picking a choice must close it.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            Screens.click(sheet.findViewById(choices[i]));
            assertFalse(sheet.isShowing());

            Intent chooser = shadowOf(yulu).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(packages[i], send.getPackage());
            assertEquals(i == 1 ? new ComponentName("jp.naver.line.android",
                    "jp.naver.line.android.activity.selectchat.SelectChatActivity") : null, send.getComponent());
        }
        // Four choices must start four choosers and nothing more.
        assertNull(shadowOf(yulu).getNextStartedActivity());
    }

    /** Hands the quote over as the app's screens do, through YuluActivity's static fields. */
    private static YuluActivity open(YuluEntity quote, int mode) {
        YuluActivity.currentYulu = quote;
        YuluActivity.message = quote.getText();
        YuluActivity.source = quote.getSource();
        YuluActivity.mode = mode;
        // setup runs create, start, postCreate, resume and visible, so the activity has already
        // read the static fields above by the time it returns.
        YuluActivity yulu = Robolectric.buildActivity(YuluActivity.class).setup().get();
        Screens.idle();
        return yulu;
    }
}
