/*
 * Shows a sticker picker: a four-column grid of image files listed from an asset folder, with a
 * horizontal bar of type tabs above or beside it. On every start the fragment builds each adapter
 * once, sizes grid cells to a quarter of the screen width, lists the asset folder into the sticker
 * adapter and fills the tab bar from a fixed icon array. Tapping a tab reloads the grid through
 * the tab adapter's listener, and tapping a sticker hands its file name to the picker listener.
 * That listener is copied into the sticker adapter only when the adapter is first built, so
 * setListener must run before the first onStart.
 */
package com.garrivex.widget.fragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.IMKit;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.garrivex.widget.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IMStickerPicker extends Fragment {
    public View rootView;
    public RecyclerView stickerRecyclerView;
    public RecyclerView typeRecyclerView;
    public StickerAdapter stickerAdapter;
    public StickerTypeAdapter typeAdapter;
    public IMStickerPickerListener listener;

    /**
     * Twelve tab icons, six drawables repeated twice; each entry becomes one tab, and its array
     * index is the index later passed to onPickTypeSticker.
     */
    public final int[] typeIconIds = new int[]{R.drawable.ic_movie, R.drawable.ic_add_small, R.drawable.ic_block,
            R.drawable.ic_attach_file, R.drawable.ic_check, R.drawable.ic_g_film,
            R.drawable.ic_movie, R.drawable.ic_add_small, R.drawable.ic_block,
            R.drawable.ic_attach_file, R.drawable.ic_check, R.drawable.ic_g_film};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IMKit.logD("IMStickerPicker", "onCreateView");
        this.rootView = inflater.inflate(R.layout.fragment_sticker_picker, container, false);
        this.stickerRecyclerView = rootView.findViewById(R.id.im_sticker_recycler_view);
        this.typeRecyclerView = rootView.findViewById(R.id.im_sticker_type_recycler_view);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        IMKit.logD("IMStickerPicker", "onStart");

        // Adapters survive stop and restart, so this check keeps one adapter and its copied
        // listener; only the layout manager and the data are rebuilt on each start.
        if (this.stickerAdapter == null) {
            this.stickerAdapter = new StickerAdapter(getContext());
            this.stickerAdapter.listener = this.listener;
        }

        int screenWidth = Utils.getScreenWidthInPx(getResources());
        // Integer division: a 1080 px wide screen gives 270 px cells, and a 1081 px screen still
        // gives 270. This has to be set before any holder is created, because StickerAdapter reads
        // itemSize only in onCreateViewHolder.
        this.stickerAdapter.itemSize = screenWidth / 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        this.stickerRecyclerView.setLayoutManager(layoutManager);
        this.stickerRecyclerView.setAdapter(this.stickerAdapter);

        AssetManager assetManager = getContext().getAssets();
        try {
            String path = IMWidgetPreferences.getInstance().getStickerAssetsPath();

            // Lists only the names directly inside the configured asset folder; on IOException the
            // trace is printed and the grid keeps whatever names it held before.
            String[] files = assetManager.list(path);
            for (String fileName : files) {
                IMKit.logD("IMStickerPicker", "sticker = " + fileName);
            }

            this.stickerAdapter.stickerNames = Arrays.asList(files);
            this.stickerAdapter.notifyDataSetChanged();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (this.typeAdapter == null) {
            this.typeAdapter = new StickerTypeAdapter(getContext());
            // Each tab tap lists the asset folder again instead of reusing the names loaded above,
            // then replaces the whole list in the shared stickerAdapter.
            this.typeAdapter.listener = new IMStickerTypePickerListener() {

                @Override
                public void onPickTypeSticker(int index) {
                    AssetManager assetManager = getContext().getAssets();
                    try {
                        String path = IMWidgetPreferences.getInstance().getStickerAssetsPath();

                        String[] files = assetManager.list(path);
                        for (String fileName : files) {
                            IMKit.logD("IMStickerPicker", "sticker = " + fileName);
                        }

                        // Even type tabs show the asset stickers, odd ones an empty list
                        stickerAdapter.stickerNames = (index % 2 == 0) ? Arrays.asList(files) : new ArrayList<String>();
                        stickerAdapter.notifyDataSetChanged();

                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            };
        }

        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.typeRecyclerView.setLayoutManager(typeLayoutManager);
        this.typeRecyclerView.setAdapter(this.typeAdapter);

        // Boxes the int array because the tab adapter holds List<Integer>; the list is replaced
        // rather than appended to, so repeated starts never duplicate tabs.
        List<Integer> iconIds = new ArrayList<Integer>();
        for (int iconResId : this.typeIconIds) {
            iconIds.add(iconResId);
        }
        this.typeAdapter.items = iconIds;
        this.typeAdapter.notifyDataSetChanged();
    }

    /**
     * Reaches only a sticker adapter built after this call; see onStart.
     */
    public void setListener(IMStickerPickerListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments bundle stays empty; the picker takes its folder and tab settings from
     * IMWidgetPreferences.
     */
    public static IMStickerPicker newInstance() {
        IMKit.logD("IMStickerPicker", "newInstance");
        Bundle args = new Bundle();
        IMStickerPicker fragment = new IMStickerPicker();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMKit.logD("IMStickerPicker", "onCreate");

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab bar is hidden when the sticky type is Default and shown for any other value; the
        // grid is visible either way.
        int visibility = (IMWidgetPreferences.getInstance().getStickyType() == IMWidgetPreferences.StickyType.Default) ? View.GONE : View.VISIBLE;
        typeRecyclerView.setVisibility(visibility);
    }

    public interface IMStickerPickerListener {
        void onPickSticker(String sticker);
    }

    public static class TabIconHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public TabIconHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.im_sticker_tab_icon_img);
        }
    }

    /**
     * Each item is a drawable resource id shown in a TabIconHolder, and a tap reports the tab's
     * position to listener.
     */
    public static class StickerTypeAdapter extends RecyclerView.Adapter {
        public Context context;

        public IMStickerTypePickerListener listener;

        public List<Integer> items;

        public StickerTypeAdapter(Context context) {
            this.items = new ArrayList<Integer>();
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int resId = this.items.get(position);
            TabIconHolder tabIconHolder = (TabIconHolder) holder;
            tabIconHolder.icon.setImageResource(resId);

            // Recycled holders get a fresh click listener on every bind; it calls
            // getAdapterPosition at click time, so the index matches the item shown now, not the
            // one first bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPickTypeSticker(((TabIconHolder) holder).getAdapterPosition());
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.tabicon_select_sticky, parent, false);
            return new TabIconHolder(view);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    /**
     * The holder is its own click listener, and stickerName is rewritten on every bind, so a click
     * reports the name currently shown.
     */
    public static class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatImageView image;

        public IMStickerPickerListener listener;

        public String stickerName;

        public StickerViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.im_sticker_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (this.listener != null) {
                this.listener.onPickSticker(stickerName);
            }
        }
    }

    public static class StickerAdapter extends RecyclerView.Adapter {

        public Context context;

        public IMStickerPickerListener listener;
        public List<String> stickerNames;
        public int itemSize;

        public StickerAdapter(Context context) {
            this.stickerNames = new ArrayList<>();
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return stickerNames.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
            String name = stickerNames.get(position);
            stickerViewHolder.stickerName = name;

            String path = IMWidgetPreferences.getInstance().getStickerAssetsPath();
            String filePath = "file:///android_asset/" + path + "/" + name;
            GlideApp.with(holder.itemView.getContext())
                    .load(Uri.parse(filePath))
                    .error(R.drawable.ic_error)
                    .into(stickerViewHolder.image);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(R.layout.im_sticker_list_item, parent, false);

            // Forces every cell to an itemSize square, overriding the size in the item layout; an
            // itemSize of zero would give zero-sized cells.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = this.itemSize;
            params.height = this.itemSize;
            view.setLayoutParams(params);

            StickerViewHolder viewHolder = new StickerViewHolder(view);
            // Copied once per new holder, so changing the adapter's listener later does not reach
            // holders already created.
            viewHolder.listener = this.listener;
            return viewHolder;
        }
    }

    /**
     * Reports the tapped tab's position, counted from 0.
     */
    public interface IMStickerTypePickerListener {
        void onPickTypeSticker(int index);
    }
}
