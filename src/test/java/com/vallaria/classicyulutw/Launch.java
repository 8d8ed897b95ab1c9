/*
 * Only the three named system properties become extras, each only when set, so an absent one
 * reaches SplashActivity as no extra at all. The loop keeps the latest activity it built as the
 * front one and stops at the first that asked for nothing more. Implicit intents are printed and
 * skipped without replacing the front activity.
 */
package com.vallaria.classicyulutw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric, as the launcher does it; not a test. Run it with
 * mvn test -Dtest=Launch [-Dpkg=... -Dpromotetext=... -Dyulu=...] [-Dremoteconfig.file=...].
 * It starts SplashActivity, runs the main looper past each screen's delays, starts each activity
 * of this app that the one in front asks for, and prints the activity in front and its texts,
 * then those of each open dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        for (String extra : new String[]{"pkg", "promotetext", "yulu"}) {
            if (System.getProperty(extra) != null) {
                intent.putExtra(extra, System.getProperty(extra));
            }
        }
        Activity front = Screens.splash(intent);
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each requested start is handled
        // once and the loop ends when the front activity has none left.
        while ((next = shadowOf(front).getNextStartedActivity()) != null) {
            // An intent without a component names no class to load, such as an ACTION_VIEW link,
            // so it is reported instead of started.
            if (next.getComponent() == null) {
                System.out.println("asked Android for: " + next);
                continue;
            }
            front = start(next);
        }
        System.out.println("in front: " + front.getClass().getSimpleName());
        print(front.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and visible, so the activity is on
            // screen before the looper idles.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Three seconds of main-looper time let the delays the new screen posted fire before
            // its next start is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with all its children, even if they are visible
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
