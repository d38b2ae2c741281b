/*
 * Connects the quick-action editor to the data manager: loadCustomActions returns the stored
 * action names and saveCustomActions writes a new list. If the data manager returns null, the
 * Kotlin check throws a NullPointerException instead of passing null on.
 */
package com.ixronix.luna.ui.home.quick_action;

import com.ixronix.luna.base.BasePresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditQuickActionPresenter extends BasePresenter<EditQuickActionView> {
    public EditQuickActionPresenter(EditQuickActionView view) {
        super(view);
    }

    public List<String> loadCustomActions() {
        List item = this.dataManager.loadCustomQuickActions();
        Intrinsics.checkNotNullExpressionValue(item, "dataManager.loadCustomQuickActions()");
        return (List) item;
    }

    public void saveCustomActions(List<String> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.dataManager.saveCustomQuickActions(actions);
    }
}
