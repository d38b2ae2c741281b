/*
 * Chat room screen that logs into the IM service, loads the room by its id, and shows both the
 * chat fragment and a card for the car the conversation is about. The car id comes from the
 * intent, or, when the intent value is negative, from the room description. ChatRoomPresenter
 * fetches the car and calls back showCarInfo, which fills the card and writes "id::brand::series"
 * back as the room description so a later visit can recover the id. A room id of three numeric
 * parts also links room and car on the server. The badge receiver is registered in initAfterCreate
 * and unregistered in onDestroy.
 */
package com.ixronix.luna.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.fragment.ChatFragment;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.repository.DataRepository;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.car_reservation.CarReservationActivity;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.List;

public class ChatRoomActivity extends BaseActivity implements ChatRoomView {

    private ChatRoomPresenter presenter;
    private String roomId;
    private String route;
    private String roomTitle;
    private String roomDescription;
    private UserCar userCar;
    private int userCarId;
    private CardView carInfoCard;
    private Room currentRoom;

    /**
     * Handles the SDK's badge broadcasts: goAsync keeps the broadcast alive while the background
     * task reads the "badge" extra, which is 0 when absent, and hands it to onPostExecute.
     */
    private BroadcastReceiver badgeReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, final Intent intent) {
            final PendingResult pendingResult = goAsync();
            new AsyncTask<Void, Integer, Integer>(){
                @Override
                protected Integer doInBackground(Void... voids) {
                    StringBuilder result = new StringBuilder();
                    result.append("Action: " + intent.getAction() + "\n");
                    int badge = intent.getIntExtra("badge", 0);
                    result.append("badge = " + badge);

                    // Must call finish() so the BroadcastReceiver can be recycled.
                    pendingResult.finish();
                    return badge;
                }

                @Override
                protected void onPostExecute(Integer badge) {
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    };

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Stores the title and shows it in both the layout's title view and the toolbar.
     */
    private void setToolbarTitle(String title) {
        roomTitle = title;

        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, title, true);
    }

    @Override
    public void hideCarInfo() {
        carInfoCard.setVisibility(View.GONE);
    }

    /**
     * Returns the fragment now in the container, or null before the chat fragment has been added.
     */
    public Fragment getContainerFragment() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentById(R.id.container);
    }

    @Override
    public void onBackPressed() {
        // A screen opened from a notification goes to MainActivity instead of just finishing with
        // the slide animation.
        if ("ROUTE_FROM_NOTIFICATION".equals(route)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        finish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Detaches only if a presenter was created and is still attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        if (badgeReceiver != null) {
            // Pairs with the registration made in initAfterCreate.
            unregisterReceiver(badgeReceiver);
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The reserve item is shown as a bold text action view. Its click opens
        // CarReservationActivity in CREATE mode with the stored car, which stays null until
        // showCarInfo has run.
        MenuItem menuItem = menu.findItem(R.id.menuItem_0);
        if (menuItem != null) {
            // 設定選單
            TextView textView = new TextView(this);
            textView.setText(R.string.action_reserve_car);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,  16);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary_brand));

            textView.setOnClickListener(v -> {
                Intent intent = new Intent(ChatRoomActivity.this, CarReservationActivity.class);
                intent.putExtra("RESERVATION_TYPE", "CREATE");
                intent.putExtra("USER_CAR", userCar);
                startActivity(intent);
            });

            menuItem.setVisible(true);
            menuItem.setActionView(textView);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logs in each time the screen starts, and subscribes with the stored Firebase token only
        // when that token is not empty.
        IMKitHelper.login(DataRepository.getInstance().getAccessToken());
        if (!TextUtils.isEmpty(DataRepository.getInstance().getFirebaseToken())) {
            IMKitHelper.subscribeRoom(DataRepository.getInstance().getFirebaseToken());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {

        // Same login and subscription as onStart, done here before the room is requested.
        IMKitHelper.login(DataRepository.getInstance().getAccessToken());
        if (!TextUtils.isEmpty(DataRepository.getInstance().getFirebaseToken())) {
            IMKitHelper.subscribeRoom(DataRepository.getInstance().getFirebaseToken());
        }

        // Keeps an existing presenter instead of creating a second one.
        if (presenter == null) {
            presenter = new ChatRoomPresenter(this);
        }

        route = getIntent().getStringExtra("ROUTE");
        roomId = getIntent().getStringExtra("roomId");
        roomTitle = getIntent().getStringExtra("ROOM_TITLE");
        roomDescription = getIntent().getStringExtra("ROOM_DESCRIPTION");

        // Defaults to 0 when the extra is absent, which skips the early car load. A negative value
        // lets the room callback read the id from the room description instead.
        userCarId = getIntent().getIntExtra("USER_CAR_ID", 0);

        if (userCarId > 0) {
            presenter.loadUserCar(userCarId);
        }

        // A room id made of three numeric parts is linked to its car on the server
        String[] values = roomId != null ? roomId.split("_") : new String[0];
        if (values.length == 3
                && EmailValidator.isNumeric(values[0])
                && EmailValidator.isNumeric(values[1])
                && EmailValidator.isNumeric(values[2])) {

            // For example, roomId "12_34_56" links with chatRoom 12, userCar 34 and userRequest
            // 56.
            presenter.linkCarToRoom(
                    roomId,
                    Integer.valueOf(values[0]),
                    Integer.valueOf(values[1]),
                    Integer.valueOf(values[2]));
        }

        if (roomId != null) {
            // The room arrives through a callback, so the title, car id and chat fragment set
            // below may be applied after the rest of this method has run.
            IMKit.instance().getRoom(roomId, new IMRestCallback<Room>() {
                @Override
                public void onResult(Room room) {

                    // Only a negative id is recovered from the description. A description such as
                    // "42::Brand::Series", as written by showCarInfo, gives id 42; any other shape
                    // or a non-numeric first part leaves the id unchanged.
                    if (userCarId < 0) {
                        if (room != null && !TextUtils.isEmpty(room.getDescription())) {
                            roomDescription = room.getDescription();
                            String[] values = roomDescription.split("::");
                            if (values != null &&
                                    values.length == 3 &&
                                    values[0] != null &&
                                    EmailValidator.isNumeric(values[0])) {
                                userCarId = Integer.valueOf(values[0]);
                            }
                        }
                    }

                    // Loads the car whenever the id is positive, including an id that was already
                    // loaded above from the intent.
                    if (userCarId > 0 && presenter != null) {
                        presenter.loadUserCar(userCarId);
                    }

                    if (room != null) {
                        if (room.getMembers() != null) {
                            String myId = String.valueOf(DataRepository.getInstance().getUserId());
                            // The title becomes the nickname of the first member whose id differs,
                            // ignoring case, from the signed-in user's id. With no such member,
                            // the title from the intent stays.
                            for (Client client : room.getMembers()) {
                                if (myId != null && !client.getId().equalsIgnoreCase(myId)) {
                                    setToolbarTitle(client.getNickname());
                                    break;
                                }
                            }
                        }

                    }

                    currentRoom = room;
                    // After recreation the fragment manager restores a chat fragment added before
                    // the state was saved, so a new one is added only when the container is empty.
                    if (getContainerFragment() == null) {
                        ChatFragment chatFragment = createChatFragment(room);
                        showFragment(chatFragment, false);
                    }
                }
            });
        }

        registerReceiver(badgeReceiver, new IntentFilter("com.garrivex.sdk.BADGE_NOTIFICATION"));

        // Shows the intent's title at once; the room callback may later replace it with the other
        // member's nickname.
        setToolbarTitle(roomTitle);

        carInfoCard = findViewById(R.id.cv_car_info);

        ActionBar ab = getSupportActionBar();
        // Without an action bar the method stops here, leaving the card's visibility and click
        // handler unset.
        if(ab == null) return;

        // The card starts visible only for a positive intent car id; later, showCarInfo fills it
        // and hideCarInfo hides it.
        if (userCarId > 0) {
            carInfoCard.setVisibility(View.VISIBLE);
        } else {
            carInfoCard.setVisibility(View.GONE);
        }

        ab.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);

        // Clicks are ignored until showCarInfo has stored a car. A car whose status is "ONLINE"
        // opens the publish screen, and any other status shows the not-published message.
        carInfoCard.setOnClickListener(v -> {
            if (userCar == null) return;

            openCarPublish("ONLINE".equals(userCar.getStatus()), userCar);
        });

    }

    /**
     * Builds the chat fragment from the room's id and name, with no listener attached.
     */
    public ChatFragment createChatFragment(Room room) {
        return ChatFragment.newInstance(room.getId(), room.getName()).setListener(null);
    }

    /**
     * An inactive car gets a dialog saying it is not published. An active car opens
     * PublishActivity for a result with request code 1, flagged as coming from the chat room.
     */
    public void openCarPublish(boolean active, UserCar userCar) {
        if (!active) {
            SimpleDialogFragment dialog = SimpleDialogFragment.newMessageDialog(
                    getString(R.string.carReservationList_car_not_published),
                    getString(R.string.confirm)
            );

            dialog.show(getSupportFragmentManager(), SimpleDialogFragment.class.getSimpleName());
        } else {
            Intent intent = new Intent(this, PublishActivity.class);
            intent.putExtra("USER_CAR", userCar);
            intent.putExtra("IS_FROM_CHAT_ROOM", true);

            startActivityForResult(intent, 1);

            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    @Override
    public void showCarInfo(final UserCar userCar) {
        this.userCar = userCar;

        final ImageView carImgView = findViewById(R.id.imgCarPhoto);
        final TextView brandView = findViewById(R.id.txtBrand);
        final TextView infoView = findViewById(R.id.txtSeriesYear);
        final TextView priceView = findViewById(R.id.txtPrice);

        // The cover is the first photo flagged as cover, or else the first photo; with no photos,
        // no image is loaded.
        UserCar.Photo cover = null;

        try {
            List<UserCar.Photo> photos = userCar.getPhotos();
            if (photos != null && !photos.isEmpty()) {
                for (UserCar.Photo photo : photos) {
                    if (photo.isCover()) {
                        cover = photo;
                        break;
                    }
                }
                if (cover == null) {
                    cover = photos.get(0);
                }
            }
            if (cover != null) {
                // A 4 dp corner radius converted to pixels, applied after a center crop.
                int cornerRadius = (int) UiUtils.dpToPx(this, 4);
                RequestOptions options = RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius)));
                Glide.with(this)
                        .load("https://photos.example/web/" + cover.getFileName())
                        .apply(options).into(carImgView);
            }

            brandView.setText(userCar.getBrandName());
            infoView.setText(getString(R.string.chat_car_series_year, userCar.getSeriesName(), userCar.getYear()));
            priceView.setText(getString(R.string.chat_car_price,userCar.getPrice()));

        } catch (NullPointerException e) {
            brandView.setText("");
            infoView.setText("");
            priceView.setText("");
        }

        // For id 42, brand "Brand" and series "S" this gives "42::Brand::S", the format the room
        // callback splits on "::".
        String description = userCar.getId() + "::" +
                userCar.getBrandName() + "::" +
                userCar.getSeriesName();

        // The IM room description is updated only when it differs, and the cached copy prevents
        // repeated updates for the same car.
        if (TextUtils.isEmpty(roomDescription) || !roomDescription.equals(description)) {
            IMKitHelper.updateRoomDescription(roomId, description);
            roomDescription = description;
        }
    }

    /**
     * Replaces the container content, tagged with the fragment class's canonical name. Any back
     * stack entry is named after the fragment being replaced. The room callback can call this after
     * the user has left the screen, so the commit is also allowed once the state is saved.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(R.id.container, fragment, fragment.getClass().getCanonicalName());

        // Read before the commit, so it is still the fragment being replaced.
        Fragment containerFragment = getContainerFragment();
        if (addToBackStack) {
            transaction.addToBackStack(containerFragment != null ? containerFragment.getClass().getCanonicalName() : null);
        }

        transaction.commitAllowingStateLoss();
    }
}
