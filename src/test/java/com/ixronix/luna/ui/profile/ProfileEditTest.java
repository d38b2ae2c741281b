package com.ixronix.luna.ui.profile;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.pick_photo.PhotoSourceDialogFragment;
import com.ixronix.luna.ui.selection_page.PickerDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Edit the profile: a photo from the gallery is uploaded and set, the gender and birthday
 * picked are saved, and an empty name is refused with the screen's message before a name is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void photoGenderBirthdayAndName() throws Exception {
        backend.signedIn("0912000901", "secret123");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ProfileActivity activity = backend.openProfile();
        ProfileFragment profile = (ProfileFragment) current(activity);

        click(profile.requireView(), R.id.btnPhoto);
        DialogFragment source = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag(PhotoSourceDialogFragment.class.getSimpleName());
        click(source.requireView(), R.id.btn_photoSource_gallery);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        String updated = activity.getString(R.string.info_data_updated);
        await(() -> updated.equals(toastText()));
        assertTrue(serverUser().getPhoto().startsWith("photo/"));

        click(profile.requireView(), R.id.edtGender);
        DialogFragment picker = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag(PickerDialogFragment.class.getSimpleName());
        ((NumberPicker) picker.requireView().findViewById(R.id.np_select_year)).setValue(1);
        click(picker.requireView(), R.id.btn_select_year_confirm);
        await(() -> "FEMALE".equals(serverUser().getGender()));

        click(profile.requireView(), R.id.edtBirthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 5, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "1990-6-15".equals(serverUser().getBirthday()));

        click(profile.requireView(), R.id.edtName);
        await(() -> current(activity) instanceof NameFragment);
        type(current(activity).requireView(), R.id.edtName, " ");
        shadowOf(activity).clickMenuItem(R.id.menuItem_0);
        assertEquals(activity.getString(R.string.profile_hint_name), toastText());
        type(current(activity).requireView(), R.id.edtName, "Amy Lin");
        shadowOf(activity).clickMenuItem(R.id.menuItem_0);
        await(() -> "Amy Lin".equals(serverUser().getName()));
    }

    private User serverUser() {
        return backend.repository.getUser().blockingFirst().getData().getData();
    }

    private static Fragment current(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }
}
