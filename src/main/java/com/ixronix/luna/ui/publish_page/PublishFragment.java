/*
 * Shows one car's detail page and drives its actions through a PublishPresenter, which calls back
 * through the PublishView methods. The fragment arguments fix the mode: type 2 shows the public
 * detail view with contact, appointment, share, report and favorite, while types 0 and 1 show a
 * preview with back and confirm buttons. The car comes either as a parcel, bound at once in
 * initViews, or as an id that initViews asks the presenter to load, which later reaches showCar.
 * bindCar fills every view from the car and then invalidates the options menu, so
 * onPrepareOptionsMenu can redraw the title and the favorite heart from the shared userCar and
 * collected fields. Results from login, reservation and the host activity come back through
 * onActivityResult and the Callbacks interface.
 */
package com.ixronix.luna.ui.publish_page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrivex.sdk.ApiResponse;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Room;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.banner.BannerFragment;
import com.ixronix.luna.ui.banner.BannerPagerAdapter;
import com.ixronix.luna.ui.car_reservation.CarReservationActivity;
import com.ixronix.luna.ui.chat.ChatRoomActivity;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.photo_view.PhotoViewActivity;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.custom_view.CarRankView;
import com.ixronix.luna.util.dialog_fragment.CarArchivedDialogFragment;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;

/**
 * Acts as the PublishView for its presenter and listens to the profile-validate dialog, the
 * archived-car dialog and banner image clicks, so all of those route back into this one class.
 */
