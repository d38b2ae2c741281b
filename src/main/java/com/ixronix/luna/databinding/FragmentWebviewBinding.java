/*
 * Holds a typed reference to the single WebView in the fragment_webview layout. inflate creates
 * the layout and passes its root to bind, which checks for the WebView and either returns a
 * binding or throws naming its ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentWebviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WebView wvWebview;

  private FragmentWebviewBinding(ConstraintLayout rootView, WebView wvWebview) {
    this.rootView = rootView;
    this.wvWebview = wvWebview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout's root, not the parent, is returned. Attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebviewBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wv_webview;
      WebView wvWebview = rootView.findViewById(id);
      if (wvWebview == null) {
        break missingId;
      }

      // The cast throws if bind was given a root of another view type.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
