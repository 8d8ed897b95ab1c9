/*
 * Shows all quotes of one category, with a banner ad in banner_container and an interstitial
 * loader started alongside. The category id comes from the launching intent's extras and selects
 * both the title and the list from QuoteLoader.quotesByCategory. Pull to refresh waits one second
 * through a main-thread Handler, then shuffles the list in place and rebinds the adapter.
 */
package com.vallaria.classicyulutw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.vallaria.classicyulutw.ad.AdmobInterstitial;
import com.vallaria.classicyulutw.quote.YuluEntity;

import java.util.Collections;
import java.util.List;

public class YuluListActivity  extends AppCompatActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_ly)
    SwipeRefreshLayout mSwipeLayout;

    List<YuluEntity> yuluList;
    YuluListAdapter adapter;

    /**
     * Public and static, so the interstitial loader can be reached without an instance; each
     * onCreate replaces it.
     */
    public static AdmobInterstitial adLoader;

    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity;
     * onRefresh posts message 1 here.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // Shuffles the same list object fetched from quotesByCategory, so the order of
                    // that shared list changes too.
                    Collections.shuffle(yuluList);
                    adapter.notifyDataSetChanged();
                    if(mSwipeLayout.isRefreshing()){
                        mSwipeLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    };

    public void loadBannerAd() {
        LinearLayout adLayout = findViewById(R.id.banner_container);

        try{
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.LARGE_BANNER);
            mAdView.setAdUnitId(AdUnitIds.listBanner);

            // Removing old children first keeps repeated calls from stacking banners; the padding
            // adds 10 dp above and below the ad.
            adLayout.removeAllViews();
            adLayout.setPadding(0, DensityUtil.dpToPx(getApplicationContext(), 10.0F), 0, DensityUtil.dpToPx(getApplicationContext(), 10.0F));
            adLayout.addView(mAdView);

            // An empty extras bundle is attached for the AdMob adapter, so no extra request
            // options are set.
            Bundle extras = new Bundle();
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            mAdView.loadAd(adRequest);

        }catch (Exception e){
            e.printStackTrace();

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yulu_list);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras can return null, so the launching intent must carry extras that include
        // categoryid.
        int category_id = bundle.getInt("categoryid");

        String[] categorys = getResources().getStringArray(R.array.categorys);
        // The title index is category_id - 1, so id 1 maps to categorys[0]; a missing key reads as
        // 0, and index -1 throws.
        setTitle(categorys[category_id - 1]);

        yuluList = QuoteLoader.quotesByCategory.get(category_id);
        Log.e("yulu", "category_id:"  + category_id + "size:" + yuluList.size());

        adapter = new YuluListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setData(yuluList, 0);
        recyclerView.setAdapter(adapter);

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms before the shuffle, and the spinner stays until the handler clears
                // it.
                handler.sendEmptyMessageDelayed(1,1000);
            }
        });

        loadBannerAd();

        // Creates a new loader for the list interstitial unit and starts it with this activity.
        adLoader = new AdmobInterstitial(AdUnitIds.listInterstitial);
        adLoader.start(this);

    }
}
