/*
 * Shows the shared simple dialog with its message set to the member-banned text.
 */
package com.ixronix.luna.ui.dialog;

import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class MemberBannedDialogFragment extends SimpleDialogFragment {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    message = getString(R.string.memberBannedDialog_message);
  }
}
