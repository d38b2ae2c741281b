/*
 * Finds the fragment's two toggles, two text views and progress bar by id in the inflated source
 * view and assigns them straight into the fragment's fields. It routes the toggles' clicks to
 * onClickFacebook and onClickGoogle. Only the two clickable views are kept in fields of their own,
 * because unbind must still reach them to remove their listeners after the fragment's references
 * are cleared.
 */
package com.ixronix.luna.ui.profile;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomProgressBar;

/**
 * Wires the fragment's fields and click handlers to the inflated views. unbind() undoes this exactly
 * once.
 */
public class BindSocialFragment_ViewBinding implements Unbinder {

    private BindSocialFragment target;

    private View viewBtnBindFB;

    private View viewBtnBindGoogle;

    /**
     * Each findRequired call throws if the id is absent from the source layout. The description
     * string names the field and method for that error.
     */
    @UiThread
    public BindSocialFragment_ViewBinding(final BindSocialFragment target, View source) {

        this.target = target;

        View view;
        // The same view instance is stored as the field and kept in viewBtnBindFB, so unbind() can
        // remove its listener later.
        view = Utils.findRequiredView(source, R.id.btnBindFB, "field 'btnBindFB' and method 'onClickFacebook'");
        target.btnBindFB = Utils.castView(view, R.id.btnBindFB, "field 'btnBindFB'", ToggleButton.class);
        viewBtnBindFB = view;
        // The debouncing listener keeps rapid repeated taps from each starting a separate bind or
        // unbind request.
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(final View v) {

                target.onClickFacebook();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBindGoogle, "field 'btnBindGoogle' and method 'onClickGoogle'");
        target.btnBindGoogle = Utils.castView(view, R.id.btnBindGoogle, "field 'btnBindGoogle'", ToggleButton.class);
        viewBtnBindGoogle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(final View v) {

                target.onClickGoogle();
            }
        });
        // These views get no listener, so a typed lookup is enough and nothing is stored for
        // unbind.
        target.txtFacebook = Utils.findRequiredViewAsType(source, R.id.txtFacebook, "field 'txtFacebook'", TextView.class);
        target.txtGoogle = Utils.findRequiredViewAsType(source, R.id.txtGoogle, "field 'txtGoogle'", TextView.class);
        target.transparentProgressBar = Utils.findRequiredViewAsType(source, R.id.transparent_progressBar, "field 'transparentProgressBar'", CustomProgressBar.class);
    }

    @Override
    public void unbind() {

        final BindSocialFragment target = this.target;
        // unbind() works only once, because target is nulled below; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clearing these fields leaves the fragment holding none of the views once its layout is
        // gone.
        target.btnBindFB = null;
        target.btnBindGoogle = null;
        target.txtFacebook = null;
        target.txtGoogle = null;
        target.transparentProgressBar = null;

        viewBtnBindFB.setOnClickListener(null);
        viewBtnBindFB = null;
        viewBtnBindGoogle.setOnClickListener(null);
        viewBtnBindGoogle = null;
    }
}
