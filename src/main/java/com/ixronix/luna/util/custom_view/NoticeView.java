/*
 * A notice line with a text and an info icon, reached through ViewNoticeBinding after inflation.
 * Two optional styled attributes supply the text and a colour, and that colour is applied to both
 * the text and the icon tint. The view also keeps a map from view id to view so findCachedView can
 * skip repeated findViewById searches.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.Styleable;
import com.ixronix.luna.databinding.ViewNoticeBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NoticeView extends ConstraintLayout {
    public Map<Integer, View> viewCache;
    private ViewNoticeBinding binding;

    public NoticeView(Context context) {
        this(context, null, 0);
    }

    public NoticeView(Context context, AttributeSet abs) {
        this(context, abs, 0);
    }

    public NoticeView(Context context, AttributeSet abs, int defStyle) {
        super(context, abs, defStyle);

        binding = ViewNoticeBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_notice, this, true));

        // abs is null from the one-argument constructor. Both lookups then return the fallback 0,
        // and nothing is applied.
        TypedArray array =
            context.getTheme().obtainStyledAttributes(abs, Styleable.NoticeView, 0, 0);
        try {
            if (binding != null) {
                // Index 1 of Styleable.NoticeView is read as the text resource and index 0 as the
                // colour resource.
                int textId = array.getResourceId(1, 0);
                if (textId != 0) {
                    binding.tvNotice.setText(textId);
                }

                int textColorId = array.getResourceId(0, 0);
                if (textColorId != 0) {
                    int color = ContextCompat.getColor(context, textColorId);

                    binding.tvNotice.setTextColor(color);
                    // SRC_IN keeps the icon's shape and replaces its colours with the text colour,
                    // so the icon and text match.
                    binding.ivInfo.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            array.recycle();
        }
        // The cache is created last. findCachedView and clearViewCache need it to be non-null.
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Returns null only when the binding is missing.
     */
    public final TextView getTextView() {
        if(binding == null) return null;
        else return binding.tvNotice;
    }

    public final void setText(int resId) {
        if(binding!=null) {
            if(binding.tvNotice!=null) {
                binding.tvNotice.setText(resId);
            }
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Only hits are cached, so a missing id is looked up again on every call. Cached views stay
     * until clearViewCache.
     */
    public View findCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        Integer key = Integer.valueOf(i);
        View view = (View) cache.get(key);
        if (view != null) {
            return view;
        }
        View found = findViewById(i);
        if (found == null) {
            return null;
        }
        cache.put(key, found);
        return found;
    }
}
