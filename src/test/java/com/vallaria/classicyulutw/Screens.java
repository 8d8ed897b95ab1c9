/*
 * Each screen is set up, after its class has been checked, from the intent its predecessor queued,
 * then given main-looper time so its delayed posts run. launch goes through SplashActivity after
 * clearing AppState's two enabled flags, so a test starts with no update or promotion pending
 * unless its remote config turns them on again.
 */
package com.vallaria.classicyulutw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * Opens the app's screens for the tests as Android would: each from the intent that the screen
 * before asked for.
 */
final class Screens {

    static MainActivity launch(Intent extras) {
        // AppState is static and lives on between launches within a test, so without this a flag
        // set by an earlier launch would bring its dialog back.
        AppState.forceUpdateEnabled = false;
        AppState.promoteEnabled = false;
        return next(splash(extras), MainActivity.class);
    }

    /** Runs the splash screen with these extras past its 4.5 s delay. */
    static SplashActivity splash(Intent extras) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, extras).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return splash;
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the screen started some other activity; if nothing was started, the
        // null intent fails with NullPointerException instead.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return activity;
    }

    /** Points the remote-config stand-in at a file with these lines, or at none for null. */
    static void remoteConfig(String lines) throws IOException {
        if (lines == null) {
            System.clearProperty("remoteconfig.file");
            return;
        }
        // Each call writes a new temp file, removed when the JVM exits, and the property then
        // names it.
        File file = File.createTempFile("remoteconfig", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), lines.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
    }

    /** ButterKnife's listeners drop clicks until the main looper runs again, so a click idles it. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
