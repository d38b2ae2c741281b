/*
 * Binds the fragment_car_log layout, whose root is a ConstraintLayout, to typed fields. These are
 * back and confirm buttons, two Groups, a banner pager with its indicator, an info list, a scroll
 * view, four text views and the included transparent loading overlay. Instances are built only in
 * bind, which callers reach directly or through the inflate overloads. bind resolves the ids in
 * field order, wraps the overlay in its own binding, and throws naming the first id it cannot
 * find. As a result, no instance exists with a null field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentCarLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCarLogBack;

  @NonNull
  public final Button btnCarLogConfirm;

  /**
   * Each Group has its visibility applied by ConstraintLayout to all the views it references, so
   * the detail and preview views can be switched as blocks.
   */
  @NonNull
  public final Group groupCarLogDetail;

  @NonNull
  public final Group groupCarLogPreview;

  @NonNull
  public final CircleIndicator indicatorCarLog;

  @NonNull
  public final RecyclerView rvCarLogInfo;

  @NonNull
  public final ScrollView svCarLog;

  /**
   * Wraps the included overlay, whose inner views are reached through this binding.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCarLogDate;

  @NonNull
  public final TextView tvCarLogDetailContent;

  @NonNull
  public final TextView tvCarLogDetailTitle;

  @NonNull
  public final TextView tvCarLogType;

  @NonNull
  public final ViewPager vpCarLogBanner;

  /**
   * Private, so only bind creates instances, and it does so only after all fourteen arguments are
   * resolved.
   */
  private FragmentCarLogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCarLogBack,
      @NonNull Button btnCarLogConfirm, @NonNull Group groupCarLogDetail,
      @NonNull Group groupCarLogPreview, @NonNull CircleIndicator indicatorCarLog,
      @NonNull RecyclerView rvCarLogInfo, @NonNull ScrollView svCarLog,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCarLogDate, @NonNull TextView tvCarLogDetailContent,
      @NonNull TextView tvCarLogDetailTitle, @NonNull TextView tvCarLogType,
      @NonNull ViewPager vpCarLogBanner) {
    this.rootView = rootView;
    this.btnCarLogBack = btnCarLogBack;
    this.btnCarLogConfirm = btnCarLogConfirm;
    this.groupCarLogDetail = groupCarLogDetail;
    this.groupCarLogPreview = groupCarLogPreview;
    this.indicatorCarLog = indicatorCarLog;
    this.rvCarLogInfo = rvCarLogInfo;
    this.svCarLog = svCarLog;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarLogDate = tvCarLogDate;
    this.tvCarLogDetailContent = tvCarLogDetailContent;
    this.tvCarLogDetailTitle = tvCarLogDetailTitle;
    this.tvCarLogType = tvCarLogType;
    this.vpCarLogBanner = vpCarLogBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root so bind can search it. Attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_car_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarLogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_carLog_back;
      Button btnCarLogBack = rootView.findViewById(id);
      if (btnCarLogBack == null) {
        break missingId;
      }

      id = R.id.btn_carLog_confirm;
      Button btnCarLogConfirm = rootView.findViewById(id);
      if (btnCarLogConfirm == null) {
        break missingId;
      }

      id = R.id.group_carLog_detail;
      Group groupCarLogDetail = rootView.findViewById(id);
      if (groupCarLogDetail == null) {
        break missingId;
      }

      id = R.id.group_carLog_preview;
      Group groupCarLogPreview = rootView.findViewById(id);
      if (groupCarLogPreview == null) {
        break missingId;
      }

      id = R.id.indicator_carLog;
      CircleIndicator indicatorCarLog = rootView.findViewById(id);
      if (indicatorCarLog == null) {
        break missingId;
      }

      id = R.id.rv_carLog_info;
      RecyclerView rvCarLogInfo = rootView.findViewById(id);
      if (rvCarLogInfo == null) {
        break missingId;
      }

      id = R.id.sv_carLog;
      ScrollView svCarLog = rootView.findViewById(id);
      if (svCarLog == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The include's view is turned into a typed wrapper here. This step leaves id unchanged, so
      // later lookups still report correctly.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_carLog_date;
      TextView tvCarLogDate = rootView.findViewById(id);
      if (tvCarLogDate == null) {
        break missingId;
      }

      id = R.id.tv_carLog_detail_content;
      TextView tvCarLogDetailContent = rootView.findViewById(id);
      if (tvCarLogDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_carLog_detail_title;
      TextView tvCarLogDetailTitle = rootView.findViewById(id);
      if (tvCarLogDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_carLog_type;
      TextView tvCarLogType = rootView.findViewById(id);
      if (tvCarLogType == null) {
        break missingId;
      }

      id = R.id.vp_carLog_banner;
      ViewPager vpCarLogBanner = rootView.findViewById(id);
      if (vpCarLogBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentCarLogBinding((ConstraintLayout) rootView, btnCarLogBack, btnCarLogConfirm,
          groupCarLogDetail, groupCarLogPreview, indicatorCarLog, rvCarLogInfo, svCarLog,
          binding_transparentLoadingPage, tvCarLogDate, tvCarLogDetailContent, tvCarLogDetailTitle,
          tvCarLogType, vpCarLogBanner);
    }
    // Example: if tv_carLog_type were missing, the eleven lookups before it pass, id holds that
    // text view's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
