package com.ixronix.luna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.Button;

import com.ixronix.luna.databinding.ItemLongBtnBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesThroughRAndViewIdsFindItsViews() {
        assertEquals(ViewIds.longBtn_button, R.id.longBtn_button);
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        ItemLongBtnBinding binding = ItemLongBtnBinding.inflate(LayoutInflater.from(app));
        assertSame(binding.longBtnButton, binding.getRoot().findViewById(ViewIds.longBtn_button));
        assertEquals(Button.class, binding.longBtnButton.getClass());
    }
}
