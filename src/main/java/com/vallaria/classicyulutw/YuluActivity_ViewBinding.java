/*
 * Connects YuluActivity's annotated fields and its onViewClicked handler to the views of an
 * already inflated layout. The constructor looks up each id in source, casts it, stores it in the
 * activity's package-private fields, and gives each of the five clickable ids a listener that
 * forwards to onViewClicked. It keeps its own references to those five views so that unbind can
 * detach their listeners after clearing the activity's fields, and unbind may run only once.
 */
package com.vallaria.classicyulutw;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YuluActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private YuluActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewFullscreenIv;

  private View viewLikeView;

  private View viewYuluBack;

  private View viewCopyView;

  private View viewShareView;

  public YuluActivity_ViewBinding(final YuluActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.yulu_view = Utils.findRequiredViewAsType(source, R.id.yulu_view, "field 'yulu_view'", RelativeLayout.class);
    // fullscreen_iv is both a bound field and a click source, so it is found once as a View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.fullscreen_iv, "field 'fullscreen_iv' and method 'onViewClicked'");
    target.fullscreen_iv = Utils.castView(view, R.id.fullscreen_iv, "field 'fullscreen_iv'", ImageView.class);
    viewFullscreenIv = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-loop pass, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.message_txt = Utils.findRequiredViewAsType(source, R.id.message_txt, "field 'message_txt'", TextView.class);
    target.source_txt = Utils.findRequiredViewAsType(source, R.id.source_txt, "field 'source_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yulu_back, "field 'yulu_back' and method 'onViewClicked'");
    target.yulu_back = Utils.castView(view, R.id.yulu_back, "field 'yulu_back'", ImageView.class);
    viewYuluBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.like_image = Utils.findRequiredViewAsType(source, R.id.like_image, "field 'like_image'", ImageView.class);
    // like_view, copy_view and share_view have no fields in the activity; they are looked up only
    // to receive click listeners.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'onViewClicked'");
    viewLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_view, "method 'onViewClicked'");
    viewCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_view, "method 'onViewClicked'");
    viewShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YuluActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yulu_view = null;
    target.fullscreen_iv = null;
    target.message_txt = null;
    target.source_txt = null;
    target.yulu_back = null;
    target.like_image = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    viewFullscreenIv.setOnClickListener(null);
    viewFullscreenIv = null;
    viewYuluBack.setOnClickListener(null);
    viewYuluBack = null;
    viewLikeView.setOnClickListener(null);
    viewLikeView = null;
    viewCopyView.setOnClickListener(null);
    viewCopyView = null;
    viewShareView.setOnClickListener(null);
    viewShareView = null;
  }
}
