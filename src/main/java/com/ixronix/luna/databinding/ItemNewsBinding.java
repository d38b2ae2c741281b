/*
 * Binds the item_news layout, which has an image button, a date and a title under a
 * ConstraintLayout root, to typed fields. inflate creates the tree, attaches it by hand if asked,
 * and passes it to bind. bind resolves the three children in order and either constructs the
 * holder or throws a NullPointerException naming the absent ID.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemNewsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibNewsImage;

    @NonNull
    public final TextView tvNewsDate;

    @NonNull
    public final TextView tvNewsTitle;

    private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibNewsImage,
            @NonNull TextView tvNewsDate, @NonNull TextView tvNewsTitle) {
        this.rootView = rootView;
        this.ibNewsImage = ibNewsImage;
        this.tvNewsDate = tvNewsDate;
        this.tvNewsTitle = tvNewsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; it happens explicitly below, so the
        // returned root is always the item view itself rather than the parent.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it identifies the view that failed;
        // the three checks run in order of image, date, then title.
        missingId: {
            id = R.id.ib_news_image;
            ImageButton ibNewsImage = rootView.findViewById(id);
            if (ibNewsImage == null) {
                break missingId;
            }

            id = R.id.tv_news_date;
            TextView tvNewsDate = rootView.findViewById(id);
            if (tvNewsDate == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            TextView tvNewsTitle = rootView.findViewById(id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ItemNewsBinding((ConstraintLayout) rootView, ibNewsImage, tvNewsDate,
                    tvNewsTitle);
        }
        // Converts the numeric ID into its resource name, so the message reads as an ID name such
        // as tv_news_date rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
