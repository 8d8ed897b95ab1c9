/*
 * Fills YuluListActivity's swipe layout and recycler view fields from an inflated layout, throwing
 * if either id is missing, and sets them back to null in unbind.
 */
package com.vallaria.classicyulutw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YuluListActivity_ViewBinding implements Unbinder {
  private YuluListActivity target;

  public YuluListActivity_ViewBinding(YuluListActivity target, View source) {
    this.target = target;

    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YuluListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.recyclerView = null;
  }
}
