/*
 * Fills YuluFavorListActivity's three view fields from an inflated layout, throwing if any id is
 * missing or has the wrong type, and clears them again in unbind, which may run only once.
 */
package com.vallaria.classicyulutw;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YuluFavorListActivity_ViewBinding implements Unbinder {
  private YuluFavorListActivity target;

  public YuluFavorListActivity_ViewBinding(YuluFavorListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", RelativeLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YuluFavorListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object lives on.
    target.recyclerView = null;
    target.mEmptyLayout = null;
    target.mSwipeLayout = null;
  }
}
