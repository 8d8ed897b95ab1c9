/*
 * Checks SplashActivity's timing, the extras it passes on, and how it copies remote config into
 * AppState. The timing test leans on the interstitial: at 4.4 s the ad has loaded but nothing has
 * been started, and by 4.6 s the ad has been shown and MainActivity requested.
 */
package com.vallaria.classicyulutw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallaria.classicyulutw.ad.AdmobInterstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void noRemoteConfig() throws Exception {
        Screens.remoteConfig(null);
    }

    @Test
    public void launchShowsTheLoadedInterstitialThenOpensMainActivity() {
        // Built without Screens.splash so the looper can be stopped just before the delay ends.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4400, TimeUnit.MILLISECONDS);
        // interstitialAd is a private field reached by name through ReflectionHelpers, so renaming
        // it breaks this test.
        AdmobInterstitial ad = ReflectionHelpers.getField(splash, "interstitialAd");
        assertTrue(ad.isReady());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // isReady is false again only because show empties the field, which proves the ad was
        // shown.
        assertFalse(ad.isReady());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTheDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back finishes the splash; destroying it and then running past the delay must still start
        // no activity.
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void extrasReachMainActivityOnlyWithPkgOrYulu() {
        // With pkg or yulu present all three extras are copied; promotetext alone is dropped, so
        // MainActivity gets no promotion from it.
        Intent forwarded = launched(new Intent().putExtra("pkg", "com.example.other")
                .putExtra("promotetext", "看看").putExtra("yulu", "5"));
        assertEquals("com.example.other", forwarded.getStringExtra("pkg"));
        assertEquals("看看", forwarded.getStringExtra("promotetext"));
        assertEquals("5", forwarded.getStringExtra("yulu"));

        assertNull(launched(new Intent().putExtra("promotetext", "看看")).getStringExtra("promotetext"));
    }

    @Test
    public void remoteConfigFillsAppStateAndAFailedFetchLeavesIt() throws Exception {
        Screens.remoteConfig("RMTCONFIG_FORCE_UPDATE_V1=true\nRMTCONFI_FORCE_UPDATE_URL=market://update\n"
                + "PROMOTE_ENABLE=true\nPROMOTE_URL=https://promote\nPROMOTE_STRING=新作品");
        launched(new Intent());
        assertTrue(AppState.forceUpdateEnabled);
        assertEquals("market://update", AppState.forceUpdateUrl);
        assertTrue(AppState.promoteEnabled);
        assertEquals("https://promote", AppState.promoteUrl);
        assertEquals("新作品", AppState.promoteText);

        // With no config file the fetch fails, and AppState must keep the values of the previous
        // successful fetch.
        Screens.remoteConfig(null);
        launched(new Intent());
        assertTrue(AppState.forceUpdateEnabled && AppState.promoteEnabled);
        assertEquals("https://promote", AppState.promoteUrl);

        // A file that sets only PROMOTE_ENABLE=false is still a successful fetch, so the missing
        // force-update key counts as false and both flags clear.
        Screens.remoteConfig("PROMOTE_ENABLE=false");
        launched(new Intent());
        assertFalse(AppState.forceUpdateEnabled || AppState.promoteEnabled);
    }

    private static Intent launched(Intent extras) {
        // Returns the intent the splash queued once its delay had passed, or null if it started
        // nothing.
        return shadowOf(Screens.splash(extras)).getNextStartedActivity();
    }
}