public class PublishFragment extends BaseFragment
    implements PublishView,
    ProfileValidateDialogFragment.ProfileValidateListener,
    CarArchivedDialogFragment.ArchivedListener,
    BannerFragment.OnImageClickListener {

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_publish;
	}

	/**
	 * Created once in onCreate and reused; initViews needs it already set because the location
	 * adapter is built from presenter.getCities().
	 */
	private PublishPresenter presenter;
	/**
	 * Set only when the host activity implements Callbacks; every use is null-checked, so a host
	 * that does not implement it simply gets no notifications.
	 */
	private Callbacks callbacks;
	/**
	 * Read from the "TYPE" argument; 2 selects the public detail bar and options menu, 0 and 1
	 * select the preview bar, and any other value shows neither bar.
	 */
	private int type;
	private UserCar userCar;
	/**
	 * Drives the favorite icon in onPrepareOptionsMenu; updated from the car in bindCar and from
	 * presenter results in showCollectionState.
	 */
	private boolean collected;
	/**
	 * When true, the contact button returns to the previous screen instead of opening a new chat.
	 */
	private boolean fromChatRoom;
	/**
	 * Defaults to -1 when the fragment was built from a parcel, so initViews only loads from the
	 * server when an id was given.
	 */
	private int userCarId;

	private ViewPager photoPager;
	private CircleIndicator photoIndicator;
	private ImageView userAvatar;
	private TextView priceText;
	private TextView brandText;
	private TextView seriesText;
	private TextView yearMileText;
	private TextView typeText;
	private TextView updateDateText;
	private TextView importTagText;
	private TextView gooTagText;
	private TextView userNameText;
	private TextView userCityText;
	private TextView featureText;
	private TextView warrantyText;
	private ImageView warrantyArrow;
	private RecyclerView locationList;
	private RecyclerView infoList;
	private Group featureGroup;
	private View carEnsuredIcon;
	private View carCheckedIcon;
	private CarRankView carRankView;
	private EquipmentView equipmentView;
	private ConstraintLayout warrantyRecordLayout;

	private BannerPagerAdapter bannerAdapter;
	private PublishLocationAdapter locationAdapter;
	private PublishInfoAdapter infoAdapter;

	/**
	 * Looks up the views that bindCar writes to; it must run before bindCar, which initViews
	 * guarantees by calling it first. The check, ensure and rank views and both lists are looked
	 * up in initViews instead.
	 */
	private void bindViews(View view) {
		photoPager = view.findViewById(R.id.vp_publish_banner);
		photoIndicator = view.findViewById(R.id.banner_indicator);
		userAvatar = view.findViewById(R.id.iv_publish_user_avatar);
		priceText = view.findViewById(R.id.tv_publish_price);
		brandText = view.findViewById(R.id.tv_publish_brand);
		seriesText = view.findViewById(R.id.tv_publish_series);
		yearMileText = view.findViewById(R.id.tv_publish_year_mile);
		typeText = view.findViewById(R.id.tv_publish_type);
		updateDateText = view.findViewById(R.id.tv_publish_update_date);
		TextView tagText = view.findViewById(R.id.tv_publish_tag);
		importTagText = view.findViewById(R.id.tv_publish_tag_import);
		gooTagText = view.findViewById(R.id.tv_publish_tag_goo);
		userNameText = view.findViewById(R.id.tv_publish_user_name);
		userCityText = view.findViewById(R.id.tv_publish_user_city);
		featureText = view.findViewById(R.id.tv_publish_feature);
		warrantyRecordLayout = view.findViewById(R.id.cl_publish_warranty_record);
		warrantyText = warrantyRecordLayout.findViewById(R.id.tv_publish_warranty_record_text);
		warrantyArrow = warrantyRecordLayout.findViewById(R.id.iv_publish_warranty_record_arrow);
		equipmentView = view.findViewById(R.id.view_equipment);
		featureGroup = view.findViewById(R.id.group_publish_feature);
	}

	/**
	 * Opens a chat with the car's owner, reusing a room if one exists. Example: car 15, owner 7
	 * and current user 9 give room id "15_7_9" and title "15::Brand::Series". An existing room is
	 * titled with the owner's nickname, falling back to the name when the nickname is empty; a
	 * newly created room is titled with the nickname only.
	 */
	private void startChatWithOwner() {
		if (null == userCar) {
			return;
		}

		final String roomTitle;
		final String roomId;
		String brandName = userCar.getBrandName() != null ? userCar.getBrandName() : "";
		// Room id is built from car id, owner id and the current user's id
		roomId = userCar.getId() + "_" + userCar.getUser_id() + "_" + DataRepository.getInstance().getUserId();
		roomTitle = userCar.getId() + "::" + brandName + "::" + userCar.getSeriesName();

		// The room is created with the owner's id as the other member, and the chat only opens
		// after the create call returns the room.
		if (IMKitHelper.hasRoom(roomId)) {
			openChatRoom(roomId, TextUtils.isEmpty(userCar.getUser().getNickname()) ? userCar.getUser().getName() : userCar.getUser().getNickname());
		} else {
			String userName = userCar.getUser().getNickname();
			IMKitHelper.createRoom(roomId, roomTitle, String.valueOf(userCar.getUser_id()), new IMRestCallback<Room>() {
				@Override
				public void onResult(Room data) {
					openChatRoom(data.getId(), userName);
				}

				@Override
				public void onFailure(Call<ApiResponse<Room>> call, Throwable t) {
					super.onFailure(call, t);
				}
			});
		}
	}

	/**
	 * Builds a fragment that loads its car by id; no "USER_CAR" parcel is set, so userCar starts
	 * null and bindCar waits for showCar.
	 */
	public static PublishFragment newInstanceWithUserCarId(
		boolean fromChatRoom, int type, int userCarId) {
		Bundle bundle = new Bundle();
		bundle.putInt("TYPE", type);
		bundle.putBoolean("IS_FROM_CHAT_ROOM", fromChatRoom);
		bundle.putInt("USER_CAR_ID", userCarId);
		PublishFragment fragment = new PublishFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Builds a fragment with the car already in hand; "USER_CAR_ID" is absent, so userCarId reads
	 * -1 and no load is started.
	 */
	public static PublishFragment newInstanceWithUserCar(
		boolean fromChatRoom, int type, UserCar userCar) {
		Bundle bundle = new Bundle();
		bundle.putInt("TYPE", type);
		bundle.putBoolean("IS_FROM_CHAT_ROOM", fromChatRoom);
		bundle.putParcelable("USER_CAR", userCar);
		PublishFragment fragment = new PublishFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Fills every detail view from the car; it returns early on null, which happens when initViews
	 * runs before a car loaded by id has arrived. It may run more than once, so the banner adapter
	 * is created once and reused.
	 */
	private void bindCar(UserCar userCar) {
		if (null == userCar) {
			return;
		}
		if (bannerAdapter == null) {
			bannerAdapter = new BannerPagerAdapter(getChildFragmentManager());
		}

		// Photo URLs keep the car's order except that a cover photo is moved to the front.
		// Example: [a, b(cover), c] becomes [b, a, c]; with two covers, the later one ends up
		// first.
		List<String> images = new ArrayList<>();
		if (userCar.getPhotos() != null) {
			for (UserCar.Photo photo : userCar.getPhotos()) {
				String url = "https://img.shop.example/web/" + photo.getFileName();
				if (photo.isCover()) {
					images.add(0, url);
				} else {
					images.add(url);
				}
			}
		}
		bannerAdapter.setTitles(images);
		photoPager.setAdapter(bannerAdapter);
		photoIndicator.setViewPager(photoPager);


		// The avatar falls back to a gender-based drawable when the remote photo fails to load,
		// and a missing user gets the male placeholder straight away.
		if (userCar.getUser() != null) {
			int avatarRes = R.drawable.img_profile_avatar_man;
			if ("FEMALE".equals(userCar.getUser().getGender())) {
				avatarRes = R.drawable.img_profile_avatar_woman;
			}
			Glide.with(this)
				.load("https://img.shop.example/web/" + userCar.getUser().getPhoto())
				.error(Glide.with(this)
					.load(avatarRes)
					.apply(RequestOptions.circleCropTransform()))
				.apply(RequestOptions.circleCropTransform())
				.into(userAvatar);

			if (!TextUtils.isEmpty(userCar.getUser().getNickname())) {
				userNameText.setText(userCar.getUser().getNickname());
			} else if (!TextUtils.isEmpty(userCar.getUser().getName())) {
				userNameText.setText(userCar.getUser().getName());
			} else {
				userNameText.setText(getString(R.string.publish_no_user_name));
			}

			userCityText.setText(userCar.getUser().getCity());
		} else {
			Glide.with(this)
				.load(R.drawable.img_profile_avatar_man)
				.apply(RequestOptions.circleCropTransform())
				.into(userAvatar);
		}

		// The price and the unit string are joined with a space before formatPrice formats the
		// whole text.
		priceText.setText(CommonUtilsKt.formatPrice(String.format("%s %s", userCar.getPrice(), getString(R.string.unit_ten_thousand))));
		brandText.setText(userCar.getBrandName());
		seriesText.setText(userCar.getSeriesName());
		// A null mileage becomes an empty string, so year 2018 gives "2018 /  " followed by the
		// kilometre unit.
		String kmsString = userCar.getKms() == null ? "" : EmailValidator.formatMileage(userCar.getKms());
		yearMileText.setText(String.format("%s / %s %s", userCar.getYear(), kmsString, getString(R.string.unit_kilometer)));
		typeText.setText(userCar.getType());
		String date = userCar.getUpdated_at();
		date = DateLocationUtils.formatSlashDate(DateLocationUtils.parseDateTime(date));
		updateDateText.setText(getContext().getString(R.string.publish_update_date, date));

		// isImport and isGoo return a Boolean that may be null; null is treated the same as false
		// and hides the tag.
		if (null == userCar.isImport() || !userCar.isImport()) {
			importTagText.setVisibility(View.GONE);
		} else {
			importTagText.setText(R.string.carList_tag_import);
			importTagText.setVisibility(View.VISIBLE);
		}

		if (null == userCar.isGoo() || !userCar.isGoo()) {
			gooTagText.setVisibility(View.GONE);
		} else {
			gooTagText.setText(R.string.carList_tag_goo);
			gooTagText.setVisibility(View.VISIBLE);
		}

		// A null check level becomes an empty string so the switch can run; any value other than
		// BASIC, MEDIUM or HIGH hides the checked icon.
		String check = userCar.getCheck() == null ? "" : userCar.getCheck();
		TextView carCheckedIconText = carCheckedIcon.findViewById(R.id.tv_carCheckedIcon_text);
		switch (check) {
			case "BASIC":
				carCheckedIconText.setText(getString(R.string.carCheckedIcon_basic));
				carCheckedIcon.setVisibility(View.VISIBLE);
				break;
			case "MEDIUM":
				carCheckedIconText.setText(getString(R.string.carCheckedIcon_medium));
				carCheckedIcon.setVisibility(View.VISIBLE);
				break;
			case "HIGH":
				carCheckedIconText.setText(getString(R.string.carCheckedIcon_high));
				carCheckedIcon.setVisibility(View.VISIBLE);
				break;
			default:
				carCheckedIcon.setVisibility(View.GONE);
				break;
		}

		// Only the exact string "1" shows the ensured icon; null or any other value hides it.
		if ("1".equals(userCar.getEnsure())) {
			carEnsuredIcon.setVisibility(View.VISIBLE);
		} else {
			carEnsuredIcon.setVisibility(View.GONE);
		}

		carRankView.setCarRank(userCar.getRate());

		if (userCar.getDescription() == null || userCar.getDescription().isEmpty()) {
			featureGroup.setVisibility(View.GONE);
		} else {
			featureGroup.setVisibility(View.VISIBLE);
			featureText.setText(userCar.getDescription());
		}

		locationAdapter.setData(userCar.getCities());
		locationAdapter.notifyDataSetChanged();

		infoAdapter.setUserCar(getContext(), userCar);
		infoAdapter.notifyDataSetChanged();

		equipmentView.setSafetyList(userCar.getSafety_equipment());
		equipmentView.setComfortList(userCar.getComfort_equipment());
		equipmentView.setModifiedList(userCar.getModified_part());

		// For an ONLINE log, type 0 loads the log page, type 1 shows a count of 0, and type 2
		// makes the layout clickable and asks the presenter for the log, whose count arrives
		// through showTotalCount. An OFFLINE log disables and locks the row, and any other value
		// leaves the row as the layout defines it.
		if ("ONLINE".equals(userCar.getLog())) {
			switch (type) {
				case 0:
					presenter.loadCarLogPage(userCar.getId());
					break;
				case 1:
					warrantyText.setText(getString(R.string.publish_warranty_record_opened, 0));
					break;
				case 2:
					warrantyRecordLayout.setOnClickListener(view -> {
						if (null != callbacks) {
							callbacks.onWarrantyRecordClick(userCar.getId());
						}
					});
					presenter.loadCarLog(userCar.getId());
					break;
			}
		} else if ("OFFLINE".equals(userCar.getLog())) {
			warrantyRecordLayout.setEnabled(false);
			warrantyText.setText(getString(R.string.publish_warranty_record_locked));
			warrantyArrow.setVisibility(View.GONE);
		}

		// A null collected flag keeps the current value rather than clearing it.
		if (null != userCar.isCollected()) {
			collected = userCar.isCollected();
		}

		// Makes the activity call onPrepareOptionsMenu again, so the title and heart icon reflect
		// the newly bound car.
		if (getActivity() != null) {
			getActivity().invalidateOptionsMenu();
		}
	}

	@Override
	public void showCar(UserCar userCar) {
		// The car is stored before binding because the chat, share, report, reservation and
		// favorite handlers all read this field later.
		this.userCar = userCar;
		AnalyticsHelper.logViewCar(getActivity(), userCar);
		bindCar(userCar);
	}

	@Override
	public void showCollectionState(boolean isCollected, int carId) {
		collected = isCollected;
		if (null != callbacks) {
			callbacks.onCollectionChanged(isCollected);
		}

		if (getActivity() != null) {
			getActivity().invalidateOptionsMenu();
		}

		String collectionText = getString(isCollected ? R.string.collection_add : R.string.collection_removed);
		int messageIconRes = isCollected ? R.drawable.img_indicate_alert_like : R.drawable.img_indicate_alert_unlike;
		ToastUtils.showToast(getContext(), R.layout.view_custom_toast, messageIconRes, collectionText, Toast.LENGTH_SHORT);

		if (isCollected) {
			Bundle bundle = new Bundle();
			bundle.putString(getString(R.string.analytics_param_userId), presenter.getUser().getId().toString());
			bundle.putString(getString(R.string.analytics_param_carId), String.valueOf(carId));
			bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
			AnalyticsHelper.logEvent(getActivity(), "AddCarToFavorite", bundle);
		}
	}

	@Override
	public void showCollectionError() {
		if (getActivity() != null) {
			getActivity().invalidateOptionsMenu();
		}
	}

	/**
	 * Any count above 2 uses the message that includes the count; 0, 1 and 2 all use the fixed
	 * "twice" message.
	 */
	private void showDisappearDialog(int publishCount) {
		String contentMessage;
		if (publishCount > 2) {
			contentMessage = getString(R.string.publish_userDisappear_moreTimes_message, publishCount);
		} else {
			contentMessage = getString(R.string.publish_userDisappear_twice_message);
		}
		String positiveText = getString(R.string.confirm);
		SimpleDialogFragment.newMessageDialog(contentMessage, positiveText)
			.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
	}

	@Override
	public void showTotalCount(int totalCount) {
		warrantyText.setText(getString(R.string.publish_warranty_record_opened, totalCount));
	}

	@Override
	public void showMemberInactive(int publishCount) {
		showDisappearDialog(publishCount);
	}

	@Override
	public void setInteractionEnabled(boolean goToProfile) {
		if (goToProfile) {
			Intent intent = new Intent(getActivity(), ProfileActivity.class);
			intent.putExtra("VALIDATION_RULE", 2);
			startActivity(intent);
		}
	}

	@Override
	public void showPublishState(boolean isMemberActive, int dataType, int state) {
		if (!isMemberActive) {
			int noticeType = -1;
			switch (dataType) {
				case 2:
					if (state == 2) {
						noticeType = 2;
					} else if (state == 3) {
						noticeType = 3;
					}
					break;
				case 0:
				case 1:
					noticeType = 0;
					break;
			}
			ProfileValidateDialogFragment.newInstance(noticeType)
				.show(getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
		} else {
			switch (dataType) {
				case 2:
					if (state == 2) {
						Bundle bundle = new Bundle();
						bundle.putString(getString(R.string.analytics_param_userId), presenter.getUser().getId().toString());
						bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
						AnalyticsHelper.logEvent(getActivity(), "ContactCarOwner", bundle);
						presenter.recordContactOwner();
						startChatWithOwner();
					} else if (state == 3) {
						Intent intent = new Intent(getActivity(), CarReservationActivity.class);
						intent.putExtra("RESERVATION_TYPE", "CREATE");
						intent.putExtra("USER_CAR", userCar);
						startActivityForResult(intent, 3);
					}
					break;
				case 0:
				case 1:
					presenter.updateCar(userCar);
					break;
			}
		}
	}

	@Override
	public void showLoading() {
		// loadingPage comes from BaseFragment and may be null; the visibility check skips the
		// update when nothing would change.
		if (null != loadingPage && loadingPage.getVisibility() != View.VISIBLE) {
			loadingPage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideLoading() {
		if (null != loadingPage && loadingPage.getVisibility() == View.VISIBLE) {
			loadingPage.setVisibility(View.GONE);
		}
	}

	@Override
	public void showUpdateSuccess() {
		if (null == callbacks) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putString(getString(R.string.analytics_param_userId), presenter.getUser().getId().toString());
		bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
		AnalyticsHelper.logEvent(getActivity(), "CompleteAddSaleCar", bundle);

		callbacks.onPublishComplete(userCar.getId());
	}

	@Override
	public void showArchivedError() {
		CarArchivedDialogFragment
			.newInstance()
			.show(getChildFragmentManager(), CarArchivedDialogFragment.class.getSimpleName());
	}

	@Override
	protected void onAttachActivity(Activity context) {
		if (context instanceof Callbacks) {
			callbacks = (Callbacks) context;
		}
	}

	@Override
	protected void initViews(View view, Bundle savedInstanceState) {
		bindViews(view);
		carCheckedIcon = view.findViewById(R.id.carCheckedIcon_publish);
		carEnsuredIcon = view.findViewById(R.id.carEnsuredIcon_publish);
		ImageView insuranceView = view.findViewById(R.id.iv_publish_insurance);
		ImageView loanAdvisoryView = view.findViewById(R.id.iv_publish_loan_advisory);
		ImageView loanCalcView = view.findViewById(R.id.iv_publish_loan_calc);
		ConstraintLayout previewBar = view.findViewById(R.id.cl_publish_bottom_bar_preview);
		ConstraintLayout publishBar = view.findViewById(R.id.cl_publish_bottom_bar_publish);
		ImageView shareView = view.findViewById(R.id.iv_publish_share);
		Button contactOwnerButton = view.findViewById(R.id.btn_publish_contact_owner);
		Button makeAppointmentButton = view.findViewById(R.id.btn_publish_make_appointment);
		Button backAddSaleCarButton = view.findViewById(R.id.btn_publish_back);
		Button confirmButton = view.findViewById(R.id.btn_publish_confirm);
		carRankView = view.findViewById(R.id.carRankView_publish);
		locationList = view.findViewById(R.id.rv_publish_location);
		// Nested scrolling is turned off so these lists scroll with the page rather than on their
		// own.
		locationList.setLayoutManager(new LinearLayoutManager(getContext()));
		locationList.setNestedScrollingEnabled(false);
		if (locationAdapter == null) {
			locationAdapter = new PublishLocationAdapter(presenter.getCities());
		}
		locationList.setAdapter(locationAdapter);

		infoList = view.findViewById(R.id.rv_publish_info);
		infoList.setLayoutManager(new LinearLayoutManager(getContext()));
		infoList.setNestedScrollingEnabled(false);
		if (infoAdapter == null) {
			infoAdapter = new PublishInfoAdapter(getContext());
		}
		infoList.setAdapter(infoAdapter);

		switch (type) {
			case 2:
				WebLinkClickListener listener = new WebLinkClickListener();
				loanAdvisoryView.setOnClickListener(listener);
				insuranceView.setOnClickListener(listener);
				loanCalcView.setOnClickListener(listener);
				// Share logs analytics, records the share through the presenter, then offers a
				// plain-text link built from the car id in a system chooser.
				shareView.setOnClickListener(v -> {
					if (null == userCar) {
						return;
					}
					int carId = userCar.getId();

					Bundle bundle = new Bundle();
					bundle.putString(getString(R.string.analytics_param_userId), presenter.getUser().getId().toString());
					bundle.putString(getString(R.string.analytics_param_carId), String.valueOf(carId));
					bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
					AnalyticsHelper.logEvent(getActivity(), "Share", bundle);

					if (null != presenter) {
						presenter.recordShare(carId);
					}

					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					String shareUrl = "https://www.shop.example/" + getString(R.string.publish_share_url_suffix, carId);
					sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
					sendIntent.setType("text/plain");
					startActivity(Intent.createChooser(sendIntent, ""));
				});
				// Order matters here: a logged-out user goes to login with request 0, the car's
				// own owner gets a dialog, a page opened from a chat room goes back to it, and
				// only then is the user loaded with state 2.
				contactOwnerButton.setOnClickListener(v -> {
					if (!presenter.isLoggedIn()) {
						startActivityForResult(new Intent(getActivity(), LoginActivity.class), 0);
					} else if (userCar != null && userCar.getUser_id() != null && presenter.isSameUser(userCar.getUser_id())) {
						SimpleDialogFragment.newMessageDialog(getString(R.string.publish_theSameUser_message), getString(R.string.confirm))
							.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
					} else if (userCar != null && userCar.getUser_id() != null && fromChatRoom) {
						getActivity().onBackPressed();
					} else {
						presenter.loadUser(type, 2);
					}
				});
				// Same guards as contact, except an inactive member gets the disappear dialog
				// before any load; login here uses request code 1.
				makeAppointmentButton.setOnClickListener(v -> {
					if (!presenter.isLoggedIn()) {
						startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
					} else if (userCar != null && userCar.getUser_id() != null && presenter.isSameUser(userCar.getUser_id())) {
						SimpleDialogFragment.newMessageDialog(getString(R.string.publish_theSameUser_message), getString(R.string.confirm))
							.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
					} else if (presenter.isInactive()) {
						showDisappearDialog(presenter.getDisappearCount());
					} else {
						presenter.loadUser(type, 3);
					}
				});

				// When the fragment was built with an id, userCar is still null here, so bindCar
				// does nothing until showCar delivers the car.
				bindCar(userCar);
				publishBar.setVisibility(View.VISIBLE);

				if (userCar != null) {
					AnalyticsHelper.logViewCar(getActivity(), userCar);
				}
				break;
			case 0:
			case 1:
				bindCar(userCar);
				backAddSaleCarButton.setOnClickListener(v -> {
					if (getActivity() != null) {
						getActivity().onBackPressed();
					}
				});
				// Confirm checks membership before loading the user with state -1; the result
				// comes back through showPublishState.
				confirmButton.setOnClickListener(v -> {
					if (null == presenter) {
						return;
					} else if (presenter.isInactive()) {
						showDisappearDialog(presenter.getDisappearCount());
					} else {
						presenter.loadUser(type, -1);
					}
				});
				previewBar.setVisibility(View.VISIBLE);
		}

		// Only id-based instances have an id of -1 or above; the loaded car arrives through
		// showCar.
		if (userCarId > -1) {
			presenter.loadCar(userCarId);
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		String title = userCar == null ? "" : userCar.getBrandName();
		String subTitle = userCar == null ? "" : userCar.getSeriesName();
		setActionBarTitle(String.format("%s %s", title, subTitle));

		if (type != 2) {
			return;
		}

		MenuItem itemReport = menu.findItem(R.id.menuItem_0);
		itemReport.setIcon(R.drawable.icon_report);
		itemReport.setVisible(true);

		MenuItem itemFavorite = menu.findItem(R.id.menuItem_1);
		Drawable drawableRed = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_btn_heart_red, null);
		if (null != drawableRed) {
			drawableRed.setColorFilter(getResources().getColor(R.color.colorPrimary_brand), PorterDuff.Mode.SRC_ATOP);
		}
		if (collected) {
			itemFavorite.setIcon(drawableRed);
		} else {
			itemFavorite.setIcon(R.drawable.icon_btn_heart_lightgrey);
		}
		itemFavorite.setEnabled(true);
		itemFavorite.setVisible(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (type != 2) {
			return false;
		}
		if (item.getItemId() == R.id.menuItem_0) {
			String carId = null;
			if (userCar != null && userCar.getId() != null) {
				carId = String.valueOf(userCar.getId());
			}
			User user = null;
			if (presenter != null) {
				user = presenter.getUser();
			}
			StringBuilder url = EmailValidator.buildReportUrl(getContext(), user, carId, true);
			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("SOURCE", url.toString());
			intent.putExtra("TITLE", getString(R.string.publish_report_title));
			startActivity(intent);

		} else if (item.getItemId() == R.id.menuItem_1) {
			if (!presenter.isLoggedIn()) {
				startActivityForResult(new Intent(getActivity(), LoginActivity.class), 1);
				return false;
			}
			int id = userCar == null ? -1 : userCar.getId();
			presenter.collectCar(id);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (presenter == null) {
			presenter = new PublishPresenter(this);
		}

		type = fragmentArgs.getInt("TYPE");
		fromChatRoom = fragmentArgs.getBoolean("IS_FROM_CHAT_ROOM");
		userCar = fragmentArgs.getParcelable("USER_CAR");
		userCarId = fragmentArgs.getInt("USER_CAR_ID", -1);

		setHasOptionsMenu(true);
	}

	@Override
	public void onDestroy() {
		if (null != presenter && presenter.isViewAttached()) {
			presenter.detach();
		}
		super.onDestroy();
	}

	/**
	 * Touches stay blocked until hideProgress runs.
	 */
	@Override
	public void showProgress() {
		if (null != transparentLoadingPage && transparentLoadingPage.getVisibility() != View.VISIBLE) {
			transparentLoadingPage.setVisibility(View.VISIBLE);
		}

		setWindowTouchable(false);
	}

	@Override
	public void hideProgress() {
		if (null != transparentLoadingPage && transparentLoadingPage.getVisibility() == View.VISIBLE) {
			transparentLoadingPage.setVisibility(View.GONE);
		}

		setWindowTouchable(true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 0:
				if (resultCode == Activity.RESULT_OK) {
					if (!userCar.getUser_id().equals(DataRepository.getInstance().getUserId())) {
						startChatWithOwner();
					}
				}
				break;
			case 1:
				if (resultCode != Activity.RESULT_OK) {
					return;
				}
				break;
		}
	}

	/**
	 * The owner's display name becomes the chat title, and the car id goes along so the chat can
	 * refer back to this car.
	 */
	private void openChatRoom(String roomId, String userName) {
		Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
		intent.putExtra("roomId", roomId);
		intent.putExtra("ROOM_TITLE", userName);
		intent.putExtra("ROOM_DESCRIPTION", "");
		intent.putExtra("USER_CAR_ID", userCar.getId());
		startActivity(intent);
	}

	@Override
	public void onImageClick(String currentUrl, String targetImgUrl, String photoFileName) {
		if (userCar == null || userCar.getPhotos() == null) {
			return;
		}
		Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
		ArrayList<String> photoFileNames = new ArrayList<>();
		int position = 0;
		List<UserCar.Photo> carImages = userCar.getPhotos();
		for (int i=0; i<carImages.size(); i++) {
			UserCar.Photo image = carImages.get(i);
			if (currentUrl.contains(image.getFileName())) {
				position = i;
			}
			photoFileNames.add(image.getFileName());
		}
		intent.putStringArrayListExtra("IMAGE_FILE_NAMES", photoFileNames);
		intent.putExtra("INIT_POSITION", position);
		startActivity(intent);
	}

	@Override
	public void onConfirm() {
		if (null == callbacks) {
			return;
		}
		if (type == 0) {
			callbacks.onPreviewConfirm();
		}
	}

	/**
	 * One listener serves three icons and tells them apart by view id. The loan calculator gets a
	 * fixed page, while insurance and loan advisory get a URL built from the user and car; a
	 * logged-out user is represented by a User with id -1.
	 */
	private class WebLinkClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String title = null;
			String url = null;

			if (v.getId() == R.id.iv_publish_loan_calc) {
				title = getString(R.string.publish_loan_calc);
				url = "https://portal.shop.example/" + getString(R.string.webView_suffix_loanCalculator);

			} else {
				User user = presenter.isLoggedIn() ? presenter.getUser() : new User(-1);
				url = EmailValidator.buildWebViewUrl(getContext(), user, userCar).toString();

				if (v.getId() == R.id.iv_publish_insurance) {
					title = getString(R.string.publish_insurance_advisory);
				} else if (v.getId() == R.id.iv_publish_loan_advisory) {
					title = getString(R.string.publish_loan_advisory);
				}

				// Logged-out users are sent with a dedicated placeholder instead of id -1
				if (url.contains(getString(R.string.premiumService_user_id, -1))) {
					url = url.replace(
						getString(R.string.premiumService_user_id, -1),
						getString(R.string.premiumService_user_id_not_login)
					);
				}
			}

			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			intent.putExtra("SOURCE", url);
			intent.putExtra("TITLE", title);
			startActivity(intent);
		}
	}

	/**
	 * Implemented by the host activity to hear about warranty-record clicks, finished publishing,
	 * favorite changes and preview confirmation.
	 */
	public interface Callbacks {
		void onWarrantyRecordClick(int carId);

		void onPublishComplete(int carId);

		void onCollectionChanged(boolean collected);

		void onPreviewConfirm();
	}
}
