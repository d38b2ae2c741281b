/*
 * Presenter for CustomInputView that adds no behaviour to BasePresenter. CustomInputFragment
 * creates it and detaches it.
 */
package com.ixronix.luna.ui.selection_page.custom_input;

import com.ixronix.luna.base.BasePresenter;

public final class CustomInputPresenter extends BasePresenter<CustomInputView> {
    public CustomInputPresenter(CustomInputView view) {
        super(view);
    }
}
