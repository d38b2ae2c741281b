/*
 * Binds one chat message to a RecyclerView row and handles the taps, menus and progress events on
 * it. setMessage stores the message in mMessage, then styles the common parts of the row: menus,
 * forward selection, colors, time, avatar, grouping, status and reply. A branch chosen by message
 * type then fills the body. Audio state flows from the shared AudioHelper into
 * AudioPlaybackListener, and upload progress flows from TransferMonitor through update. Link
 * previews and translations arrive through callbacks that compare the message id with mMessage
 * before touching views. setIsRecyclable(false) pins the row while audio plays or media is
 * sending, and the matching paths release it.
 */
package com.garrivex.widget.recyclerview;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.PlaybackException;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.BetterLinkMovementMethod;
import com.garrivex.widget.CircleImageView;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.IMMessageAvatarCustomizeDelegate;
import com.garrivex.widget.IMMessageViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.ProgressWheel;
import com.garrivex.widget.R;
import com.garrivex.widget.circleprogress.DonutProgress;
import com.garrivex.widget.fragment.ChatFragment;
import com.garrivex.widget.linkpreview.TextCrawler;
import com.garrivex.widget.utils.AudioHelper;
import com.garrivex.widget.utils.TransferMonitor;
import com.garrivex.widget.utils.UrlPreviewUtil;
import com.garrivex.widget.utils.Utils;
import com.garrivex.widget.view.UIMenuVerticalController;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCreateContextMenuListener for the long-press menus registered in bindViews, and
 * java.util.Observer so TransferMonitor can push upload progress into update.
 */
