/*
 * Binds a quote row's views into a YuluListViewHolder: each required view is found in the row,
 * cast and stored on the holder, and the card, like, copy and share views get debouncing click
 * listeners that all forward to onViewClicked. The binder keeps its own references to those four
 * clickable views so unbind can detach their listeners after clearing the holder fields. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.vallaria.classicyulutw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YuluListAdapter$YuluListViewHolder_ViewBinding implements Unbinder {
  private YuluListAdapter.YuluListViewHolder target;

  private View cardView;

  private View likeView;

  private View copyView;

  private View shareView;

  public YuluListAdapter$YuluListViewHolder_ViewBinding(final YuluListAdapter.YuluListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the row, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'card_view' and method 'onViewClicked'");
    target.card_view = Utils.castView(view, R.id.card_view, "field 'card_view'", CardView.class);
    cardView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released, which stops double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step, so no binder field keeps them.
    target.message_txt = Utils.findRequiredViewAsType(source, R.id.message_txt, "field 'message_txt'", TextView.class);
    target.source_txt = Utils.findRequiredViewAsType(source, R.id.source_txt, "field 'source_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_view, "field 'like_view' and method 'onViewClicked'");
    target.like_view = Utils.castView(view, R.id.like_view, "field 'like_view'", LinearLayout.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.like_image = Utils.findRequiredViewAsType(source, R.id.like_image, "field 'like_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.copy_view, "field 'copy_view' and method 'onViewClicked'");
    target.copy_view = Utils.castView(view, R.id.copy_view, "field 'copy_view'", LinearLayout.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_view, "field 'share_view' and method 'onViewClicked'");
    target.share_view = Utils.castView(view, R.id.share_view, "field 'share_view'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.message_bg = Utils.findRequiredViewAsType(source, R.id.message_bg, "field 'message_bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YuluListAdapter.YuluListViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_view = null;
    target.message_txt = null;
    target.source_txt = null;
    target.like_view = null;
    target.like_image = null;
    target.copy_view = null;
    target.share_view = null;
    target.message_bg = null;

    // Clearing the listeners drops the anonymous classes that hold the holder, so the views no
    // longer keep it reachable.
    cardView.setOnClickListener(null);
    cardView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
