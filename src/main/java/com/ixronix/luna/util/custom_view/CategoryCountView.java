/*
 * A card with a category label and a count, inflated in init from every constructor. The setters
 * write straight into the two text views, and getTvCount exposes the count view so callers can
 * style it directly.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixronix.luna.R;

public class CategoryCountView extends CardView {

    private TextView tvCategory;
    private TextView tvCount;


    public CategoryCountView (Context context) {
        super(context);

        init(context);
    }


    public CategoryCountView (Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }


    public CategoryCountView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }


    private void init (Context context) {

        // Because attachToRoot is true, inflate returns this card itself, so the lookups search
        // the inflated children.
        View contentView = LayoutInflater.from(context).inflate( R.layout.layout_category_count, this, true );

        tvCategory = contentView.findViewById( R.id.tv_categoryCount_category );
        tvCount = contentView.findViewById( R.id.tv_categoryCount_count );
    }


    public TextView getTvCount () {
        return tvCount;
    }


    public void setCategory (String category) {
        tvCategory.setText(category);
    }


    /**
     * The count is shown as plain decimal digits, with no grouping or cap.
     */
    public void setCount (int count) {
        tvCount.setText(String.valueOf(count));
    }
}
