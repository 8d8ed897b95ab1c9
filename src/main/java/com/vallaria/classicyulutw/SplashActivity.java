/*
 * Runs at app start. It starts the Mobile Ads SDK, launches a Firebase Remote Config fetch that
 * fills the force-update and promotion values in AppState, begins loading a splash interstitial,
 * and after a fixed delay moves on to MainActivity. The config callback and the timer are
 * independent, so MainActivity can start before the values arrive. MainActivity reads them 2500 ms
 * after its own creation, so values that land after that are not used on that screen. Launch
 * extras are passed through to MainActivity.
 */
package com.vallaria.classicyulutw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.vallaria.classicyulutw.ad.AdmobInterstitial;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends Activity {

    /**
     * Created and started loading in onCreate. Whether it is ready when the timer fires decides
     * whether the ad is shown before MainActivity.
     */
    private AdmobInterstitial interstitialAd;
    private Handler handler = new Handler();

    /**
     * Copies the extras only when pkg or yulu is present, so a promotetext sent alone is dropped.
     * finish removes the splash from the back stack, so Back in MainActivity does not come back
     * here.
     */
    public void launchMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        String pkg = getIntent().getStringExtra("pkg");
        String msg = getIntent().getStringExtra("promotetext");
        String yulu = getIntent().getStringExtra("yulu");
        if (pkg != null || yulu != null) {
            intent.putExtra("pkg", pkg);
            intent.putExtra("promotetext", msg);
            intent.putExtra("yulu", yulu);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Uses default fetch settings. The complete listener is scoped to this activity, so it is
     * removed when the activity stops. If the splash has already moved on by then, the fetched
     * values are not copied into AppState on this run. A failure is only logged, and AppState
     * keeps whatever it held before.
     */
    public void initRemoteConfig() {

        Log.e("MyFirebaseMsgService", "initFireBaseService");

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {

            @Override
            public void onComplete(Task<Boolean> task) {

                if (task.isSuccessful()) {

                    Log.e("MyFirebaseMsgService", "onComplete success!");

                    boolean forceUpdate = remoteConfig
                            .getBoolean("RMTCONFIG_FORCE_UPDATE_V1");

                    if (forceUpdate) {
                        AppState.forceUpdateEnabled = true;
                        Log.e("MyFirebaseMsgService", "RMTCONFIG_FORCE_UPDATE enabled!");
                        // Set only when the flag is true. When it is false the old URL stays, but
                        // checkForceUpdate is gated by forceUpdateEnabled anyway.
                        AppState.forceUpdateUrl = remoteConfig
                                .getString("RMTCONFI_FORCE_UPDATE_URL");
                    } else {
                        AppState.forceUpdateEnabled = false;
                        Log.e("MyFirebaseMsgService", "RMTCONFIG_FORCE_UPDATE disenabled!");
                    }

                    boolean promoteEnable = remoteConfig
                            .getBoolean("PROMOTE_ENABLE");
                    // The promotion URL and text are replaced only when the flag is on. When it is
                    // off, the old values stay, but promoteEnabled being false keeps
                    // checkPromotion from using them.
                    if (promoteEnable) {
                        AppState.promoteEnabled = true;
                        Log.e("MyFirebaseMsgService", "PROMOTE_ENABLE_KEY enabled!");
                        AppState.promoteUrl = remoteConfig
                                .getString("PROMOTE_URL");
                        AppState.promoteText = remoteConfig
                                .getString("PROMOTE_STRING");
                    } else {
                        AppState.promoteEnabled = false;
                        Log.e("MyFirebaseMsgService", "PROMOTE_ENABLE_KEY disenabled!");
                    }

                } else {
                    Log.e("MyFirebaseMsgService",
                            "remote config exp:" + task.getException());
                }
            }

        }).addOnFailureListener(new OnFailureListener() {

            @Override
            public void onFailure(Exception e) {
                Log.e("MyFirebaseMsgService", e.getMessage());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ads initialization is asynchronous, and its completion callback is empty, so nothing
        // waits for it before the interstitial starts loading.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");

        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds).build();

        MobileAds.setRequestConfiguration(configuration);

        // Starts the asynchronous fetch before the layout is set. Its result arrives later on the
        // main thread through the listener.
        initRemoteConfig();

        setContentView(R.layout.activity_splash);

        interstitialAd = new AdmobInterstitial(AdUnitIds.splashInterstitial);
        interstitialAd.start(this);

        // After 4500 ms, a loaded interstitial is shown and MainActivity starts only once it is
        // closed. If no ad is ready, MainActivity starts at once. Leaving the splash before then
        // cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isReady()) {
                    interstitialAd.show(SplashActivity.this, new AdmobInterstitial.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            launchMainActivity();
                        }
                    });
                } else {
                    launchMainActivity();
                }
            }
        }, 4500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
