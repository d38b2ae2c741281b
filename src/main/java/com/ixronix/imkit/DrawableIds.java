package com.ixronix.imkit;

/**
 * Drawable resource ids read by the IM code, under the names the app's resources give them.
 */
public final class DrawableIds {
    public static final int ic_person = com.ixronix.luna.R.drawable.ic_person;
    public static final int im_badge_bg = com.ixronix.luna.R.drawable.im_badge_bg;
    public static final int im_bubble_left = com.ixronix.luna.R.drawable.im_bubble_left;
    public static final int im_bubble_right = com.ixronix.luna.R.drawable.im_bubble_right;
    public static final int im_item_decoration = com.ixronix.luna.R.drawable.im_item_decoration;
    public static final int img_profile_avatar_man = com.ixronix.luna.R.drawable.img_profile_avatar_man;
}
