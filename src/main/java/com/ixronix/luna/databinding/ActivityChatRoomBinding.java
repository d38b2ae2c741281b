/*
 * Wraps the chat-room layout's view tree in an object whose fields point straight at its app bar,
 * content frame, car-info card, photo, three text views and loading overlay, so callers never
 * search the tree again. Either inflate overload builds the tree and passes it to bind. bind can
 * also wrap a tree inflated elsewhere: it looks up each child by id, binds the two included
 * layouts and constructs the instance. The first lookup that finds nothing stops the build with a
 * NullPointerException naming that id, so every field is non-null once an instance exists.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included app-bar layout rather than a plain view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutAppBarWithIconBinding chatRoomAppBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cvCarInfo;

  @NonNull
  public final ImageView imgCarPhoto;

  /**
   * A nested binding for the included transparent progress-bar layout; its own bind checks that
   * layout's children.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSeriesYear;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarWithIconBinding chatRoomAppBar, @NonNull FrameLayout container,
      @NonNull CardView cvCarInfo, @NonNull ImageView imgCarPhoto,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView txtBrand, @NonNull TextView txtPrice, @NonNull TextView txtSeriesYear) {
    this.rootView = rootView;
    this.chatRoomAppBar = chatRoomAppBar;
    this.container = container;
    this.cvCarInfo = cvCarInfo;
    this.imgCarPhoto = imgCarPhoto;
    this.transparentLoadingPage = transparentLoadingPage;
    this.txtBrand = txtBrand;
    this.txtPrice = txtPrice;
    this.txtSeriesYear = txtSeriesYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, which bind needs, instead
    // of the parent; a non-null parent still supplies the root's layout params. Attaching is done
    // on the next step instead.
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so the exception names the first absent one: with both
      // container and txtPrice absent, it reports container.
      id = R.id.chat_room_app_bar;
      View chatRoomAppBar = rootView.findViewById(id);
      if (chatRoomAppBar == null) {
        break missingId;
      }
      // The nested bind checks the app bar's own children and can throw before the remaining ids
      // here are checked.
      LayoutAppBarWithIconBinding binding_chatRoomAppBar = LayoutAppBarWithIconBinding.bind(chatRoomAppBar);

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_car_info;
      CardView cvCarInfo = (CardView) rootView.findViewById(id);
      if (cvCarInfo == null) {
        break missingId;
      }

      id = R.id.imgCarPhoto;
      ImageView imgCarPhoto = (ImageView) rootView.findViewById(id);
      if (imgCarPhoto == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.txtBrand;
      TextView txtBrand = (TextView) rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSeriesYear;
      TextView txtSeriesYear = (TextView) rootView.findViewById(id);
      if (txtSeriesYear == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; this cast and the ones above throw
      // ClassCastException if a view with a matching id is of another type.
      return new ActivityChatRoomBinding((ConstraintLayout) rootView,
          binding_chatRoomAppBar, container, cvCarInfo, imgCarPhoto, binding_transparentLoadingPage,
          txtBrand, txtPrice, txtSeriesYear);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
