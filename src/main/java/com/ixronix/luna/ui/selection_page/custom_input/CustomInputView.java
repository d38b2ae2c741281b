/*
 * View type for the custom input screen that adds nothing to BaseView.
 */
package com.ixronix.luna.ui.selection_page.custom_input;

import com.ixronix.luna.base.BaseView;

public interface CustomInputView extends BaseView {
}
