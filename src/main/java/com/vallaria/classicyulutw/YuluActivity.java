/*
 * Shows one quote over a background image picked at random, and lets the user move to another
 * random quote, copy it, share a picture of it or toggle it as a favorite. The quote arrives
 * through the static fields message, source and currentYulu, which onCreate copies into the views.
 * The static mode decides whether taps draw from all quotes or only from currentYulu's category.
 * All actions go through onViewClicked, which the view binding wires to five view ids; a tap on
 * the image replaces message, source and currentYulu together, so the copy, share and like actions
 * act on what is visible. Sharing renders yulu_view into a bitmap, saves it to the media store and
 * sends its URI, and any failure falls back to checkStoragePermission.
 */
package com.vallaria.classicyulutw;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.vallaria.classicyulutw.quote.YuluEntity;
import com.vallaria.classicyulutw.widget.ShareBottomDialog;

import java.util.List;
import java.util.Random;

public class YuluActivity extends AppCompatActivity {

    @BindView(R.id.yulu_view)
    RelativeLayout yulu_view;
    @BindView(R.id.fullscreen_iv)
    ImageView fullscreen_iv;
    @BindView(R.id.message_txt)
    TextView message_txt;
    @BindView(R.id.source_txt)
    TextView source_txt;
    @BindView(R.id.yulu_back)
    ImageView yulu_back;
    @BindView(R.id.like_image)
    ImageView like_image;

    /**
     * Static, so the text stored here outlives any single instance; onCreate copies it into the
     * views, and each tap on the image overwrites it with the new quote.
     */
    public static String message = "";
    public static String source = "";
    public static int mode = 0;  //0,首页随机yulu, 1表示根据categoryId随机yulu

    private Random random = new Random();
    /**
     * Backgrounds chosen at random, one in onCreate and one per tap; the index comes from
     * nextInt(length), so with these 48 entries it lies in 0..47.
     */
    private int[] yuluImages = {
            R.mipmap.yulu1,R.mipmap.yulu2,R.mipmap.yulu3,R.mipmap.yulu4,R.mipmap.yulu5,R.mipmap.yulu6,R.mipmap.yulu7,
            R.mipmap.yulu8,R.mipmap.yulu9,R.mipmap.yulu10,R.mipmap.yulu11,R.mipmap.yulu12,R.mipmap.yulu13,R.mipmap.yulu14,
            R.mipmap.yulu15,R.mipmap.yulu16,R.mipmap.yulu17,R.mipmap.yulu18,R.mipmap.yulu19,R.mipmap.yulu20,R.mipmap.yulu21,
            R.mipmap.yulu22,R.mipmap.yulu23,R.mipmap.yulu24,R.mipmap.yulu25,R.mipmap.yulu26,R.mipmap.yulu27,R.mipmap.yulu28,
            R.mipmap.yulu29,R.mipmap.yulu30,R.mipmap.yulu31,R.mipmap.yulu32,R.mipmap.yulu33,R.mipmap.yulu34,R.mipmap.yulu35,
            R.mipmap.yulu36,R.mipmap.yulu47,R.mipmap.yulu38,R.mipmap.yulu39,R.mipmap.yulu40,R.mipmap.yulu41,R.mipmap.yulu42,
            R.mipmap.yulu43,R.mipmap.yulu44,R.mipmap.yulu45,R.mipmap.yulu46,R.mipmap.yulu58,R.mipmap.yulu49,
    };

    private View overlayView;
    /**
     * Quote now shown: its category picks the pool in mode 1 and decides whether the source is
     * visible, and the like action inserts or deletes this exact object. It must be set before a
     * tap in mode 1, because that path reads its category.
     */
    public static YuluEntity currentYulu;

    private void scheduleHide(int delay) {
        handler.removeCallbacks(hideUiRunnable);
        handler.postDelayed(hideUiRunnable,delay);
    }

    private void hideUi(){
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        overlayView.setVisibility(View.GONE);

        handler.removeCallbacks(showUi);
        handler.postDelayed(hideSystemUi, 300);

    }

    private final Runnable hideSystemUi = new Runnable() {
        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };

