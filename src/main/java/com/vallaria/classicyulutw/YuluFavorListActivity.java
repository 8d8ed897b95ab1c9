/*
 * Lists every quote stored in the favorites table. onCreate loads all rows once through the DAO
 * from App and hands them to YuluListAdapter with the value 1, where YuluListActivity passes 0. It
 * shows the empty layout when there are no rows.
 */
package com.vallaria.classicyulutw;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallaria.classicyulutw.quote.YuluEntity;

import java.util.List;

public class YuluFavorListActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.mEmptyLayout)
    RelativeLayout mEmptyLayout;
    @BindView(R.id.swipe_ly)
    SwipeRefreshLayout mSwipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yulu_list);
        ButterKnife.bind(this);
        setTitle(R.string.favor_page);

        // Loaded only here, so favorites changed elsewhere appear only when this screen is created
        // again.
        List<YuluEntity> list = App.getDaoSession().getYuluEntityDao().loadAll();
        Log.e("yulu", "size:" + list.size());
        YuluListAdapter adapter = new YuluListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setData(list, 1);
        recyclerView.setAdapter(adapter);

        // Only the empty case sets visibility; with one or more rows the layout's own default
        // stays.
        if (list.size() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads nothing; it only stops the spinner that the swipe started.
                if(mSwipeLayout.isRefreshing()){

                    mSwipeLayout.setRefreshing(false);
                }
            }
        });
    }
}
