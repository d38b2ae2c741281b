package com.ixronix.luna.ui.home.quick_action;

import com.ixronix.luna.base.BasePresenter;

import java.util.List;

import l.c0.d.Intrinsics;

public final class EditQuickActionPresenter extends BasePresenter<EditQuickActionView> {
    public EditQuickActionPresenter(EditQuickActionView view) {
        super(view);
    }

    /**
     * Returns the stored custom actions as enum constant names, in saved order.
     */
    public List<String> loadCustomActions() {
        List item = this.dataManager.loadCustomQuickActions();
        Intrinsics.g(item, "dataManager.loadCustomQuickActions()");
        return (List) item;
    }

    /**
     * Stores the list as given. EditQuickActionFragment only calls this with exactly four actions.
     */
    public void saveCustomActions(List<String> actions) {
        Intrinsics.h(actions, "actions");
        this.dataManager.saveCustomQuickActions(actions);
    }
}
