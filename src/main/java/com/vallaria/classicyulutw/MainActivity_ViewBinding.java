/*
 * Links MainActivity's eight category tiles to its fields and to its click handler, in the shape
 * that ButterKnife's bind call uses. The constructor finds each view under the given root, casts
 * it to RelativeLayout, and stores it both on the activity and in a private field of its own. It
 * also gives each view a debouncing listener that forwards to onViewClicked, which tells the tiles
 * apart by view id. unbind undoes all of this: it clears the activity's fields, removes every
 * listener and drops its own references. It can succeed only once.
 */
package com.vallaria.classicyulutw;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * cleared.
     */
    private MainActivity target;

    /**
     * The binding keeps these views itself, so unbind can still remove their listeners after it
     * has nulled the activity's fields.
     */
    private View categoryVp1View;
    private View categoryVp2View;
    private View categoryVp3View;
    private View categoryVp4View;
    private View categoryVp5View;
    private View categoryVp6View;
    private View categoryVp7View;
    private View categoryVp8View;

    /**
     * findRequiredView throws if an id is not found under source, and the description string names
     * the field and method in that error. castView throws if the view found is not a
     * RelativeLayout. Views are bound in order 1 to 8, so a failure stops the binding partway.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.category_vp1, "field 'category_vp1' and method 'onViewClicked'");
        target.category_vp1 = Utils.castView(view, R.id.category_vp1, "field 'category_vp1'", RelativeLayout.class);
        categoryVp1View = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
        // list screens. Every tile uses the same kind of listener and the same target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_vp2, "field 'category_vp2' and method 'onViewClicked'");
        target.category_vp2 = Utils.castView(view, R.id.category_vp2, "field 'category_vp2'", RelativeLayout.class);
        categoryVp2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_vp3, "field 'category_vp3' and method 'onViewClicked'");
        target.category_vp3 = Utils.castView(view, R.id.category_vp3, "field 'category_vp3'", RelativeLayout.class);
        categoryVp3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_vp4, "field 'category_vp4' and method 'onViewClicked'");
        target.category_vp4 = Utils.castView(view, R.id.category_vp4, "field 'category_vp4'", RelativeLayout.class);
        categoryVp4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_vp5, "field 'category_vp5' and method 'onViewClicked'");
        target.category_vp5 = Utils.castView(view, R.id.category_vp5, "field 'category_vp5'", RelativeLayout.class);
        categoryVp5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_vp6, "field 'category_vp6' and method 'onViewClicked'");
        target.category_vp6 = Utils.castView(view, R.id.category_vp6, "field 'category_vp6'", RelativeLayout.class);
        categoryVp6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_vp7, "field 'category_vp7' and method 'onViewClicked'");
        target.category_vp7 = Utils.castView(view, R.id.category_vp7, "field 'category_vp7'", RelativeLayout.class);
        categoryVp7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_vp8, "field 'category_vp8' and method 'onViewClicked'");
        target.category_vp8 = Utils.castView(view, R.id.category_vp8, "field 'category_vp8'", RelativeLayout.class);
        categoryVp8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind throw
        // here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.category_vp1 = null;
        target.category_vp2 = null;
        target.category_vp3 = null;
        target.category_vp4 = null;
        target.category_vp5 = null;
        target.category_vp6 = null;
        target.category_vp7 = null;
        target.category_vp8 = null;

        // Removing each listener stops the views from holding a path back to the activity through
        // the anonymous listeners once the bindings are cleared.
        categoryVp1View.setOnClickListener(null);
        categoryVp1View = null;
        categoryVp2View.setOnClickListener(null);
        categoryVp2View = null;
        categoryVp3View.setOnClickListener(null);
        categoryVp3View = null;
        categoryVp4View.setOnClickListener(null);
        categoryVp4View = null;
        categoryVp5View.setOnClickListener(null);
        categoryVp5View = null;
        categoryVp6View.setOnClickListener(null);
        categoryVp6View = null;
        categoryVp7View.setOnClickListener(null);
        categoryVp7View = null;
        categoryVp8View.setOnClickListener(null);
        categoryVp8View = null;
    }
}
