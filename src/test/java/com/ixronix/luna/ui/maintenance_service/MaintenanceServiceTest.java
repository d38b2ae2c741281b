package com.ixronix.luna.ui.maintenance_service;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bottom bar's "maintenance service" lists the seven car-care categories; a category opens its
 * article under its own title.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceServiceTest {

    @Test
    public void categoryOpensItsArticle() throws Exception {
        AreasBackend.server().addAccount("0955620062", "secret12");
        AreasBackend.signIn("0955620062", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bnv_item_maintenance_service).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        MaintenanceServiceActivity services = Robolectric.buildActivity(MaintenanceServiceActivity.class, next).setup().get();
        RecyclerView list = services.findViewById(R.id.rv_maintenanceService);
        assertEquals(7, list.getChildCount());
        TextView tires = list.getChildAt(1).findViewById(R.id.tv_mobileSecretaryItem_title);
        assertEquals(services.getString(R.string.maintenanceService_tireChassis), tires.getText().toString());

        list.getChildAt(1).performClick();
        Intent article = shadowOf(services).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(services.getString(R.string.maintenanceService_tireChassis), article.getStringExtra("TITLE"));
        assertEquals("https://www.app.example/news/149", article.getStringExtra("SOURCE"));
    }
}
