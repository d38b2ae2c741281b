/*
 * Binds the fragment_forgot_password_result layout, whose root is a ScrollView holding a
 * login-again button, an image, and title and content text views. inflate passes the root to bind,
 * which looks up the four child views by id in order. It throws a NullPointerException naming the
 * first one missing. The scroll view field is not looked up: bind takes it from the root itself,
 * so that field and getRoot refer to the same object.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentForgotPasswordResultBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button btnForgotPasswordResultLoginAgain;

  public final ImageView ivForgotPasswordResultSend;

  /**
   * Same object as rootView, so any change made through either field affects one view.
   */
  public final ScrollView svForgotPasswordResult;

  public final TextView tvForgotPasswordResultContent;

  public final TextView tvForgotPasswordResultTitle;

  private FragmentForgotPasswordResultBinding(ScrollView rootView,
      Button btnForgotPasswordResultLoginAgain, ImageView ivForgotPasswordResultSend,
      ScrollView svForgotPasswordResult, TextView tvForgotPasswordResultContent,
      TextView tvForgotPasswordResultTitle) {
    this.rootView = rootView;
    this.btnForgotPasswordResultLoginAgain = btnForgotPasswordResultLoginAgain;
    this.ivForgotPasswordResultSend = ivForgotPasswordResultSend;
    this.svForgotPasswordResult = svForgotPasswordResult;
    this.tvForgotPasswordResultContent = tvForgotPasswordResultContent;
    this.tvForgotPasswordResultTitle = tvForgotPasswordResultTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentForgotPasswordResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForgotPasswordResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root that bind needs, not parent. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentForgotPasswordResultBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_forgotPasswordResult_loginAgain;
      Button btnForgotPasswordResultLoginAgain = rootView.findViewById(id);
      if (btnForgotPasswordResultLoginAgain == null) {
        break missingId;
      }

      id = R.id.iv_forgotPasswordResult_send;
      ImageView ivForgotPasswordResultSend = rootView.findViewById(id);
      if (ivForgotPasswordResultSend == null) {
        break missingId;
      }

      // No lookup or null check here: the root is the scroll view, and a null rootView would
      // already have failed at the first findViewById call. The cast throws ClassCastException if
      // the root is not a ScrollView.
      ScrollView svForgotPasswordResult = (ScrollView) rootView;

      id = R.id.tv_forgotPasswordResult_content;
      TextView tvForgotPasswordResultContent = rootView.findViewById(id);
      if (tvForgotPasswordResultContent == null) {
        break missingId;
      }

      id = R.id.tv_forgotPasswordResult_title;
      TextView tvForgotPasswordResultTitle = rootView.findViewById(id);
      if (tvForgotPasswordResultTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts give the same reference.
      return new FragmentForgotPasswordResultBinding((ScrollView) rootView,
          btnForgotPasswordResultLoginAgain, ivForgotPasswordResultSend, svForgotPasswordResult,
          tvForgotPasswordResultContent, tvForgotPasswordResultTitle);
    }
    // Reached only through a break, with id naming the lookup that returned null. The scroll view
    // can never be reported here, because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