    private final Runnable showUi = new Runnable() {
        @Override
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            overlayView.setVisibility(View.VISIBLE);
        }
    };

    private final Runnable hideUiRunnable = new Runnable() {
        public void run() {
            hideUi();
        }
    };

    private final Handler handler = new Handler();
    private View decorView;

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            scheduleHide(3000);
            return false;
        }
    };

    /**
     * Returns whether the app may write external storage. From API 23 the check happens at
     * runtime: it returns true if the permission is granted, otherwise it starts a request with
     * request code 1 and returns false at once, before the user answers. Below API 23 the
     * permission is granted at install time, so it returns true.
     */
    public boolean checkStoragePermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                return true;

            }else {
                // 没有存储的权限，去申请
                ActivityCompat.requestPermissions(this,
                        new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        1);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, which is why this
        // comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置隐藏标题


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_yulu);

        // Fills the @BindView fields and click handlers through YuluActivity_ViewBinding, so every
        // view access below depends on this call.
        ButterKnife.bind(this);

        // nextInt throws unless its bound is positive, so yuluImages must not be empty.
        int num = random.nextInt(yuluImages.length);
        fullscreen_iv.setImageResource(yuluImages[num]);
        // Fills the views from the static fields, so whatever was stored there last is what
        // appears.
        message_txt.setText(message);
        source_txt.setText(source);

        if (currentYulu != null) {
            // Only categories 7 and 8 show the source line; for others the layout's own visibility
            // stays until a tap shows another quote.
            if (currentYulu.getCategoryId() == 7 || currentYulu.getCategoryId() == 8) {
                source_txt.setVisibility(View.VISIBLE);
            }
        }

        // Asks for storage access up front so that the share actions, which write to the media
        // store, can succeed later; the returned value is ignored here.
        checkStoragePermission();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler for the five clickable ids wired in YuluActivity_ViewBinding; it branches on the
     * id of the clicked view.
     */
    @OnClick({R.id.fullscreen_iv, R.id.yulu_back,R.id.like_view, R.id.copy_view, R.id.share_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fullscreen_iv://随机语录
                YuluEntity yuluEntity;
                // Mode 0 draws from all quotes, and any other value draws from the category of the
                // quote now shown, so repeated taps stay in one category.
                if (mode == 0) {
                    yuluEntity = QuoteLoader.randomQuote();
                } else {
                    yuluEntity = QuoteLoader.randomQuoteInCategory(currentYulu.getCategoryId());
                }
                // The static fields and currentYulu change together, so copy, share and like all
                // act on the new quote.
                message = yuluEntity.getText();
                source = yuluEntity.getSource();
                currentYulu = yuluEntity;
                message_txt.setText(message);
                source_txt.setText(source);
                // Unlike onCreate, this sets both states, so the source is hidden again for
                // categories other than 7 and 8.
                source_txt.setVisibility(currentYulu.getCategoryId() == 7
                        || currentYulu.getCategoryId() == 8 ? View.VISIBLE : View.GONE);
                // The like icon goes back to the unfavored image without checking whether the new
                // quote is already stored.
                like_image.setImageResource(R.mipmap.favor_white);
                int num = random.nextInt(yuluImages.length);
                fullscreen_iv.setImageResource(yuluImages[num]);
                break;
            case R.id.copy_view://复制
                //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the quote that is shown.
                cmb.setText(message_txt.getText());
                // The snackbar is anchored to the clicked view, from which it looks up a parent to
                // attach to.
                Snackbar.make(view, getText(R.string.copy_success), Snackbar.LENGTH_SHORT).show();
                break;
            case R.id.share_view://分享
                ShareBottomDialog dialog = new ShareBottomDialog(this, null, "");
                dialog.show();
                // The listener is set after show(); clicks arrive later on the main thread, so
                // none are missed. The four callbacks share the same capture, save and send steps
                // and differ only in which app may receive the intent.
                dialog.setListener(new ShareBottomDialog.ShareListener() {
                    @Override
                    public void onWeChatClick() {
                        try{
                            //1. 构建Bitmap
                            yulu_view.setDrawingCacheEnabled(true);
                            // Enabling the drawing cache lets getDrawingCache return the rendered
                            // yulu_view, and createBitmap copies it. insertImage then writes the
                            // bitmap to the shared image store and returns its URI as a string,
                            // which is parsed back into a Uri.
                            Bitmap bitmap = Bitmap.createBitmap(yulu_view.getDrawingCache());

                            //2. 将Bitmap转成Uri
                            Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                                    bitmap,"title",null));

                            //3. 被分享
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri);

                            // Restricts the intent to the one package named here, so only that
                            // app's activities can be offered.
                            intent.setPackage("com.tencent.mm");
                            // Wrapped in a chooser with an empty title; request code 99 identifies
                            // this launch.
                            startActivityForResult(Intent.createChooser(intent, ""), 99);//设置跳转的标题为空

                        }catch (Exception e){
                            // Any failure in capture, save or launch, such as a refused storage
                            // write, ends here; checkStoragePermission requests the permission if
                            // it is missing, and the share is not retried.
                            checkStoragePermission();
                        }


                    }

                    @Override
                    public void onLineClick() {
                        try {
                            //1. 构建Bitmap
                            yulu_view.setDrawingCacheEnabled(true);
                            Bitmap bitmap = Bitmap.createBitmap(yulu_view.getDrawingCache());

                            //2. 将Bitmap转成Uri
                            Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                                    bitmap,"title",null));

                            //3. 被分享
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            // Names one explicit activity in the target package rather than only
                            // the package, so the intent goes to that single screen.
                            ComponentName componentName = new ComponentName(
                                    "jp.naver.line.android",//要分享的应用包名
                                    // 要分享的Activity
                                    "jp.naver.line.android.activity.selectchat.SelectChatActivity");
                            intent.setComponent(componentName);

                            startActivityForResult(Intent.createChooser(intent, ""), 99);

                        }catch (Exception e){
                            checkStoragePermission();
                        }

                    }

                    @Override
                    public void onMessengerClick() {
                        try {
                            //1. 构建Bitmap
                            yulu_view.setDrawingCacheEnabled(true);
                            Bitmap bitmap = Bitmap.createBitmap(yulu_view.getDrawingCache());

                            //2. 将Bitmap转成Uri
                            Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                                    bitmap,"title",null));

                            //3. 被分享
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri);

                            intent.setPackage("com.facebook.orca");
                            startActivityForResult(Intent.createChooser(intent, ""), 99);

                        }catch (Exception e) {
                            checkStoragePermission();

                        }
                    }

                    @Override
                    public void onMoreClick() {
                        try {
                            //1. 构建Bitmap
                            yulu_view.setDrawingCacheEnabled(true);
                            Bitmap bitmap = Bitmap.createBitmap(yulu_view.getDrawingCache());

                            //2. 将Bitmap转成Uri
                            Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                                    bitmap,"title",null));

                            //3. 被分享
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            // No package or component is set here, so the chooser offers every app
                            // that accepts an image send.
                            startActivityForResult(Intent.createChooser(intent, ""), 99);

                        }catch (Exception e){
                            checkStoragePermission();
                        }

                    }
                });
                break;
            case R.id.yulu_back://返回
                // Closes this screen, returning to the one below it on the back stack.
                finish();
                break;
            case R.id.like_view:
                //添加到收藏列表
                List<YuluEntity> yuluEntities = App.getDaoSession().getYuluEntityDao().loadAll();
                // Membership is decided by List.contains, so it depends on YuluEntity.equals; the
                // whole favorites table is loaded on every tap.
                if (!yuluEntities.contains(currentYulu)) {
                    try {
                        // If the insert throws, the trace is printed and both the icon and the
                        // snackbar are skipped.
                        App.getDaoSession().getYuluEntityDao().insert(currentYulu);
                        like_image.setImageResource(R.mipmap.ic_like);
                        Snackbar.make(view, getText(R.string.favor_success), Snackbar.LENGTH_SHORT).show();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    //取消收藏
                    like_image.setImageResource(R.mipmap.favor_white);
                    // Deletes the current object from the favorites table; the icon has already
                    // been reset before this runs.
                    App.getDaoSession().getYuluEntityDao().delete(currentYulu);
                    Snackbar.make(view, getText(R.string.cancel_favor_success), Snackbar.LENGTH_SHORT).show();
                }

                break;

        }
    }

}