public class MessageRecyclerViewHolder extends IMMessageViewHolder implements
		View.OnCreateContextMenuListener, Observer {
	private static final String TAG = "MessageRecyclerView";

	/**
	 * Each view field below is looked up in bindViews and stays null when the inflated layout
	 * lacks that id, which is why most uses are null-checked.
	 */
	public View messageView;
	public AppCompatImageView messageState;
	public AppCompatImageView locationIconView;
	public AppCompatImageView audioControllerImageView;
	public AppCompatImageView videoControllerView;
	public AppCompatImageView fileIconView;

	public TextView messageTextView;
	public TextView sendTimeTextView;
	public TextView readTextView;

	public ImageView avatarImageView;
	public ProgressWheel progressWheel;
	public View messageBody;

	public ImageView imageView;
	public TextView avatarPlaceholderTextView;

	/**
	 * Shown for media being sent and filled by updateTransferProgress, which switches it to the
	 * processing label once progress reaches 99.
	 */
	public DonutProgress sendingProgress;
	public ImageView stopSending;
	/**
	 * Captured from itemView in bindViews. isViewAttached treats a null context, or a finishing or
	 * destroyed Activity, as detached, and most binding work stops then.
	 */
	public Context context;

	// reply message related views
	public View replyView;
	public CircleImageView replyAvatarImageView;
	public TextView replyNameTextView;
	public TextView replyMessageTextView;
	public ImageView replyImageView;

	// url preview
	public RelativeLayout urlPreview;
	public ImageView urlImageView;
	public TextView urlTitleTextView;
	public TextView urlDescriptionTextView;
	/**
	 * Handle for the running link-preview fetch. setUrlPreview cancels it before starting another,
	 * so the field only refers to the latest fetch for this row.
	 */
	public TextCrawler textCrawler;
	public View urlPreviewLeftLine;

	// call message related views
	public TextView callRejectTextView;
	public TextView callAnswerTextView;

	public TextView nicknameTextView;

	public ImageView iconView;

	/**
	 * Per-holder formatters, chosen by the device 12/24-hour setting. For 14:05 the 24-hour
	 * pattern gives "14:05", and the 12-hour one gives the locale's day-period marker followed by
	 * "2:05".
	 */
	public DateFormat timeFormat12h = new SimpleDateFormat("a h:mm", Locale.getDefault());
	public DateFormat timeFormat24h = new SimpleDateFormat("H:mm", Locale.getDefault());

	/**
	 * Search term highlighted by setMessageText; an empty or null value disables highlighting.
	 */
	public String mKeyword;
	/**
	 * The message currently bound. Async callbacks compare their message id with this field so
	 * they skip rows that were rebound in the meantime.
	 */
	public Message mMessage;
	public ImageView imgSelectStatus;
    /**
     * True while the list is in forward-selection mode. Most click handlers then toggle selection
     * instead of doing their usual action.
     */
    public boolean isForwardVisible;

	/**
	 * -1 marks the bubble padding as not yet captured. setMessage records it once, so the
	 * quartered values for grouped rows are always computed from the layout's original padding and
	 * never from an already reduced one.
	 */
	public int paddingTop = -1;
	public int paddingBottom = -1;
	public int paddingLeft = -1;
	public int paddingRight = -1;

	/**
	 * Null when the holder is built with the one-argument constructor. setMessage then cannot look
	 * up the forward list and leaves the row unselected.
	 */
	public ChatFragment chatFragment;

	/**
	 * Static, so it is shared by every holder. The first text message bound records the text
	 * view's size here, and all later binds size their text from it, doubling it for rows made
	 * only of matches of the pattern in setMessage.
	 */
	public static float baseTextSize;
	/**
	 * Both popups are rebuilt on each setMessage from getMenuItems. Each is left null when the
	 * filtered list is empty, and onMessageStateClick then does nothing.
	 */
	public UIMenuVerticalController messageMenuController;
	public UIMenuVerticalController messageStateMenuController;
	/**
	 * The listener last handed to AudioHelper for this row, so playback callbacks reach this
	 * holder's views.
	 */
	public AudioPlaybackListener audioPlaybackListener;

	/**
	 * Routes callbacks from the shared AudioHelper player into one holder's controls. It drives
	 * the play/pause icon, the loading wheel and the text view, which shows elapsed/total during
	 * playback and the stored duration otherwise.
	 */
	public static class AudioPlaybackListener implements AudioHelper.AudioPlayerListener {
		public MessageRecyclerViewHolder holder;
		/**
		 * Pre-formatted total length, written back into the text view when playback ends or fails.
		 */
		public String duration;

		public AudioPlaybackListener(MessageRecyclerViewHolder holder, Context context, String duration) {
			this.holder = holder;
			this.duration = duration;
		}

		/**
		 * Runs when the player is ready. It switches the icon to pause, hides the wheel, and keeps
		 * the holder non-recyclable so RecyclerView does not reuse the row for another message
		 * mid-playback.
		 */
		@Override
		public void onPrepared() {
			IMKit.logD(TAG, "onPrepared");
			try {
				String  playingUrl = AudioHelper.getSharedInstance().getCurrentPlayingUrl();
				String originUrl = holder.getOriginUrl();
				if(!playingUrl.contentEquals(playingUrl)) {
					Log.e(TAG, "onPrepared current playing url " + playingUrl + " is not the origin url "
							+originUrl);
					return;
				}

				// If the prepared audio is the current playing one, refresh the UI.
				holder.audioControllerImageView.setImageResource(R.drawable.ic_pause_circle_filled);
				holder.progressWheel.setVisibility(View.GONE);
				holder.setIsRecyclable(false);
			}
			catch (Exception e) {
				Log.e(TAG, "onPrepared", e);
			}
		}

		/**
		 * Restores the idle state after playback ends: play icon, stored duration, hidden wheel.
		 * It also lets RecyclerView recycle the row again.
		 */
		@Override
		public void onCompletion() {
			IMKit.logD(TAG, "onCompletion");
			try {
				String playingUrl = AudioHelper.getSharedInstance().getCurrentPlayingUrl();
				String originUrl = holder.getOriginUrl();
				if(!playingUrl.contentEquals(playingUrl)) {
					Log.e(TAG, "onCompletion current playing url " + playingUrl + " is not the origin url "+originUrl);
					return;
				}

				holder.audioControllerImageView.setImageResource(R.drawable.ic_play_circle_filled);
				holder.messageTextView.setText(duration);
				holder.progressWheel.setVisibility(View.GONE);

				// Only releases the holder when it is currently held, so a completion on an idle
				// row makes no extra setIsRecyclable(true) call.
				if(!holder.isRecyclable()) {
					holder.setIsRecyclable(true);
				}
			}
			catch (Exception e) {
				Log.e(TAG, "onCompletion", e);
			}
		}

		/**
		 * Same reset as onCompletion, so a failed stream does not leave the row showing pause or a
		 * spinning wheel.
		 */
		@Override
		public void onError(PlaybackException e) {
			Log.e(TAG, "onError", e);
			try {
				String playingUrl = AudioHelper.getSharedInstance().getCurrentPlayingUrl();
				String originUrl = holder.getOriginUrl();
				if(!playingUrl.contentEquals(playingUrl)) {
					Log.e(TAG, "onError current playing url " + playingUrl + " is not the origin url "+originUrl);
					return;
				}

				holder.audioControllerImageView.setImageResource(R.drawable.ic_play_circle_filled);
				holder.messageTextView.setText(duration);
				holder.progressWheel.setVisibility(View.GONE);

				if(!holder.isRecyclable()) {
					holder.setIsRecyclable(true);
				}
			}
			catch (Exception err) {
				Log.e(TAG, "onError", err);
			}
		}

		/**
		 * Shows progress as elapsed/total. Both values arrive in milliseconds and are divided by
		 * 1000 first, so 65000 and 180000 become Utils.formatDuration(65) and
		 * Utils.formatDuration(180) joined by a slash.
		 */
		@Override
		public void onPositionUpdate(long progress, long duration) {
			IMKit.logD(TAG, "onPositionUpdate: " + progress + "/" + duration);
			try {
				// Skips updates when this holder's message is not the audio now playing, as
				// happens after the row is rebound to another audio.
				if(!holder.getOriginUrl().contentEquals(AudioHelper.getSharedInstance().getCurrentPlayingUrl())) {
					Log.e(TAG, "Unmatched current playing url");
					Log.e(TAG, "origin  = " + holder.getOriginUrl());
					Log.e(TAG, "current = " + AudioHelper.getSharedInstance().getCurrentPlayingUrl());
					return;
				}

				if(holder.messageTextView != null) {
					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append(Utils.formatDuration(progress / 1000)).append("/").append(Utils.formatDuration(duration / 1000));
					holder.messageTextView.setText(stringBuilder.toString());
				}
				else {
					Log.e(TAG, "null viewHolder.messageTextView");
				}
			}
			catch (Exception e) {
				Log.e(TAG, "onPositionUpdate", e);
			}
		}
	}

	/**
	 * Receives the result of UrlPreviewUtil.fetchUrlPreview, started in setUrlPreview. The result
	 * is applied only if it belongs to the message this holder still shows, because the row may
	 * have been rebound while the fetch ran.
	 */
	public UrlPreviewUtil.Callback urlPreviewCallback = new UrlPreviewUtil.Callback() {
		@Override
		public void onError(Exception e) {
			Log.e(TAG,"url preview error", e);
		}

		@Override
		public void onResult(Message message) {
			if (mMessage != null && message.getId().equalsIgnoreCase(mMessage.getId())) {
				setUrlPreview(message);
			}
		}
	};

	/**
	 * Scales only the alpha channel. For example, opaque 0xFF336699 with factor 0.7 gives alpha
	 * round(178.5) = 179, that is 0xB3336699, with red, green and blue unchanged.
	 */
	public static int adjustAlpha(int color, float factor) {
		int alpha = Math.round(Color.alpha(color) * factor);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		return Color.argb(alpha, red, green, blue);
	}

	/**
	 * Both constructors end in bindViews, which resolves views and installs listeners once per
	 * holder rather than once per bind.
	 */
	public MessageRecyclerViewHolder(View itemView) {
		super(itemView);
		bindViews(itemView);
	}

	/**
	 * The fragment is stored before bindViews runs, so setMessage can later read its
	 * forward-message list.
	 */
	public MessageRecyclerViewHolder(View itemView, ChatFragment chatFragment) {		
		super(itemView);
		this.chatFragment = chatFragment;
		
		bindViews(itemView);
	}

	/**
	 * Runs once per holder. It looks up the optional views, applies the colors from
	 * IMWidgetPreferences that do not depend on the message, and wires the click and context-menu
	 * listeners. State that depends on the message is applied later in setMessage.
	 */
	public final void bindViews(final View itemView) {
		nicknameTextView = itemView.findViewById(R.id.im_message_nickname);
		sendTimeTextView = itemView.findViewById(R.id.im_message_time);
		readTextView = itemView.findViewById(R.id.im_message_read);
		avatarImageView = itemView.findViewById(R.id.im_avatar);
		avatarPlaceholderTextView = itemView.findViewById(R.id.im_avatar_placeholder);
		messageState = itemView.findViewById(R.id.im_message_state_icon);
		imageView = itemView.findViewById(R.id.im_image_view);
		audioControllerImageView = itemView.findViewById(R.id.im_audio_controller_view);
		fileIconView = itemView.findViewById(R.id.im_file_icon);
		messageTextView = itemView.findViewById(R.id.im_message_text);
		messageView = itemView.findViewById(R.id.im_message_view);
		progressWheel = itemView.findViewById(R.id.im_loading_wheel);
		messageBody = itemView.findViewById(R.id.im_message_body);
		videoControllerView = itemView.findViewById(R.id.im_video_controller_view);
		locationIconView = itemView.findViewById(R.id.im_location_icon);
		sendingProgress = itemView.findViewById(R.id.im_sending_progress);
		stopSending = itemView.findViewById(R.id.im_cancel_action);
		iconView = itemView.findViewById(R.id.im_message_icon);

		// url preview
		urlPreview = itemView.findViewById(R.id.im_message_url_preview_layout);
		urlImageView = itemView.findViewById(R.id.im_url_images_image_view);
		urlTitleTextView = itemView.findViewById(R.id.im_url_title_text_view);
		urlDescriptionTextView = itemView.findViewById(R.id.im_url_description_text_view);
		urlPreviewLeftLine = itemView.findViewById(R.id.viewURLPreviewLeftLine);

		callRejectTextView = itemView.findViewById(R.id.im_message_call_reject);
		callAnswerTextView = itemView.findViewById(R.id.im_message_call_answer);
		imgSelectStatus = itemView.findViewById(R.id.im_select_status_img);

		// reply
		replyView = itemView.findViewById(R.id.im_message_reply);
		replyAvatarImageView = itemView.findViewById(R.id.im_message_reply_avatar);
		replyNameTextView = itemView.findViewById(R.id.im_message_reply_name);
		replyMessageTextView = itemView.findViewById(R.id.im_message_reply_message);
		replyImageView = itemView.findViewById(R.id.im_reply_image_view);

		// A time color of 0 is treated as unset, and the layout's own color is kept.
		int timeColor = IMWidgetPreferences.getInstance().getMessageTimeColor();

		if(nicknameTextView != null) {
			nicknameTextView.setTextColor(IMWidgetPreferences.getInstance().getNicknameTextColor());
		}

		if (replyNameTextView != null) {
			// When isReplyColorFromLayout is true, the reply name keeps the color from the layout.
			if (!IMWidgetPreferences.getInstance().isReplyColorFromLayout()) {
				replyNameTextView.setTextColor(IMWidgetPreferences.getInstance().getNicknameTextColor());
			}
		}

		if (sendTimeTextView != null) {
			if (timeColor != 0) {
				sendTimeTextView.setTextColor(timeColor);
			}
		}

		if(readTextView != null) {
			readTextView.setTextColor(IMWidgetPreferences.getInstance().getMessageReadColor());
		}

		if(messageState != null) {
			// This tint is only the default; setMessage re-tints the icon for the sending and
			// error states.
			messageState.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.im_message_status));
		}

		if(audioControllerImageView != null) {
			audioControllerImageView.setColorFilter(IMWidgetPreferences.getInstance().getMessageControlButtonTint());
		}

		if(videoControllerView != null) {
			videoControllerView.setColorFilter(IMWidgetPreferences.getInstance().getMessageControlButtonTint());
		}

		if(fileIconView != null) {
			fileIconView.setColorFilter(IMWidgetPreferences.getInstance().getMessageControlButtonTint());
		}

		if(locationIconView != null) {
			locationIconView.setColorFilter(IMWidgetPreferences.getInstance().getMessageControlButtonTint());
		}

		if(iconView != null) {
			iconView.setColorFilter(IMWidgetPreferences.getInstance().getMessageControlButtonTint());
		}

		if (sendingProgress != null) {
			sendingProgress.setTextColor(IMWidgetPreferences.getInstance().getOutgoingTextColor());
			sendingProgress.setFinishedStrokeColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_30));
			sendingProgress.setUnfinishedStrokeColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_80));
		}

		// Hidden here and shown later only when setUrlPreview receives both a title and a
		// description.
		if(urlPreview != null) {
			urlPreview.setVisibility(View.GONE);
		}

		context = itemView.getContext();
		// Taps on the whole row matter only in forward mode, where onItemClick toggles the row's
		// selection.
		itemView.setOnClickListener(this::onItemClick);

		if(messageView != null) {
			messageView.setOnClickListener(this::onMessageViewClick);

			// The Android context menu is registered only for the Default menu type. With
			// UIMenuController, the popup built in setMessage is used instead.
			if (IMWidgetPreferences.getInstance().getMenuType() == IMWidgetPreferences.MessageMenuType.Default) {
				messageView.setOnCreateContextMenuListener(this);
			}
		}

		if (replyView != null) {
			replyView.setOnClickListener(this::onReplyViewClick);
		}

		if (avatarImageView != null) {
			avatarImageView.setOnClickListener(view -> onAvatarClick(itemView, view));
		}

		if(messageState != null) {
			messageState.setOnClickListener(this::onMessageStateClick);

			// The state icon gets a context menu unless it is meant to open the popup. That is the
			// case when the state type is UIMenuController, or when it follows the message menu
			// type and that type is UIMenuController.
			if (IMWidgetPreferences.getInstance().getMessageStateType() != IMWidgetPreferences.MessageStateType.UIMenuController
					&& !(IMWidgetPreferences.getInstance().getMessageStateType() == IMWidgetPreferences.MessageStateType.WithMessageMenuType
					&& IMWidgetPreferences.getInstance().getMenuType() == IMWidgetPreferences.MessageMenuType.UIMenuController)) {
				messageState.setOnCreateContextMenuListener(this);
			}
		}

		if(callAnswerTextView != null) {
			callAnswerTextView.setOnClickListener(this::onCallAnswerClick);
		}

		if(callRejectTextView != null) {
			callRejectTextView.setOnClickListener(this::onCallRejectClick);
		}


	}

	/**
	 * Handles a tap on the whole row in forward mode: flips the checkbox, mirrors it on the bubble
	 * and reports the new state. Outside forward mode, or for a type rejected by isForwardable,
	 * the tap does nothing.
	 */
	private void onItemClick(View view) {
		if (imgSelectStatus != null && isForwardVisible && isForwardable()) {
			try {
				if (getItemListener() != null) {
					imgSelectStatus.setSelected(!imgSelectStatus.isSelected());
					messageView.setSelected(imgSelectStatus.isSelected());
					getItemListener().onForwardItemClick(this, mMessage, imgSelectStatus.isSelected());
				}
			} catch (Exception e) {
				Log.e(TAG, "onClickItem", e);
			}
		}
	}

	/**
	 * In forward mode this acts like onItemClick. Otherwise it toggles the read and time labels,
	 * then passes the tap to the item listener.
	 */
	private void onMessageViewClick(View view) {
		try {
			if (isForwardVisible && isForwardable()) {
				if (getItemListener() != null) {
					imgSelectStatus.setSelected(!imgSelectStatus.isSelected());
					messageView.setSelected(imgSelectStatus.isSelected());
					getItemListener().onForwardItemClick(this, mMessage, imgSelectStatus.isSelected());
				}
			} else {
				int groupingFlag = mMessage.getGroupingFlag();
				boolean isGroupingTail = (groupingFlag & Message.GROUPING_FLAG_TAIL) > 0;

				// Group-tail rows always show these labels, because setMessage makes them visible,
				// so toggling is skipped there. Read toggles to GONE, while time toggles to
				// INVISIBLE and keeps its space in the layout.
				if (readTextView != null && !isGroupingTail) {
					readTextView.setVisibility(readTextView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				}

				if (sendTimeTextView != null && !isGroupingTail) {
					sendTimeTextView.setVisibility(sendTimeTextView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
				}

				if (getItemListener() != null) {
					getItemListener().onClickItem(this, mMessage);
				}
			}
		}
		catch (Exception e) {
			Log.e(TAG, "messageView.onClick", e);
		}
	}

	/**
	 * Opens the menu the state icon is configured for: the popup controller, the Android context
	 * menu registered in bindViews, or the listener's onUnsent. WithMessageMenuType uses the popup
	 * only when the message menu type is UIMenuController.
	 */
	private void onMessageStateClick(View view) {
		// branches by the message state type
		switch (IMWidgetPreferences.getInstance().getMessageStateType()) {
			case WithMessageMenuType:
				if (IMWidgetPreferences.getInstance().getMenuType() == IMWidgetPreferences.MessageMenuType.UIMenuController) {
					// Null when getMenuItems returned nothing, in which case no popup is shown.
					if (messageStateMenuController == null) {
						break;
					}
					getItemListener().onMenuVisibilityChanged(true);
					messageStateMenuController.showPopupListWindow(0f);
				} else {
					getItemListener().onUnsent(mMessage);
				}
				break;
			case AndroidDialog:
				if (messageState != null) {
					messageState.showContextMenu();
				}
				break;
			case UIMenuController:
				if (messageStateMenuController == null) {
					break;
				}
				getItemListener().onMenuVisibilityChanged(true);
				messageStateMenuController.showPopupListWindow(0f);
				break;
			case BottomSheet:
				getItemListener().onUnsent(mMessage);
				break;
		}
	}

	/**
	 * Tapping the quoted message toggles selection in forward mode. Otherwise it reports
	 * onClickReplyView with the bound message.
	 */
	private void onReplyViewClick(View v) {
		try {
			if (isForwardVisible && isForwardable()) {
				if (getItemListener() != null) {
					imgSelectStatus.setSelected(!imgSelectStatus.isSelected());
					messageView.setSelected(imgSelectStatus.isSelected());
					getItemListener().onForwardItemClick(this, mMessage, imgSelectStatus.isSelected());
				}
			} else {
				if (getItemListener() != null) {
					getItemListener().onClickReplyView(mMessage);
				}
			}
		}
		catch (Exception e) {
			Log.e(TAG, "onClickReplyView", e);
		}
	}

	/**
	 * In forward mode the avatar tap is redirected to the row's click listener, so it toggles
	 * selection like a tap anywhere else on the row.
	 */
	private void onAvatarClick(View itemView, View view) {
		try {
			if (isForwardVisible) {
				itemView.callOnClick();
			} else {
				if (getItemListener() != null) {
					getItemListener().onClickAvatar(this, mMessage);
				}
			}
		}
		catch (Exception e) {
			Log.e(TAG, "onClickAvatar", e);
		}
	}

	/**
	 * Toggles playback for this audio. A tap on the audio that AudioHelper is already playing
	 * stops it and restores the idle controls. Any other tap starts playback with a fresh listener
	 * bound to this holder.
	 */
	private void onAudioClick(String duration, View view) {
		if (isForwardVisible) {
			itemView.callOnClick();
		} else {
			// Stop playback if playing back the same file.
			String originUrl = getOriginUrl();
			// Audios are compared by origin URL, the value AudioHelper reports for the audio in
			// play.
			if(originUrl.contentEquals(AudioHelper.getSharedInstance().getCurrentPlayingUrl())) {
				IMKit.logD(TAG, "Stop playback");
				AudioHelper.getSharedInstance().stopPlayback();
				audioControllerImageView.setImageResource(R.drawable.ic_play_circle_filled);
				messageTextView.setText(duration);
				if (progressWheel != null) {
					progressWheel.setVisibility(View.GONE);
				}
				return;
			}

			audioControllerImageView.setImageResource(R.drawable.ic_pause_circle_filled);
			
			if (progressWheel != null) {
				progressWheel.setVisibility(View.VISIBLE);
			}

			// A new listener is passed to play, so callbacks reach this holder's current views.
			audioPlaybackListener = new AudioPlaybackListener(this, context, duration);
			AudioHelper.getSharedInstance().play(getOriginUrl(), audioPlaybackListener);
			// The row stays pinned while audio plays; AudioPlaybackListener.onCompletion or
			// onError releases it.
			this.setIsRecyclable(false);
		}
		this.setIsRecyclable(false);
	}


	/**
	 * Link-card taps toggle selection in forward mode; otherwise they report onClickUrl with the
	 * bound message.
	 */
	private void onUrlPreviewClick(View v) {
		if (isForwardVisible) {
			itemView.callOnClick();
		} else {
			if (getItemListener() != null) {
				getItemListener().onClickUrl(this, mMessage);
			}
		}
	}

	/**
	 * Passes the reject tap on a call message to the item listener, together with the bound
	 * message.
	 */
	private void onCallRejectClick(View v) {
		getItemListener().onCallReject(mMessage);
	}

	private void onCallAnswerClick(View v) {
		getItemListener().onCallAnswer(mMessage);
	}

	/**
	 * Runs on the IMKit handler after being posted from update. The observable's key is a message
	 * id, and progress for any other message is ignored, which matters once the row is rebound
	 * while an upload continues. A progress of 98 keeps the default text, while 99 or 100 shows
	 * the processing label.
	 */
	private void updateTransferProgress(Observable o) {
		if (!isViewAttached())
			return;
		try {
			TransferMonitor.TransferProgress progress = (TransferMonitor.TransferProgress) o;
			if (!progress.getKey().contentEquals(mMessage.getId())) {
				return;
			}

			if (sendingProgress != null) {
				sendingProgress.setProgress(progress.getProgress());
				if (progress.getProgress() >= 99) {
					sendingProgress.setText(context.getString(R.string.im_processing));
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "update transfer progress", e);
		}
	}

	/**
	 * The menu handlers below are reached through the listener fields further down, from either
	 * the Android context menu or the popup controller.
	 */
	private void onReplyMenu(MenuItem item) {
		try {
			if (getItemListener() != null) {
				getItemListener().onReplyItem(this, mMessage);
			}
		}
		catch (Exception e) {
			Log.e(TAG, "onReplyItem", e);
		}
	}

	/**
	 * Puts the raw message text on the clipboard through the platform ClipboardManager. It returns
	 * true in every case, so the menu treats the click as handled.
	 */
	private boolean copyMessage(MenuItem item) {
		try {
			ClipboardManager clipboard = (ClipboardManager)
					context.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(mMessage.getMessage());
		}
		catch(Exception e) {
			Log.e(TAG, "onMenuItemClick", e);
		}
		return true;
	}

	private void onEditMenu(MenuItem item) {
		try {
			if (getItemListener() != null) {
				getItemListener().onClickEdit(this, mMessage);
			}
		}
		catch (Exception e) {
			Log.e(TAG, "onClickEdit", e);
		}
	}

	private void onResendMenu(MenuItem item) {
		try {
			if (getItemListener() != null) {
				getItemListener().onClickResend(this, mMessage);
			}
		}
		catch (Exception e) {
			Log.e(TAG, "onClickResend", e);
		}
	}

	/**
	 * Removes the message through IMKit by id. getMenuItems offers this item only for messages in
	 * STATUS_ERROR.
	 */
	private void onDeleteMenu(MenuItem item) {
		try {
			IMKit.instance().deleteLocalMessage(mMessage.getId());
		}
		catch (Exception e) {
			Log.e(TAG, "delete local message", e);
		}
	}

	/**
	 * Asks IMKit to recall the message by id. getMenuItems offers this for sent messages from the
	 * current client that are not themselves recall messages.
	 */
	private void onRecallMenu(MenuItem item) {
		try {
			IMKit.instance().recallMessage(mMessage.getId());
		}
		catch (Exception e) {
			Log.e(TAG, "delete local message", e);
		}
	}

	/**
	 * Starts forwarding through the listener, then marks this row selected and reports it, so the
	 * message the menu was opened on starts out in the selection.
	 */
	private void onForwardItem(MenuItem item) {
		try {
			if (getItemListener() != null) {
				getItemListener().onClickForward(this, mMessage);
				imgSelectStatus.setSelected(true);
				messageView.setSelected(true);
				getItemListener().onForwardItemClick(this, mMessage, imgSelectStatus.isSelected());
			}
		} catch (Exception e) {
			Log.e(TAG, "onClickForward", e);
		}
	}

	/**
	 * Same sequence as onForwardItem, but starts the listener's customized forward flow.
	 */
	private void onForwardCustomize(MenuItem item) {
		try {
			if (getItemListener() != null) {
				getItemListener().onClickForwardCustomize(this, mMessage);
				imgSelectStatus.setSelected(true);
				messageView.setSelected(true);
				getItemListener().onForwardItemClick(this, mMessage, imgSelectStatus.isSelected());
			}
		} catch (Exception e) {
			Log.e(TAG, "onClickForward", e);
		}
	}

	/**
	 * Listener fields shared by the context menu and the popup; getMenuItemListener maps a menu
	 * label to one of them. Each returns true, so the menu counts the click as consumed.
	 */
	public final MenuItem.OnMenuItemClickListener copyListener = item -> copyMessage(item);
	public final MenuItem.OnMenuItemClickListener replyListener = item -> { onReplyMenu(item); return true;};
	public final MenuItem.OnMenuItemClickListener forwardListener = new MenuItem.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			onForwardItem(item);
			return true;
		}
	};
	public final MenuItem.OnMenuItemClickListener forwardCustomizeListener = new MenuItem.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			onForwardCustomize(item);
			return true;
		}
	};
	public final MenuItem.OnMenuItemClickListener editListener = item -> {onEditMenu(item); return true;};
	public final MenuItem.OnMenuItemClickListener resendListener = item -> {onResendMenu(item); return true;};
	public final MenuItem.OnMenuItemClickListener deleteListener = item -> {onDeleteMenu(item); return true;};
	public final MenuItem.OnMenuItemClickListener recallListener = item -> {onRecallMenu(item); return true;};

	/**
	 * Builds the menu labels for the bound message. A list is picked by type, with text and url
	 * sharing one, from IMKit's manual lists when isManualSetMessageMenuType is set, otherwise
	 * from string-array resources. Each label is then filtered by status, type and sender. Labels
	 * are compared with localized strings, so the lists must use the same resource text.
	 */
	public final List<String> getMenuItems() {
		List<String> items;
		if (IMKit.instance().isManualSetMessageMenuType()) {
			if (mMessage.getType().equalsIgnoreCase("text") || mMessage.getType().equalsIgnoreCase("url")) {
				items = IMKit.instance().getManualSetMenuTypeText();
			} else if (mMessage.getType().equalsIgnoreCase("sticker")) {
				items = IMKit.instance().getManualSetMenuTypeSticker();
			} else if (mMessage.getType().equalsIgnoreCase("image")) {
				items = IMKit.instance().getManualSetMenuTypeImage();
			} else if (mMessage.getType().equalsIgnoreCase("video")) {
				items = IMKit.instance().getManualSetMenuTypeVideo();
			} else {
				items = IMKit.instance().getManualSetMenuTypeOthers();
			}
		} else {
			if (mMessage.getType().equalsIgnoreCase("text") || mMessage.getType().equalsIgnoreCase("url")) {
				items = Arrays.asList(context.getResources().getStringArray(R.array.messageContextMenuTypeText));
			} else if (mMessage.getType().equalsIgnoreCase("sticker")) {
				items = Arrays.asList(context.getResources().getStringArray(R.array.messageContextMenuTypeSticker));
			} else if (mMessage.getType().equalsIgnoreCase("image")) {
				items = Arrays.asList(context.getResources().getStringArray(R.array.messageContextMenuTypeImage));
			} else if (mMessage.getType().equalsIgnoreCase("video")) {
				items = Arrays.asList(context.getResources().getStringArray(R.array.messageContextMenuTypeVideo));
			} else {
				items = Arrays.asList(context.getResources().getStringArray(R.array.messageContextMenuTypeOthers));
			}
		}

		List<String> finalItems = new ArrayList<>();

		for (String item : items) {
			boolean add = true;

			// When the view is detached, every label is skipped, so the result is an empty list
			// and callers build no menu.
			if (!isViewAttached()) {
				continue;
			}

			if (item.equals(context.getString(R.string.im_message_copy))) {
				// copy only sent text messages
				add = mMessage.getStatus() == Message.STATUS_SENT && mMessage.getType().equalsIgnoreCase("text");
			} else if (item.equals(context.getString(R.string.im_message_reply)) ||
					item.equals(context.getString(R.string.im_message_forward)) ||
					item.equals(context.getString(R.string.im_message_forward_customize))) {
				// Reply and both forward actions require STATUS_SENT.
				add = mMessage.getStatus() == Message.STATUS_SENT;
			} else if (item.equals(context.getString(R.string.im_message_edit)) && isSenderCurrentClient()
					&& IMWidgetPreferences.getInstance().isEditMessageEnabled()) {
				boolean allowType = mMessage.getType().equalsIgnoreCase("text") || mMessage.getType().equalsIgnoreCase("url");
				// Edit requires a sent message of type text or url. A sent url message gets Edit,
				// while one still sending does not.
				add = mMessage.getStatus() == Message.STATUS_SENT && allowType;
			} else if (item.equals(context.getString(R.string.im_message_recall)) && isSenderCurrentClient()) {
				boolean addRecall = mMessage.getStatus() == Message.STATUS_SENT;
				addRecall = addRecall && !mMessage.getType().equalsIgnoreCase("recall");
				add = addRecall;
			} else if (item.equals(context.getString(R.string.im_message_resend)) || item.equals(context.getString(R.string.im_message_delete))) {
				// Resend and delete are offered only for failed sends (STATUS_ERROR).
				add = mMessage.getStatus() == Message.STATUS_ERROR;
			}

			// A label that matches none of the checked cases keeps add = true and passes through.
			if (add) {
				finalItems.add(item);
			}
		}

		return finalItems;
	}

	/**
	 * Main bind step, run for each message placed in this row. A recycled holder still carries
	 * texts, colors, visibility and the recyclable count from its previous message, so many views
	 * are set on both sides of each condition. When the view is detached, the method returns early
	 * but still stores the message.
	 */
	@Override
	public void setMessage(Message message) {
		this.mMessage = message;

		if (!isViewAttached())
			return;

		if(mMessage == null) {
			Log.e(TAG, "null message");
		}

		if (messageView != null) {
			boolean isMessageMenuController = false;
			// Popups are built per bind because their items depend on this message's type and
			// status.
			if (IMWidgetPreferences.getInstance().getMenuType() == IMWidgetPreferences.MessageMenuType.UIMenuController) {
				isMessageMenuController = true;
			}
			if (isMessageMenuController) {
				List<String> menuItems = getMenuItems();
				if (!menuItems.isEmpty()) {
					messageMenuController = new UIMenuVerticalController(context);
					messageMenuController.init(messageView, menuItems, new UIMenuVerticalController.Callback() {
						@Override
						public void onListItemClick(View anchorView, int itemID, int itemPosition) {
							// The popup reports a position in menuItems. The label at that
							// position is mapped to its listener, which is invoked with a null
							// MenuItem; none of the handlers read that argument.
							getMenuItemListener(menuItems.get(itemPosition)).onMenuItemClick(null);
						}

						@Override
						public void hideList() {
							getItemListener().onMenuVisibilityChanged(false);
						}

						@Override
						public boolean showList(View anchorView, View footerView, int itemCount) {
							getItemListener().onMenuVisibilityChanged(true);
							return true;
						}
					});
				} else {
					messageMenuController = null;
				}
			}

			// The state-icon popup is built when the state type is UIMenuController, or when the
			// type is WithMessageMenuType and messages use the popup too. Like the message popup,
			// it anchors on messageView.
			if (IMWidgetPreferences.getInstance().getMessageStateType() == IMWidgetPreferences.MessageStateType.UIMenuController
					|| (isMessageMenuController && IMWidgetPreferences.getInstance().getMessageStateType() == IMWidgetPreferences.MessageStateType.WithMessageMenuType)) {
				List<String> menuItems = getMenuItems();
				if (!menuItems.isEmpty()) {
					messageStateMenuController = new UIMenuVerticalController(context);
					messageStateMenuController.init(messageView, menuItems, new UIMenuVerticalController.Callback() {
						@Override
						public void onListItemClick(View anchorView, int itemID, int itemPosition) {
							getMenuItemListener(menuItems.get(itemPosition)).onMenuItemClick(null);
						}

						@Override
						public void hideList() {
							getItemListener().onMenuVisibilityChanged(false);
						}

						@Override
						public boolean showList(View anchorView, View footerView, int itemCount) {
							getItemListener().onMenuVisibilityChanged(true);
							return true;
						}
					});
				} else {
					messageStateMenuController = null;
				}
			}
		}

		if (imgSelectStatus != null) {
			imgSelectStatus.setVisibility(isForwardVisible ? View.VISIBLE : View.GONE);
			messageView.setSelected(isForwardVisible && imgSelectStatus.isSelected());

			// check if message is in the forward selection of ChatFragment
			if (isForwardVisible) {
				boolean selected = false;
				// Selection is read from the fragment's forward list by message id, because the
				// checkbox state still belongs to whatever message the holder showed before.
				if(chatFragment != null) {
					for (Message forwardMessage : chatFragment.getForwardMessages()) {
						if (forwardMessage.getId().equals(mMessage.getId())) {
							selected = true;
							break;
						}
					}
				}
				imgSelectStatus.setSelected(selected);
				messageView.setSelected(imgSelectStatus.isSelected());

				// In forward mode, types rejected by isForwardable are dimmed to 40% opacity. The
				// other paths restore full opacity, so a recycled row is not left faded.
				if (!isForwardable()) {
					itemView.setAlpha(0.4f);
				} else {
					itemView.setAlpha(1f);
				}
			} else {
				itemView.setAlpha(1f);
			}
		}

		boolean isOwnMessage = isOwnMessage(mMessage);
		IMWidgetPreferences preferences = IMWidgetPreferences.getInstance();
		// Outgoing and incoming messages use different colors. A value of 0 means unset and leaves
		// the current color.
		int messageTextColor = isOwnMessage?preferences.getOutgoingTextColor():preferences.getIncomingMessageTextColor();
		if(messageTextView != null) {
			if (messageTextColor != 0) {
				messageTextView.setTextColor(messageTextColor);
			}

			if(callRejectTextView != null) {
				callRejectTextView.setTextColor(messageTextColor);
			}

			if(callAnswerTextView != null) {
				callAnswerTextView.setTextColor(messageTextColor);
			}
		}

		// set time
		long messageTimeInMilliseconds = mMessage.getMessageTimeMS();
		// A timestamp of zero or less leaves the time text empty.
		String time = "";
		if (messageTimeInMilliseconds > 0) {
			if (android.text.format.DateFormat.is24HourFormat(context)) {
				time = timeFormat24h.format(new Date(messageTimeInMilliseconds));
			} else {
				time = timeFormat12h.format(new Date(messageTimeInMilliseconds));
			}
		}
		// Only text and url messages get the edited label, and only when updatedAt is more than
		// 3000 ms after the message time. An update at t + 5000 qualifies, while one at t + 2000
		// does not. Own messages put the label before the time, others after it.
		if(sendTimeTextView != null) {
			// if message has been updated (edited, etc), add the "Edited" keyword to the time
			if (mMessage.getUpdatedAtMS() > (mMessage.getMessageTimeMS() + 3000)
					&& (mMessage.getType().equalsIgnoreCase("text") || mMessage.getType().equalsIgnoreCase("url"))) {
				StringBuilder stringBuilder = new StringBuilder();
				if (isOwnMessage(mMessage)) {
					stringBuilder.append(context.getString(R.string.im_message_edited)).append(" ").append(time);
				} else {
					stringBuilder.append(time).append(" ").append(context.getString(R.string.im_message_edited));
				}

				time = stringBuilder.toString();
			}
			sendTimeTextView.setText(time);
		}
		
		Client sender = mMessage.getSender();
		if(isViewAttached()) {
			// -1 means no default avatar is configured, so the image is cleared instead of loaded.
			int defaultAvatarImageResId = IMWidgetPreferences.getInstance().getDefaultAvatarImageResId();
			if(sender == null) {
				if (avatarImageView != null) {
					if (defaultAvatarImageResId == -1) {
						avatarImageView.setImageBitmap(null);
					} else {
						GlideApp.with(context)
								.load(defaultAvatarImageResId)
								.centerCrop().dontAnimate().into(avatarImageView);
					}
				}

				if(avatarPlaceholderTextView != null) {
					avatarPlaceholderTextView.setText("");
				}

				if(nicknameTextView != null) {
					nicknameTextView.setText("");
				}
			}
			else {
				if(avatarImageView != null) {
					IMMessageAvatarCustomizeDelegate callback = IMWidgetPreferences.getInstance().getMessageAvatarCustomizeDelegate();
					// When IMWidgetPreferences supplies a delegate, it takes over avatar rendering
					// completely.
					if(callback != null) {
						callback.setAvatar(avatarImageView, sender, mMessage);
					}
					else {
						String avatarUrl = sender.getAvatarUrl();
						if (!TextUtils.isEmpty(avatarUrl)) {
							// GIF avatars load as animated GIFs decoded in ARGB_8888. Other URLs
							// load as circle-cropped still images that fall back to the default
							// image on error.
							if (avatarUrl.endsWith(".gif")) {
								// Integer.MIN_VALUE keeps the original size
								if (defaultAvatarImageResId == -1) {
									GlideApp.with(context)
											.asGif()
											.load(IMGlideModule.buildGlideUrl(avatarUrl))
											.circleCrop()
											.apply(new RequestOptions()
													.override(Integer.MIN_VALUE)
													.format(DecodeFormat.PREFER_ARGB_8888))
											.into(avatarImageView);
								} else {
									GlideApp.with(context).asGif()
											.load(IMGlideModule.buildGlideUrl(avatarUrl))
											.circleCrop()
											.apply(new RequestOptions()
													.override(Integer.MIN_VALUE)
													.format(DecodeFormat.PREFER_ARGB_8888))
											.placeholder(defaultAvatarImageResId)
											.into(avatarImageView);
								}
							} else {
								if (defaultAvatarImageResId == -1) {
									GlideApp.with(context)
											.load(IMGlideModule.buildGlideUrl(avatarUrl))
											.circleCrop()
											.dontAnimate()
											.into(avatarImageView);
								} else {
									GlideApp.with(context)
											.load(IMGlideModule.buildGlideUrl(avatarUrl))
											.circleCrop()
											.dontAnimate()
											.placeholder(defaultAvatarImageResId)
											.error(defaultAvatarImageResId)
											.into(avatarImageView);
								}
							}
						} else {
							if (defaultAvatarImageResId == -1) {
								avatarImageView.setImageBitmap(null);
							} else {
								GlideApp.with(context)
										.load(defaultAvatarImageResId)
										.centerCrop().dontAnimate().into(avatarImageView);
							}
						}
					}
				}

				String nickname = sender.getNickname();
				if(nicknameTextView != null) {
					// The hide-username preference decides here, and the grouping code below only
					// reveals the nickname when that preference is off.
					if (IMWidgetPreferences.getInstance().isMessageHideUsername()) {
						nicknameTextView.setVisibility(View.GONE);
						nicknameTextView.setText("");
					} else {
						nicknameTextView.setVisibility(View.VISIBLE);
						nicknameTextView.setText(nickname);
					}
				}

				if(avatarPlaceholderTextView != null) {
					if(TextUtils.isEmpty(nickname)) {
						avatarPlaceholderTextView.setText("");
					}
					else {
						// The placeholder shows the first char of the nickname, so "abc" gives
						// "a". An empty or null nickname clears it.
						avatarPlaceholderTextView.setText(nickname.substring(0, 1));
					}
				}
			}
		}

		// The grouping flag is a bitmask: bit value 1 is read as head, 2 as inter, and
		// GROUPING_FLAG_TAIL as tail. One message can carry several of these bits.
		final int groupingFlag = mMessage.getGroupingFlag();
		final boolean isGroupingHead = (groupingFlag & 1) > 0;
		final boolean isGroupingInter = (groupingFlag & 2) > 0;
		final boolean isGroupingTail = (groupingFlag & Message.GROUPING_FLAG_TAIL) > 0;
		if (IMWidgetPreferences.getInstance().isMessageGroupingEnabled()) {
			// The blocks run in the order head, inter, tail. For a message flagged both head and
			// tail, the tail block runs last and its VISIBLE settings for state, read and time
			// override the head's, while the avatar stays as the head block left it.
			if (isGroupingHead) {
				if (avatarImageView != null && !isOwnMessage(mMessage)) { //only show avatar in others
					avatarImageView.setVisibility(View.VISIBLE);
				}
				if (avatarPlaceholderTextView != null && !isOwnMessage(mMessage)) {
					avatarPlaceholderTextView.setVisibility(View.VISIBLE);
				}
				if (messageState != null) {
					messageState.setVisibility(View.GONE);
				}
				if (readTextView != null) {
					readTextView.setVisibility(View.GONE);
				}
				if (sendTimeTextView != null) {
					sendTimeTextView.setVisibility(View.INVISIBLE);
				}
				if (nicknameTextView != null && !IMWidgetPreferences.getInstance().isMessageHideUsername()) {
					nicknameTextView.setVisibility(View.VISIBLE);
				}
			}
			if (isGroupingInter) {
				if (avatarImageView != null && !isGroupingHead) {
					avatarImageView.setVisibility(View.GONE);
				}
				if (avatarPlaceholderTextView != null && !isGroupingHead) {
					avatarPlaceholderTextView.setVisibility(View.GONE);
				}
				if (nicknameTextView != null && !isGroupingHead) {
					nicknameTextView.setVisibility(View.GONE);
				}
				if (messageState != null) {
					messageState.setVisibility(View.GONE);
				}
				if (readTextView != null) {
					readTextView.setVisibility(View.GONE);
				}
				if (sendTimeTextView != null) {
					sendTimeTextView.setVisibility(View.INVISIBLE);
				}
			}
			if (isGroupingTail) {
				if (avatarImageView != null && !isGroupingHead) {
					avatarImageView.setVisibility(View.GONE);
				}
				if (avatarPlaceholderTextView != null && !isGroupingHead) {
					avatarPlaceholderTextView.setVisibility(View.GONE);
				}
				if (nicknameTextView != null && !isGroupingHead) {
					nicknameTextView.setVisibility(View.GONE);
				}
				if (messageState != null) {
					messageState.setVisibility(View.VISIBLE);
				}
				if (readTextView != null) {
					readTextView.setVisibility(View.VISIBLE);
				}
				if (sendTimeTextView != null) {
					sendTimeTextView.setVisibility(View.VISIBLE);
				}
			}
			IMKit.logD("grouping", mMessage.getMessage() + "\t" + (isGroupingHead ? "Head|" : "")
					+ (isGroupingInter ? "Inter|" : "")
					+ (isGroupingTail ? "Tail|" : ""));
			// The bubble is messageBody's parent. Its padding is cut to a quarter on the sides
			// where the message meets a neighbour in its group.
			if (messageBody != null) {
				View bodyMessageBubble = (View) messageBody.getParent();
				if (bodyMessageBubble != null) {
					if (paddingTop == -1) {
						paddingTop = bodyMessageBubble.getPaddingTop();
						paddingBottom = bodyMessageBubble.getPaddingBottom();
						paddingLeft = bodyMessageBubble.getPaddingLeft();
						paddingRight = bodyMessageBubble.getPaddingRight();
					}
					// Worked cases with a captured top and bottom padding of 16 (top/bottom): head
					// only gives 16/4, inter only 4/4, head with inter 16/4, tail only 4/16, head
					// with tail 16/16, and no flags 16/16.
					if (isGroupingInter) {
						bodyMessageBubble.setPadding(paddingLeft,
								isGroupingHead ? paddingTop : paddingTop / 4,
								paddingRight, paddingBottom / 4);
					} else if (!isGroupingHead || isGroupingTail) {
						bodyMessageBubble.setPadding(paddingLeft,
								(isGroupingTail && !isGroupingHead) ? paddingTop / 4 : paddingTop,
								paddingRight, paddingBottom);
					} else {
						bodyMessageBubble.setPadding(paddingLeft, paddingTop, paddingRight,
								paddingBottom / 4);
					}
				}
			}
		}

		// message status
		switch(mMessage.getStatus()) {
			// STATUS_NONE, STATUS_SENT and any unlisted value hide the state icon.
			case Message.STATUS_NONE:
			case Message.STATUS_SENT:
				setMessageStateIcon(0);
				break;

			case Message.STATUS_SENDING:
				// While sending, the time text is cleared; the sending icon stands in its place.
				messageState.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.im_message_status));
				setMessageStateIcon(R.drawable.ic_sending);
				sendTimeTextView.setText("");
				break;

			case Message.STATUS_ERROR:
				// The error icon comes from preferences. Only the built-in ic_error is tinted with
				// the error color; any other drawable has its filter cleared so it keeps its own
				// colors.
				int stateResId = IMWidgetPreferences.getInstance().getMessageErrorRes();
				if(stateResId == R.drawable.ic_error) {
					messageState.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.im_message_error_status));
				}
				else {
					messageState.setColorFilter(null);
				}
				setMessageStateIcon(stateResId);
				break;
			default:
				setMessageStateIcon(0);
		}

		// reply
		if(mMessage.getReply() != null) {
			// A reply hides the URL preview at this point. The text branch below can show it again
			// when the message has an origin URL.
			setReply(mMessage);
			if(urlPreview != null) {
				urlPreview.setVisibility(View.GONE);
			}
		}
		else {
			// to avoid recycle view display using cache value
			if (replyAvatarImageView != null) {
				replyAvatarImageView.setImageBitmap(null);
			}

			if (replyNameTextView != null) {
				replyNameTextView.setText("");
			}

			if (replyMessageTextView != null) {
				replyMessageTextView.setText("");
			}

			if (replyImageView != null) {
				replyImageView.setImageBitmap(null);
			}
		}

		// The type chooses the body branch below, matching without regard to case. Types not
		// listed fall through to the announcement check and then to the unsupported-message text.
		if (TextUtils.isEmpty(mMessage.getType())) {
			Log.e(TAG, "Empty type");
			messageTextView.setText("Empty Type");
		}
		else if (mMessage.getType().equalsIgnoreCase("text")) {
			if(messageTextView != null) {
				String emojiRegex = "(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)+";
                Pattern pattern = Pattern.compile(emojiRegex);
				// All matches are concatenated. If together they equal the whole text, the message
				// consists only of what the pattern matches.
				Matcher matcher = pattern.matcher(mMessage.getMessage());
				StringBuilder emojiStringBuilder = new StringBuilder();
				while(matcher.find()) {
					emojiStringBuilder.append(matcher.group());
				}

				// Recorded once, before any doubling, so later binds can restore the normal size.
				if(baseTextSize == 0) {
					baseTextSize = messageTextView.getTextSize();
				}

				// Rows made only of matches and without a reply get double size and no bubble. All
				// other rows get the base size and the left or right bubble, which also undoes an
				// earlier doubled bind in a recycled row.
				if(mMessage.getReply() == null && mMessage.getMessage().equals(emojiStringBuilder.toString()) ) {
					messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * 2.0f);
					((View)messageTextView.getParent()).setBackground(null);
				}
				else {
					messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
					((View) messageTextView.getParent()).setBackgroundResource(
							isOwnMessage?IMWidgetPreferences.getInstance().getRightBubbleDrawableRes():IMWidgetPreferences.getInstance().getLeftBubbleDrawableRes());
				}

				// Translation applies only when the cloud-translate preference is on. A stored
				// non-empty translation is shown at once under the original.
				if (IMWidgetPreferences.getInstance().isCloudTranslateActive()) {
					if (mMessage.getTranslatedText() == null || mMessage.getTranslatedText().isEmpty()) {
						setMessageText(mMessage.getMessage(), "");

						// If translated text is not available, request translation and set the text later.
						String lang = Locale.getDefault().getLanguage();
						// Chinese gets a regional code on API 21 and later. A language tag
						// containing TW, such as zh-Hant-TW, sends zh-TW; any other tag sends
						// zh-CN.
						if (lang.equals(Locale.CHINESE.toString()) && Build.VERSION.SDK_INT >= 21) {
							lang = Locale.getDefault().toLanguageTag().contains("TW") ? lang + "-TW" : lang + "-CN";
						}
						IMKit.instance().translate(message, lang, new IMKit.TranslateCallback() {
							@Override
							public void onDone() {
								// The result is written only if this holder still shows that
								// message.
								if (mMessage != null && message.getId().equalsIgnoreCase(mMessage.getId())) {
									setMessageText(message.getMessage(), message.getTranslatedText());
								}
							}

							@Override
							public void onFailure(String s) {
								Log.e(TAG, "translate failed, " + s);
							}
						});
					} else {
						setMessageText(mMessage.getMessage(), mMessage.getTranslatedText());
					}
				} else {
					setMessageText(mMessage.getMessage(), "");
				}
			}
			// A text message that carries an origin URL also gets the link preview.
			if(!TextUtils.isEmpty(mMessage.getOriginUrl())) {
				setUrlPreview(mMessage);
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("url")) {
        	setUrlPreview(mMessage);
		}
		else if (mMessage.getType().equalsIgnoreCase("audio")) {
			loadAudio(mMessage);
		}
		else if (mMessage.getType().equalsIgnoreCase("image")) {
			loadImageThumbnail(mMessage, R.drawable.im_image_placeholder);
			// Media being sent pins the row and shows upload progress. Otherwise the progress and
			// cancel controls are hidden and the row is released.
			if(mMessage.getStatus() == Message.STATUS_SENDING) {
				this.setIsRecyclable(false);
				showSendingProgress(mMessage);
			}
			else {
				if(!this.isRecyclable()) {
					this.setIsRecyclable(true);
				}

				if (sendingProgress != null) {
					sendingProgress.setVisibility(View.GONE);
				}

				if(stopSending != null) stopSending.setVisibility(View.GONE);
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("video")) {
			loadImageThumbnail(mMessage, R.drawable.im_video_placeholder);
			if(mMessage.getStatus() == Message.STATUS_SENDING) {
				this.setIsRecyclable(false);
				showSendingProgress(mMessage);
			}
			else {
				if(!this.isRecyclable()) {
					this.setIsRecyclable(true);
				}

				if (sendingProgress != null) {
					sendingProgress.setVisibility(View.GONE);
				}

				if(stopSending != null) stopSending.setVisibility(View.GONE);
				// Video rows show the play overlay only once sending is over; showSendingProgress
				// hides it while sending.
				if(videoControllerView != null) videoControllerView.setVisibility(View.VISIBLE);
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("file")) {
			JSONObject extra = mMessage.getExtraAsJson();
			if(extra != null) {
				String fileName = extra.optString("fileName", "unknown");
				String fileType = extra.optString("fileExtension", "unknown");
				// Name and extension each default to "unknown", so a file named report with no
				// extension shows "report.unknown".
				messageTextView.setText(fileName + "." + fileType);
			}

			if(mMessage.getStatus() == Message.STATUS_SENDING) {
				this.setIsRecyclable(false);
				showSendingProgress(mMessage);
			}
			else {
				if(!this.isRecyclable()) {
					this.setIsRecyclable(true);
				}

				if (sendingProgress != null) {
					sendingProgress.setVisibility(View.GONE);
				}

				if(stopSending != null) stopSending.setVisibility(View.GONE);
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("date")) {
			if(isViewAttached()) {
				// Date rows show only the date part of the message time, in the system date format
				// and the system-message color.
				String dateText = DateUtils.formatDateTime(context, mMessage.getMessageTimeMS(), DateUtils.FORMAT_SHOW_DATE);
				if (messageTextView != null) {
					messageTextView.setTextColor(context.getResources().getColor(R.color.im_message_system));
					messageTextView.setText(dateText);
				}
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("location")) {
			if(messageTextView != null) {
				if(!TextUtils.isEmpty(mMessage.getMessage())) {
					// A location with text shows that text. Otherwise it shows the two coordinates
					// with six decimals each, such as 25.033000,121.565000 in a locale that uses a
					// dot.
					messageTextView.setText(String.format("%s", mMessage.getMessage()));
				}
				else {
					messageTextView.setText(String.format("%f,%f", mMessage.getLatitude(), mMessage.getLongitude()));
				}
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("sticker")) {
			if(isViewAttached() && !TextUtils.isEmpty(mMessage.getSticker())) {
				ViewGroup.LayoutParams params = imageView.getLayoutParams();
				params.width = context.getResources().getDimensionPixelSize(R.dimen.im_message_sticker_size);
				params.height = params.width;
				imageView.setLayoutParams(params);

				String uri = "file:///android_asset/" + IMWidgetPreferences.getInstance().getStickerAssetsPath() + "/" + mMessage.getSticker();
				GlideApp.with(context)
						.load(Uri.parse(uri))
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.error(IMWidgetPreferences.getInstance().getDefaultStickerDrawableRes())
						.fitCenter()
						.dontAnimate()
						.into(imageView);
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("joinRoom")) {
			if(iconView != null) {
				iconView.setImageResource(R.drawable.ic_person);
			}

			if(messageTextView != null && mMessage.getSender() != null) {
				messageTextView.setText(itemView.getContext().getString(R.string.im_member_join));
				messageTextView.setTextColor(Color.GRAY);
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("leaveRoom")) {
			if(iconView != null) {
				iconView.setImageResource(R.drawable.ic_person);
			}

			if(messageTextView != null && mMessage.getSender() != null) {
				messageTextView.setText(itemView.getContext().getString(R.string.im_member_leave));
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("addMember")) {
			setAddMemberMessage();
		}
		else if (mMessage.getType().equalsIgnoreCase("addMembers")) {

			IMKit.logD(TAG, "setAddMembers");
			if(iconView != null) {
				iconView.setImageResource(R.drawable.ic_person);
			}

			if(messageTextView != null && !TextUtils.isEmpty(mMessage.getMessage())) {
				messageTextView.setTextColor(Color.GRAY);
				try {
					// The body is a JSON array of member objects. Nicknames are joined with ", "
					// and the trailing separator is cut, so [{"nickname":"A"},{"nickname":"B"},{}]
					// gives "A, B". Entries without a nickname are skipped, and a parse error
					// leaves the previous text.
					JSONArray names = new JSONArray(mMessage.getMessage());
					StringBuilder stringBuilder = new StringBuilder();
					for(int i=0; i<names.length(); i++) {
						JSONObject member = names.getJSONObject(i);
						if(member.has("nickname"))
							stringBuilder.append(member.getString("nickname")).append(", ");
					}

					if(stringBuilder.length() >= 2) {
						stringBuilder.setLength(stringBuilder.length()-2);
					}

					String keyby = mMessage.getSender().getNickname();
					messageTextView.setText(itemView.getContext().getString(R.string.im_add_members, keyby, stringBuilder.toString()));
				}
				catch(JSONException e) {
					Log.e(TAG, "setAddMembers", e);
				}
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("recall")) {
			if(messageTextView != null) {
				String nickname = (mMessage.getSender() != null) ? mMessage.getSender().getNickname() : "";
				if (TextUtils.isEmpty(nickname)) {
					nickname = "";
				}

				// The recall string is HTML with the sender's nickname inserted; a missing
				// nickname becomes empty. API 24 and later take the mode argument.
				String messageContent = context.getResources().getString(R.string.im_message_recall_a_message, nickname);
				if (Build.VERSION.SDK_INT >= 24) {
					messageTextView.setText(Html.fromHtml(messageContent, Html.FROM_HTML_MODE_LEGACY));
				} else {
					messageTextView.setText(Html.fromHtml(messageContent));
				}
				messageTextView.setTextColor(context.getResources().getColor(R.color.im_message_system));
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("missingCall")) {
			setMissingCallMessage();
		}
		else if (mMessage.getType().equalsIgnoreCase("waitingCall")) {
			if(messageTextView != null) {
				// The wording is outgoing or incoming depending on whether the current client sent
				// the call message.
				messageTextView.setText(isOwnMessage(mMessage) ? R.string.im_call_outgoing : R.string.im_call_incoming);
			}
		}
		else if (mMessage.getType().equalsIgnoreCase("endCall")) {
			setCallEndMessage();
		}
		else if(mMessage.isAnnouncement()) {
			// This check runs after every type listed above, so only other types can reach the
			// announcement styling.
			IMKit.logD(TAG, "setAnnouncement: " + mMessage.getId() + ", " + mMessage.getType());
			if(messageTextView != null) {
				String announcement = mMessage.getMessage();
				messageTextView.setText(announcement);
				messageTextView.setTextColor(IMWidgetPreferences.getInstance().getAnnouncementTextColor());
			}
		}
		else if(messageTextView != null) {
			// unsupported message
			messageTextView.setText(R.string.im_unsupported_message);
			// The unsupported label is drawn through adjustAlpha at 70% of the current color's
			// alpha.
			messageTextView.setTextColor(adjustAlpha(messageTextView.getCurrentTextColor(), 0.7f));
		}
	}

	/**
	 * Maps a localized menu label to its listener. Returns null when the view is detached or when
	 * the label matches none of the known items.
	 */
	public final MenuItem.OnMenuItemClickListener getMenuItemListener(String item) {
		if (!isViewAttached()) {
			return null;
		}
		if (item.equals(context.getString(R.string.im_message_copy))) {
			return copyListener;
		}
		if (item.equals(context.getString(R.string.im_message_reply))) {
			return replyListener;
		}
		if (item.equals(context.getString(R.string.im_message_forward))) {
			return forwardListener;
		}
		if (item.equals(context.getString(R.string.im_message_forward_customize))) {
			return forwardCustomizeListener;
		}
		if (item.equals(context.getString(R.string.im_message_edit))) {
			return editListener;
		}
		if (item.equals(context.getString(R.string.im_message_recall))) {
			return recallListener;
		}
		if (item.equals(context.getString(R.string.im_message_resend))) {
			return resendListener;
		}
		if (item.equals(context.getString(R.string.im_message_delete))) {
			return deleteListener;
		}
		return null;
	}

	/**
	 * A resource id of 0 hides the state icon; any other id shows it.
	 */
	public void setMessageStateIcon(@DrawableRes int resId) {
		if(messageState != null) {
			if(resId != 0) {
				messageState.setImageResource(resId);
				messageState.setVisibility(View.VISIBLE);
			}
			else {
				messageState.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sizes the image view from the stored width and height, then loads the thumbnail from a local
	 * path, from a remote URL, or as the placeholder. Any exception is printed and ends the
	 * method.
	 */
	public final void loadImageThumbnail(Message message, @DrawableRes int placeholder) {
		if(!isViewAttached()) {
			return;
		}

		if(imageView == null) {
			Log.e(TAG, "null imageView");
			return;
		}

		try {
			// The dimensions come from mMessage, not from the argument; setMessage passes mMessage
			// itself, so they match there.
			double imageWidthOrigin = mMessage.getWidth();
			double imageHeightOrigin = mMessage.getHeight();

			ViewGroup.LayoutParams params = imageView.getLayoutParams();

			int maxWidth = 0;
			int maxHeight = 0;
			try{
				// The maximum size is 65% of the display in each direction, for example 702 by
				// 1521 on a 1080 by 2340 screen. If the context is not an Activity the cast fails,
				// and im_image_longer_edge is used for both limits.
				DisplayMetrics displayMetrics = new DisplayMetrics();
				((Activity) imageView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				maxWidth = (int) (displayMetrics.widthPixels * 0.65f);
				maxHeight = (int) (displayMetrics.heightPixels * 0.65f);
			}catch (Exception e){
				e.printStackTrace();
				maxWidth = context.getResources().getDimensionPixelSize(R.dimen.im_image_longer_edge);
				maxHeight = context.getResources().getDimensionPixelSize(R.dimen.im_image_longer_edge);
			}

			double imageWidth = 0;
			double imageHeight = 0;

			// A missing width or height (0) is replaced by the maximum for that direction.
			if(imageWidthOrigin == 0) {
				imageWidth = maxWidth;
			}
			else {
				imageWidth = imageWidthOrigin;
			}

			if(imageHeightOrigin == 0) {
				imageHeight = maxHeight;
			}
			else {
				imageHeight = imageHeightOrigin;
			}

			// limit the width/height ratio to between 0.2 and 5
			if (imageWidth / imageHeight > 5) {
				// 1000 by 100 becomes 500 by 100 here, and 100 by 1000 becomes 100 by 500 in the
				// next check.
				imageWidth = 5 * imageHeight;
			}

			if (imageWidth / imageHeight < 0.2f) {
				imageHeight = imageWidth / 0.2f;
			}

			// fit the image into the max size, keeping its ratio
			if(imageWidth >= imageHeight) {
				// Images that are wider than tall, or square, fill maxWidth unless the height
				// would then exceed maxHeight. With limits 702 by 1521, a 4000 by 3000 image
				// becomes 702 by 526.5. With limits 1521 by 702, a 1000 by 900 image would need a
				// height of 1368.9, so it becomes 780 by 702.
				double scaledHeight = imageHeight * maxWidth / imageWidth;
				if(scaledHeight > maxHeight) {
					imageWidth = (double) maxWidth * maxHeight / scaledHeight;
					imageHeight = maxHeight;
				}
				else {
					imageWidth = maxWidth;
					imageHeight = scaledHeight;
				}
			}
			else {
				// Taller images fill maxHeight unless the width would then exceed maxWidth. With
				// limits 702 by 1521, 100 by 500 becomes about 304.2 by 1521, so small images are
				// scaled up to the limits too.
				double scaledWidth = imageWidth * maxHeight / imageHeight;
				if(scaledWidth > maxWidth) {
					imageHeight = (double) maxHeight * maxWidth / scaledWidth;
					imageWidth = maxWidth;
				}
				else {
					imageWidth = scaledWidth;
					imageHeight = maxHeight;
				}
			}
			// Sizes are floored to whole pixels, so 526.5 becomes 526.
			params.width = (int) Math.floor(imageWidth);
			params.height = (int) Math.floor(imageHeight);

			imageView.setLayoutParams(params);

			if (!TextUtils.isEmpty(mMessage.getLocalThumbnail())) {
				// if there's local copy, use it instead
				String thumbnail = mMessage.getLocalThumbnail();
				IMKit.logD(TAG, "loadThumbnail local=" + thumbnail);
				IMKit.logD(TAG, "messageId=" + message.getId());

				// Strings already in file or content URI form are parsed as they are. Anything
				// else is treated as a file path and turned into a file URI.
				if (thumbnail.startsWith("file://") || thumbnail.startsWith("content://")) {
					Uri fileUri = Uri.parse(thumbnail);
					GlideApp.with(context)
							.load(fileUri)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.fitCenter()
							.placeholder(placeholder)
							.error(R.drawable.error_image)
							.dontAnimate()
							.into(imageView);
				} else {
					File imageFile = new File(thumbnail);
					Uri fileUri = Uri.fromFile(imageFile);
					GlideApp.with(context)
							.load(fileUri)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.fitCenter()
							.placeholder(placeholder)
							.error(R.drawable.error_image)
							.dontAnimate()
							.into(imageView);
				}
			} else if(TextUtils.isEmpty(mMessage.getThumbnailUrl())) {
				// With neither a local nor a remote thumbnail, the placeholder is set directly.
				IMKit.logD(TAG, "loadThumbnail = " + placeholder);
				IMKit.logD(TAG, "messageId=" + message.getId());
				imageView.setImageResource(placeholder);
			} else {
				IMKit.logD(TAG, "loadThumbnail = " + mMessage.getThumbnailUrl());
				GlideApp.with(context)
						.load(IMGlideModule.buildGlideUrl(mMessage.getThumbnailUrl()))
						.fitCenter()
						.placeholder(placeholder)
						.error(R.drawable.error_image)
						.dontAnimate()
						.into(imageView);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		};
	}

	/**
	 * Returns true only when a current client exists and the sender's id equals that client's id,
	 * ignoring case.
	 */
	public final boolean isOwnMessage(Message message) {
		if(IMKit.instance().currentClient() == null) {
            // no current client, the message must be incoming
            return false;
        } else {
			return message.getSender() != null &&
					message.getSender().getId().equalsIgnoreCase(IMKit.instance().currentClient().getId());
        }
	}

	/**
	 * Shows the cancel button. For a sending message it also hides the play controls and registers
	 * this holder with TransferMonitor under the message id, so update receives the progress.
	 * Audio shows no progress donut while sending.
	 */
	public final void showSendingProgress(Message message) {
		IMKit.logD(TAG, "loadSendingProgress: " + message.getId());
		if(stopSending != null) stopSending.setVisibility(View.VISIBLE);
		if(sendingProgress == null) {
			Log.e(TAG, "null sending progress");
			return;
		}

		if(message.getStatus() == Message.STATUS_SENDING) {
			if (videoControllerView != null) {
				videoControllerView.setVisibility(View.GONE);
			}
			if (audioControllerImageView != null) {
				audioControllerImageView.setVisibility(View.GONE);
			}
			if (message.getType().equalsIgnoreCase("audio")) {
				sendingProgress.setVisibility(View.GONE);
			} else {
				sendingProgress.setVisibility(View.VISIBLE);
			}
			TransferMonitor.getInstance().addProgressObserver(message.getId(), this);
		}
		else {
			sendingProgress.setVisibility(View.GONE);
		}
	}

	/**
	 * Binding is skipped when this returns false: no context, no item context, or an Activity that
	 * is finishing or, from API 17, destroyed. Glide rejects loads for a destroyed Activity, so
	 * this check comes before image loads.
	 */
	public final boolean isViewAttached() {
		if(context == null) {
			return false;
		}
		else if(itemView.getContext() == null) {
			return false;
		}
		else if((context instanceof Activity) && ((Activity) context).isFinishing()) {
			return false;
		}
		else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context instanceof Activity && ((Activity) context).isDestroyed()) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Binds an audio row. While the audio is sending, it shows progress and the duration and pins
	 * the row. Otherwise it releases the row and, if AudioHelper is playing this audio, reattaches
	 * playback callbacks; if not, it shows the stored duration.
	 */
	public final void loadAudio(Message message) {
		try {
			if(!isViewAttached())
				return;

			String duration = Utils.formatDuration(mMessage.getDuration());
			// Cleared so the field does not keep the listener from the previous bind.
			audioPlaybackListener = null;

			// Shows the sending progress when an audio is being uploaded
			if (mMessage.getStatus() == Message.STATUS_SENDING) {
				showSendingProgress(message);
				this.setIsRecyclable(false);
				if (messageTextView != null) {
					messageTextView.setText(duration);
				}
				return;
			}
			
			if(sendingProgress != null) {
				sendingProgress.setVisibility(View.GONE);
			}
			if(stopSending != null) {
				stopSending.setVisibility(View.GONE);
			}
			if(!isRecyclable()) {
				this.setIsRecyclable(true);
			}

			// Attach the playback listener if this audio is the current playing one
			String originUrl = getOriginUrl();
			// An empty origin URL never counts as playing.
			boolean isThisOnePlaying =  !TextUtils.isEmpty(originUrl) &&
										originUrl.contentEquals(AudioHelper.getSharedInstance().getCurrentPlayingUrl());
			if(isThisOnePlaying){
				IMKit.logD(TAG, "is playing = " + originUrl);
				audioPlaybackListener = new AudioPlaybackListener(this, context, duration);
				// Replaces the player's listener with one for this holder, so a row that scrolls
				// back into view resumes showing progress.
				AudioHelper.getSharedInstance().setAudioPlayerListener(audioPlaybackListener);
			}
			else {
				IMKit.logD(TAG, "not playing = " + originUrl);
				if(messageTextView != null) {
					messageTextView.setText(duration);
				}
			}

			if(audioControllerImageView != null) {
				audioControllerImageView.setVisibility(View.VISIBLE);
				audioControllerImageView.setImageResource(isThisOnePlaying?R.drawable.ic_pause_circle_filled:R.drawable.ic_play_circle_filled);
				// The click closure captures this bind's duration string for the idle text.
				audioControllerImageView.setOnClickListener(view -> onAudioClick(duration, view));
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stricter than isOwnMessage: it needs a non-empty sender id and compares case-sensitively.
	 * getMenuItems uses it to gate edit and recall.
	 */
	public final boolean isSenderCurrentClient() {
		Client client = IMKit.instance().currentClient();
		return client != null && mMessage.getSender() != null &&
				!TextUtils.isEmpty(mMessage.getSender().getId()) && mMessage.getSender().getId().contentEquals(client.getId());
	}

	/**
	 * An unset or empty list of supported forward types allows every type. Otherwise the message
	 * type must equal one entry exactly, including case, so "image" does not match "Image".
	 */
	public final boolean isForwardable() {
		List<String> supportTypes = IMWidgetPreferences
				.getInstance()
				.getSupportForwardType();

		if (supportTypes != null && supportTypes.size() !=0) {
			for (String type : supportTypes) {
				if (type.equals(mMessage.getType())) {
					return  true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Single-member additions reuse the join-room text and the gray color.
	 */
	public final void setAddMemberMessage() {
		IMKit.logD(TAG, "setAddMember");
		if(iconView != null) {
			iconView.setImageResource(R.drawable.ic_person);
		}

		if(messageTextView != null) {
			messageTextView.setText(itemView.getContext().getString(R.string.im_member_join));
			messageTextView.setTextColor(Color.GRAY);
		}
	}

	public void setCallEndMessage() {
		if(messageTextView != null) {
			messageTextView.setText(R.string.im_call_end);
		}
	}

	public void setMissingCallMessage() {
		if(messageTextView != null) {
			messageTextView.setText(R.string.im_call_missing);
		}
	}

	/**
	 * Origin URL of the bound message, used to identify an audio to AudioHelper.
	 */
	public String getOriginUrl() {
		return mMessage.getOriginUrl();
	}

	/**
	 * Called by Android on long press of the views registered in bindViews. It fills the menu with
	 * the filtered labels and wires each label to its listener. A null message leaves the menu
	 * empty.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		IMKit.logD(TAG, "onCreateContextMenu");
		if (mMessage == null) {
			Log.e(TAG, "null mMessage");
			return;
		}

		try {
			IMKit.logD(TAG, String.format("Message=%s, type=%s", mMessage.getId(), mMessage.getType()));
			for (String item : getMenuItems()) {
				menu.add(item).setOnMenuItemClickListener(getMenuItemListener(item));
			}
			if (mMessage.isAnnouncement()) {
				return;
			}
		}
		catch(Exception e) {
			Log.e(TAG, "onCreateContextMenu", e);
		}
	}

	/**
	 * Takes effect on the next setMessage, which shows or hides the checkbox from this value;
	 * click handlers read it directly.
	 */
	@Override
	public void setForwardVisibility(boolean isForwardVisible) {
		this.isForwardVisible = isForwardVisible;
	}

	/**
	 * setMessageText reads it on the next text bind and matches it case-insensitively.
	 */
	@Override
	public void setKeyword(String keyword) {
		this.mKeyword = keyword;
	}

	/**
	 * Shows the original text and, when a translation exists and differs from it, the translate
	 * label and the translation on a new line. It then highlights the last case-insensitive match
	 * of mKeyword and colors the translation. For example, "Hi hi" with keyword "hi" highlights
	 * characters 3 to 5.
	 */
	public void setMessageText(String original, String translated) {
		if (messageTextView == null) {
			return;
		}

		// A translation equal to the original is not shown a second time.
		boolean hasTranslation = !TextUtils.isEmpty(translated) && !original.equals(translated);
		if (hasTranslation) {
			translated = context.getString(R.string.im_chat_translate) + "：" + translated;
			original += ("\n" + translated);
		}

		SpannableStringBuilder builder = new SpannableStringBuilder(original);
		if (!TextUtils.isEmpty(mKeyword)) {
			// The search runs over the combined text, so the highlighted keyword can be one inside
			// the translation line.
			int indexOfKeyword = original.toLowerCase().lastIndexOf(mKeyword.toLowerCase());
			if (indexOfKeyword >= 0) {
				ForegroundColorSpan fcsRed = new ForegroundColorSpan(IMWidgetPreferences.getInstance().getMessageKeywordForegroundColor());
				builder.setSpan(fcsRed, indexOfKeyword, indexOfKeyword + mKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				BackgroundColorSpan bcsBlue = new BackgroundColorSpan(IMWidgetPreferences.getInstance().getMessageKeywordBackgroundColor());
				builder.setSpan(bcsBlue, indexOfKeyword, indexOfKeyword + mKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		if (hasTranslation) {
			// Locates the prefixed translation in the combined string so the translation color
			// covers it.
			int indexOfTranslate = original.toLowerCase().lastIndexOf(translated.toLowerCase());
			ForegroundColorSpan fcsTranslatedText = new ForegroundColorSpan(IMWidgetPreferences.getInstance().getMessageTranslateForegroundColor());
			builder.setSpan(fcsTranslatedText, indexOfTranslate, indexOfTranslate + translated.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		messageTextView.setText(builder);
	}

	/**
	 * Counts up to 2 use the plain read string, and higher counts use the count string, so 5 is
	 * formatted into im_read_count. A count of 0 or an unsent message hides the label, and with
	 * grouping on only tail rows show it.
	 */
	@Override
	public void setNumRead(int count) {
		IMKit.logD(TAG, "setNumRead:" + mMessage.getMessage()+" , count:" + count);

		if(readTextView == null) {
			IMKit.logD(TAG, "setNumRead:" + mMessage.getMessage()+" , readTextView");
			return;
		}

		String s;
		if (count <= 2) {
			s  = itemView.getContext().getString(R.string.im_is_read);
		} else {
			s  = itemView.getContext().getString(R.string.im_read_count, count);
		}
		readTextView.setText(s);

		if (count == 0 || mMessage.getStatus() != Message.STATUS_SENT) {
			readTextView.setText("");
			readTextView.setVisibility(View.GONE);
			IMKit.logD(TAG, "setNumRead:" + mMessage.getMessage()+" , count == 0 || mMessage.getStatus() != Message.STATUS_SENT");
		} else {
			if (IMWidgetPreferences.getInstance().isMessageGroupingEnabled() && (mMessage.getGroupingFlag() & Message.GROUPING_FLAG_TAIL) == 0) {
				readTextView.setVisibility(View.GONE);
				IMKit.logD(TAG, "setNumRead:" + mMessage.getMessage()+" , IMWidgetPreferences.getInstance().isMessageGroupingEnabled() && (mMessage.getGroupingFlag() & Message.GROUPING_FLAG_TAIL) == 0");
			} else {
				IMKit.logD(TAG, "setNumRead:" + mMessage.getMessage()+" , VISIBLE");
				readTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Fills the quoted-message strip from message.getReply(): the sender's avatar and name, then
	 * text chosen by type. Image and video show a label and a thumbnail, stickers a label and the
	 * asset image, files their title, and other types the raw text with no image.
	 */
	public void setReply(Message message) {
		try {
			if (replyView != null) {
				replyView.setVisibility(View.VISIBLE);
			} else {
				Log.e(TAG, "null replyView");
			}

			// Reply text uses the outer message's direction color unless the layout supplies its
			// own.
			int messageTextColor = isOwnMessage(message) ? IMWidgetPreferences.getInstance().getOutgoingTextColor() : IMWidgetPreferences.getInstance().getIncomingMessageTextColor();
			Client originalSender = message.getReply().getSender();
			if (originalSender != null) {
				String replyAvatarImageUrl = originalSender.getAvatarUrl();

				if (replyAvatarImageView != null) {
					if (!TextUtils.isEmpty(replyAvatarImageUrl)) {
						replyAvatarImageView.setVisibility(View.VISIBLE);
						GlideApp.with(context)
								.load(IMGlideModule.buildGlideUrl(replyAvatarImageUrl))
								.centerCrop().dontAnimate()
								.into(replyAvatarImageView);
					} else {
						replyAvatarImageView.setVisibility(View.GONE);
					}
				}

				if (replyNameTextView != null) {
					replyNameTextView.setText(originalSender.getNickname());
				}
			}

			if (replyMessageTextView != null) {
				replyMessageTextView.setText(message.getReply().getMessage());
				if (!IMWidgetPreferences.getInstance().isReplyColorFromLayout()) {
					replyMessageTextView.setTextColor(messageTextColor);
				}
			}

			if (message.getReply().getType().equalsIgnoreCase("image") || message.getReply().getType().equalsIgnoreCase("video")) {
				if (replyMessageTextView != null) {
					replyMessageTextView.setText(message.getReply().getType().equalsIgnoreCase("image")
							? R.string.im_chat_picture : R.string.im_chat_video);
					if (!IMWidgetPreferences.getInstance().isReplyColorFromLayout()) {
						replyMessageTextView.setTextColor(messageTextColor);
					}
				}
				String thumbnailUrl = message.getReply().getThumbnailUrl();
				if (replyImageView != null) {
					if (!TextUtils.isEmpty(thumbnailUrl)) {
						replyImageView.setVisibility(View.VISIBLE);
						GlideApp.with(context)
								.load(IMGlideModule.buildGlideUrl(thumbnailUrl))
								.centerCrop().dontAnimate()
								.into(replyImageView);
					} else {
						replyImageView.setVisibility(View.GONE);
					}
				}
			} else if (message.getReply().getType().equalsIgnoreCase("sticker")
					&& !TextUtils.isEmpty(message.getReply().getSticker())) {
				if (replyMessageTextView != null) {
					replyMessageTextView.setText(R.string.im_chat_sticker);
					if (!IMWidgetPreferences.getInstance().isReplyColorFromLayout()) {
						replyMessageTextView.setTextColor(messageTextColor);
					}
				}

				if (replyImageView != null) {
					replyImageView.setVisibility(View.VISIBLE);
					String stickerUri = "file:///android_asset/" + IMWidgetPreferences.getInstance().getStickerAssetsPath() + "/" + message.getReply().getSticker();
					GlideApp.with(context)
							.load(Uri.parse(stickerUri))
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.fitCenter()
							.dontAnimate()
							.into(replyImageView);
				}
			} else {
				if (message.getReply().getType().equalsIgnoreCase("file")) {
					if (replyMessageTextView != null) {
						replyMessageTextView.setText(message.getReply().getTitle());
					}
					if (replyImageView != null) {
						replyImageView.setVisibility(View.GONE);
					}
				} else {
					if (replyImageView != null) {
						replyImageView.setVisibility(View.GONE);
					}
				}
			}
		}
		catch(Exception e) {
			Log.e(TAG, "setReply", e);
		}
	}

	/**
	 * Makes the message text linkable. When the message lacks a title and a description but
	 * qualifies for a fetch, it fetches a preview; otherwise it shows the stored preview fields.
	 */
	@Override
	public void setUrlPreview(Message message) {
		if(urlPreview == null) return;

		try {
			if (messageTextView != null) {
				messageTextView.setText(message.getMessage());
				messageTextView.setLinkTextColor(IMWidgetPreferences.getInstance().getUrlTextColor());
				// Link taps go to the forward toggle or to onClickUrl, and the listener returns
				// true for each tap.
				messageTextView.setMovementMethod(BetterLinkMovementMethod.newInstance());
				BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, messageTextView)
						.setOnLinkClickListener((view, url) -> {
							if (isForwardVisible) {
								itemView.callOnClick();
							} else {
								if (getItemListener() != null) {
									getItemListener().onClickUrl(this, mMessage);
								}
							}

							return true;
						});
			}

			String title = message.getTitle();
			String description = message.getDescription();

			// A fetch runs only for a sent message that has an origin URL, no stored title or
			// description, and an id of at least 24 characters. The card stays hidden until
			// urlPreviewCallback delivers a result.
			if (TextUtils.isEmpty(title) &&
					TextUtils.isEmpty(description) &&
					message.getId().length() >= 24 &&
					!TextUtils.isEmpty(message.getOriginUrl()) &&
					message.getStatus() == Message.STATUS_SENT) {
				if (urlPreview != null) urlPreview.setVisibility(View.GONE);

				// A fetch still running for this row is cancelled and dropped before the new one
				// starts.
				if (textCrawler != null) {
					IMKit.logD(TAG, "fetchUrlPreview cancel ");
					textCrawler.cancel();
					textCrawler = null;
				}

				textCrawler = UrlPreviewUtil.fetchUrlPreview(message.getOriginUrl(), message, urlPreviewCallback);
			} else {
				setUrlPreview(message.getThumbnailUrl(), title, description);
			}
		}
		catch(Exception e) {
			Log.e(TAG,"setUrlPreview", e);
		}
	}

	/**
	 * Shows the card only when both title and description are non-empty. An empty thumbnail clears
	 * and hides the image, so no old image is left behind.
	 */
	@Override
	public void setUrlPreview(String thumbnail, String title, String description) {
		if(!isViewAttached()) {
			return;
		}

		if(urlPreview != null) {
			if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
				urlPreview.setVisibility(View.VISIBLE);
				urlPreview.setOnClickListener(this::onUrlPreviewClick);
			}
			else {
				urlPreview.setVisibility(View.GONE);
			}
		}

		if(urlImageView != null) {
			if(TextUtils.isEmpty(thumbnail)) {
				urlImageView.setImageBitmap(null);
				urlImageView.setVisibility(View.GONE);
			}
			else {
				urlImageView.setVisibility(View.VISIBLE);
				GlideApp.with(context)
						.load(IMGlideModule.buildGlideUrl(thumbnail))
						.placeholder(R.drawable.im_image_placeholder)
						.error(R.drawable.error_image)
						.centerCrop().into(urlImageView);
			}
		}

		if(urlTitleTextView != null) {
			urlTitleTextView.setText(title);
			urlTitleTextView.setTextColor(IMWidgetPreferences.getInstance().getUrlPreviewTextColor());
		}

		if(urlDescriptionTextView != null) {
			urlDescriptionTextView.setText(description);
			urlDescriptionTextView.setTextColor(IMWidgetPreferences.getInstance().getUrlPreviewTextColor());
		}

		if(urlPreviewLeftLine != null) {
			urlPreviewLeftLine.setBackgroundColor(IMWidgetPreferences.getInstance().getUrlPreviewLeftLineColor());
		}
	}

	/**
	 * Ignores updates once the row's context is gone, and ignores any observable other than
	 * TransferProgress.
	 */
	@Override
	public void update(Observable o, Object arg) {
		if(!isViewAttached()) {
			return;
		}

        if (o instanceof TransferMonitor.TransferProgress) {
            // process the progress update through the IMKit handler
            IMKit.instance().handler().post(() -> updateTransferProgress(o));
        }
	}
}
