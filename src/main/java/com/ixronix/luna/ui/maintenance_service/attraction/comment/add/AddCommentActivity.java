/*
 * Hosts the screen for adding or editing a comment on an attraction. It reads the attraction and
 * any existing comment from the launching intent and sets up the toolbar with an up arrow. It then
 * places an AddCommentFragment built from those two values into the container. The activity
 * inflates the toolbar menu, and the fragment then adjusts the publish item in it.
 */
package com.ixronix.luna.ui.maintenance_service.attraction.comment.add;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.Attraction;
import com.ixronix.luna.data.model.response.UserAttractionComment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddCommentActivity extends BaseActivity {
    private Attraction attraction;
    private UserAttractionComment oldComment;

    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        this.attraction = this.getIntent().getParcelableExtra("attraction");
        // Either extra may be missing; a null oldComment means the user is writing a new comment.
        this.oldComment = this.getIntent().getParcelableExtra("oldComment");

        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setupToolbarTitle(toolbar, "", true);
        @Nullable ActionBar actionBar = this.getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // Only on first creation. After recreation the fragment manager brings back the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            final AddCommentFragment fragment = AddCommentFragment.factory.newInstance(
                    this.attraction,
                    this.oldComment
            );
            this.addFragment(R.id.addComment_container, fragment);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_comment;
    }
}
