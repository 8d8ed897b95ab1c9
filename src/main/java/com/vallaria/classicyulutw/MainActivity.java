/*
 * Runs the home screen: a navigation drawer, a toolbar, a large banner ad and eight category
 * tiles, each opening a quote list for category 1 to 8. On creation it first acts on launch extras
 * passed on by the splash screen, which can show a promotion dialog, open one quote by number, or
 * both. It then schedules a delayed check of the remote flags held in AppState. The force-update
 * check always goes on to the promotion check, so both dialogs can appear in turn. Quote screens
 * are opened by filling static fields on YuluActivity before starting it. Each store link tries
 * the Play Store app first and falls back to any app that handles the market URI.
 */
package com.vallaria.classicyulutw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import com.vallaria.classicyulutw.quote.YuluEntity;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.category_vp1)
    RelativeLayout category_vp1;
    @BindView(R.id.category_vp2)
    RelativeLayout category_vp2;
    @BindView(R.id.category_vp3)
    RelativeLayout category_vp3;
    @BindView(R.id.category_vp4)
    RelativeLayout category_vp4;
    @BindView(R.id.category_vp5)
    RelativeLayout category_vp5;
    @BindView(R.id.category_vp6)
    RelativeLayout category_vp6;
    @BindView(R.id.category_vp7)
    RelativeLayout category_vp7;
    @BindView(R.id.category_vp8)
    RelativeLayout category_vp8;

    /**
     * Posted once from onCreate with a 2500 ms delay and runs checkForceUpdate on the thread that
     * created the activity. The update and promotion flags are read only at that moment, so values
     * stored in AppState later are not seen until this runs again. A message still pending at
     * onDestroy is removed, so no dialog is shown on a destroyed activity.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            checkForceUpdate();
        }
    };

    /**
     * Opens this app's own store page. The first intent is pinned to the Play Store package. If
     * starting it throws, for example because that app is absent, a second unpinned intent lets
     * any handler of market URIs take it. If that also throws, the call quietly does nothing.
     */
    public static void rateApp(Context context) {

        String appPackageName = context.getPackageName();
        String url = "market://details?id=" + appPackageName;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.setPackage("com.android.vending");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e1) {

            }
        }

    }

    /**
     * Sends plain text through a chooser that has an empty title. The text extra repeats the title
     * on its own line ahead of the text, so a title of "" gives "\n" followed by the text. The
     * context must be an Activity or the cast throws ClassCastException. The value 99 is only the
     * request code.
     */
    public static void shareText(Context context, String title, String text) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + text);
        ((Activity) context).startActivityForResult(Intent.createChooser(shareIntent, ""),
                99);
    }

    /**
     * Reads the three extras that SplashActivity forwards. A non-null pkg shows the promotion
     * dialog with promotetext as its message. A non-null yulu is parsed as a decimal quote number.
     * Both can act on the same launch.
     */
    private void handleLaunchIntent(Intent intent) {
        String pkg = intent.getStringExtra("pkg");
        String msg = intent.getStringExtra("promotetext");
        String yulu = intent.getStringExtra("yulu");
        Log.e("yulu", "yulu" + yulu);
        if (pkg != null) {
            showPromoteDialog(msg, pkg);
        }
        if (yulu != null) {
            // A non-numeric yulu makes parseInt throw NumberFormatException. That exception, and
            // any thrown while finding or reading the quote, is caught below and only logged, so
            // MainActivity stays on screen.
            try {
                YuluEntity yuluEntity = QuoteLoader
                        .findQuote(Integer.parseInt(yulu));
                // YuluActivity takes its quote from these static fields rather than from intent
                // extras, so they must all be set before startActivity runs. The options menu path
                // fills them the same way.
                YuluActivity.currentYulu = yuluEntity;
                YuluActivity.message = yuluEntity.getText();
                YuluActivity.source = yuluEntity.getSource();
                YuluActivity.mode = 0;

                startActivity(new Intent(this, YuluActivity.class));
            } catch (Exception e) {
                Log.e("yulu", e.getMessage());
            }

        }
    }

    /**
     * Builds a dialog with a single confirm button. Closing it any other way does nothing. When
     * confirmed, a null or empty pkg makes the button a no-op. Otherwise the store page for pkg is
     * opened with the same Play Store first, then any-handler fallback as rateApp.
     */
    public void showPromoteDialog(String msg, final String pkg) {

        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setMessage(msg);
        dlg.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (pkg == null || pkg.length() == 0) {
                            return;
                        }
                        String url = "market://details?id=" + pkg;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setPackage("com.android.vending");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            try {
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e1) {

                            }
                        }
                    }
                });
        // Skips showing the dialog while the activity is finishing, because a dialog attached to a
        // window that is being torn down can fail with a leaked-window error.
        if (!isFinishing()) {
            dlg.show();
        }

    }

    /**
     * Clears banner_container and puts a new LARGE_BANNER AdView in it, so calling this again
     * drops the previous ad view. It sets a 10 dp bottom padding, converted to pixels for this
     * screen's density. The ad request carries an empty extras bundle for the AdMob adapter.
     */
    public void setupBannerAd() {
        LinearLayout layout = findViewById(R.id.banner_container);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.LARGE_BANNER);

        adView.setAdUnitId(AdUnitIds.mainBanner);
        layout.removeAllViews();
        layout.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 10.0F));
        layout.addView(adView);
        Bundle extras = new Bundle();
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);
    }

    /**
     * Shows a dialog only when the flag is on and the URL is non-empty. Cancel just closes the
     * dialog. Confirm opens the URL and then finishes the activity whether or not a store app
     * started. checkPromotion runs at the end in every case, so a promotion dialog can stack on
     * top of this one.
     */
    public void checkForceUpdate() {
        if (AppState.forceUpdateEnabled && !"".equals(AppState.forceUpdateUrl)) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(getString(R.string.app_name));
            dialog.setMessage(getString(R.string.update_content));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialog.cancel();
                        }
                    });
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ensure),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(AppState.forceUpdateUrl));
                            intent.setPackage("com.android.vending");
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                try {
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(AppState.forceUpdateUrl));
                                    startActivity(intent);
                                } catch (Exception e1) {

                                }
                            }
                            finish();

                        }
                    });
            dialog.show();
        }
        checkPromotion();
    }

    /**
     * Offers each distinct promotion URL until the user confirms it. PROMOTED_URL is written only
     * on confirm, so cancelling means the offer returns on the next check. For example, if the
     * stored value is "A" and promoteUrl is "B", the dialog shows. After a confirm the stored
     * value becomes "B" and no dialog appears until the URL changes again.
     */
    public void checkPromotion() {
        if (AppState.promoteEnabled && !"".equals(AppState.promoteUrl)) {
            String promotedUrl = PersonalInfo.getInstance().getString(
                    "PROMOTED_URL", "");
            if (!AppState.promoteUrl.equals(promotedUrl)) {
                final AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setIcon(R.mipmap.ic_launcher);
                dialog.setTitle(getString(R.string.app_name));
                dialog.setMessage(AppState.promoteText);
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                        getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                                dialog.cancel();
                            }
                        });
                dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                        getString(R.string.ensure),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                PersonalInfo.getInstance().putString(
                                        "PROMOTED_URL",
                                        AppState.promoteUrl);

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(AppState.promoteUrl));
                                intent.setPackage("com.android.vending");
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    try {
                                        intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(AppState.promoteUrl));
                                        startActivity(intent);
                                    } catch (Exception e1) {

                                    }
                                }

                            }
                        });
                if (!isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Back first closes the drawer if it is open. Otherwise it asks for confirmation and finishes
     * only when the user confirms.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(getString(R.string.app_name));
            dialog.setMessage(getString(R.string.back_content));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {

                            dialog.cancel();
                        }
                    });
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ensure),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {

                            finish();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run after setContentView so the category views exist when they are bound. This call
        // sets the tile fields and wires their clicks to onViewClicked.
        ButterKnife.bind(this);
        // Runs before the toolbar and drawer are set up, so a quote screen or promotion dialog can
        // be started while this screen is still being built.
        handleLaunchIntent(getIntent());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        setupBannerAd();

        handler.sendEmptyMessageDelayed(0, 2500);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Handles the favourites, share and rate items. Share sends the app's store web link with an
     * empty title. Any other item only closes the drawer. Returning true marks the item as
     * handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_favor) {
            startActivity(new Intent(this, YuluFavorListActivity.class));
        } else if (id == R.id.nav_share) {
            shareText(this, "", "https://play.google.com/store/apps/details?id="
                    + getPackageName());

        } else if (id == R.id.nav_rate) {
            rateApp(this);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // This menu item opens a random quote, filling the same static YuluActivity fields as the
        // launch-extra path. Other items go to the superclass.
        if (id == R.id.action_settings) {
            YuluEntity yuluEntity = QuoteLoader.randomQuote();
            YuluActivity.message = yuluEntity.getText();
            YuluActivity.source = yuluEntity.getSource();
            YuluActivity.currentYulu = yuluEntity;
            YuluActivity.mode = 0;
            startActivity(new Intent(this, YuluActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Maps each tile to its category number in order and passes it as the int extra "categoryid".
     * For example, category_vp3 gives 3. A view id not listed returns without starting anything.
     */
    @OnClick({R.id.category_vp1, R.id.category_vp2, R.id.category_vp3,
            R.id.category_vp4, R.id.category_vp5, R.id.category_vp6,
            R.id.category_vp7, R.id.category_vp8})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, YuluListActivity.class);
        int id;
        switch (view.getId()) {
            case R.id.category_vp1:
                id = 1;
                break;
            case R.id.category_vp2:
                id = 2;
                break;
            case R.id.category_vp3:
                id = 3;
                break;
            case R.id.category_vp4:
                id = 4;
                break;
            case R.id.category_vp5:
                id = 5;
                break;
            case R.id.category_vp6:
                id = 6;
                break;
            case R.id.category_vp7:
                id = 7;
                break;
            case R.id.category_vp8:
                id = 8;
                break;
            default:
                return;
        }
        intent.putExtra("categoryid", id);
        startActivity(intent);
    }
}
