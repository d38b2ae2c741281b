/*
 * Tab layout whose selected tab label is drawn bold and whose deselected labels return to normal
 * style. Each of the three constructors registers the same selection listener once the superclass
 * is set up, and the listener finds a tab's label through getTabTextView.
 */
package com.ixronix.luna.util.custom_view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class CustomBoldTabLayout : TabLayout {
    /**
     * Assumes the first child holds one LinearLayout per tab and that each tab's second child is
     * its TextView; a different view tree makes these casts throw.
     */
    private fun getTabTextView(position: Int): TextView {
        val globalViewGroup = getChildAt(0) as ViewGroup
        val tabViewGroup = globalViewGroup.getChildAt(position) as LinearLayout
        return tabViewGroup.getChildAt(1) as TextView
    }

    constructor(context: Context) : super(context) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Keeps the label's current typeface and only adds bold.
                getTabTextView(tab.position).setTypeface(
                    getTabTextView(
                        tab.position
                    ).typeface, Typeface.BOLD
                )
            }

            override fun onTabUnselected(tab: Tab) {
                // Passing null drops any custom typeface, so the label falls back to the default
                // face in normal style.
                getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
            }

            // Reselecting leaves the bold style in place.
            override fun onTabReselected(tab: Tab) {
            }
        })
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                getTabTextView(tab.position).setTypeface(
                    getTabTextView(
                        tab.position
                    ).typeface, Typeface.BOLD
                )
            }

            override fun onTabUnselected(tab: Tab) {
                getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: Tab) {
            }

        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                getTabTextView(tab.position).setTypeface(
                    getTabTextView(
                        tab.position
                    ).typeface, Typeface.BOLD
                )
            }

            override fun onTabUnselected(tab: Tab) {
                getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: Tab) {}
        })
    }


}
