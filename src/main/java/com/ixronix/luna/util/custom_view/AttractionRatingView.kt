/*
 * Shows a rating as a row of CheckableImageView stars inflated from a layout, in one of two modes.
 * With a single source drawable, each star's checked state shows the rating and taps change it.
 * With separate checked, half-checked and unchecked drawables, the images are swapped directly and
 * taps are ignored. Attributes are read first, then initView collects the stars and picks the
 * mode. The rating, drawables and gap are saved through SavedState instead of through per-child
 * state.
 */
package com.ixronix.luna.util.custom_view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixronix.luna.R
import com.ixronix.luna.Styleable
import com.ixronix.luna.util.UiUtils
import kotlin.math.floor

class AttractionRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Rating shown by the stars; it may be fractional, and only setStar and the tap handler change
     * it.
     */
    var star: Double = 0.0
        private set
    private var srcId = 0
    private var checkedSrcId = 0
    private var halfCheckedSrcId = 0
    private var uncheckedSrcId = 0
    private var starGapPx = 0

    private var onStarClickListener: OnStarClickListener? = null
    /**
     * Stars in child order; index i stands for the (i + 1)th star and is checked when i is below
     * star.
     */
    private val ivStars: MutableList<CheckableImageView> = mutableListOf()

    init {
        initAttrs(context, attrs)
        initView()
    }

    /**
     * With no attributes every field stays 0, so initView falls into the three-drawable mode with
     * all ids 0.
     */
    private fun initAttrs(context: Context?, attrs: AttributeSet?) {
        if (context == null || attrs == null) return
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, Styleable.AttractionRatingView, 0, 0
        )
        // Indices into the AttractionRatingView styleable
        try {
            srcId = typedArray.getResourceId(2, 0)
            checkedSrcId =
                typedArray.getResourceId(0, 0)
            halfCheckedSrcId =
                typedArray.getResourceId(1, 0)
            uncheckedSrcId =
                typedArray.getResourceId(4, 0)
            starGapPx = typedArray.getDimensionPixelSize(3, 0)
        } finally {
            // Recycled in finally so the typed array is released even if a lookup throws.
            typedArray.recycle()
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.attraction_rating_view, this, true)
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Only direct CheckableImageView children become stars; other children of the layout
            // are skipped.
            if (childView is CheckableImageView) ivStars.add(childView)
        }
        // A nonzero srcId selects the single-drawable mode; otherwise the three separate ids are
        // applied, which also removes tap handling.
        if (srcId != 0) setSrcId(srcId) else setSrcId(checkedSrcId, halfCheckedSrcId, uncheckedSrcId)
        if (starGapPx != 0) setStarGap(px = starGapPx)
    }

    // Child views are not saved separately; the whole state goes through SavedState
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is frozen, so each star's checked flag is rebuilt from star
        // instead of being restored by the star itself.
        super.dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()!!
        val ss = SavedState(superState).also {
            it.star = star
            it.srcId = srcId
            it.checkedSrcId = checkedSrcId
            it.halfCheckedSrcId = halfCheckedSrcId
            it.uncheckedSrcId = uncheckedSrcId
            it.starGapPx = starGapPx
        }
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // Each value is restored only while it is still 0, so a rating or drawables already set
        // from attributes or code win over the saved ones.
        if (star == 0.0) setStar(ss.star)
        if (srcId == 0 && ss.srcId != 0) setSrcId(ss.srcId)
        if (checkedSrcId == 0 && ss.checkedSrcId != 0) setSrcId(ss.checkedSrcId, ss.halfCheckedSrcId, ss.uncheckedSrcId)
        if (starGapPx == 0 && ss.starGapPx != 0) setStarGap(px = ss.starGapPx)
    }

    fun setOnStarClickListener(listener: OnStarClickListener) {
        this.onStarClickListener = listener
    }

    fun setStar(star: Double) {
        this.star = star
        for ((i, ivStar) in ivStars.withIndex()) {
            when (srcId) {
                0 -> ivStar.setImageResource(if (i < this.star) checkedSrcId else uncheckedSrcId)
                else -> ivStar.isChecked = i < this.star
            }
        }
        // A half star is drawn only when both checked and unchecked ids exist and star has a
        // fraction; for example 2.5 checks stars 0 to 2 in the loop above, then star 2 gets the
        // half image.
        if (checkedSrcId == 0 || uncheckedSrcId == 0 || star == star.toInt().toDouble()) return
        ivStars[floor(star).toInt()].setImageResource(halfCheckedSrcId)
    }

    fun setStarGap(dp: Int = 0, px: Int = 0) {
        // A nonzero px wins; otherwise dp is converted, so calling with neither sets the gap to 0.
        starGapPx = if (px == 0) UiUtils.dpToPx(context, dp).toInt() else px
        // The first star keeps its margin; each later one gets the gap as its start margin.
        for (ivStar in ivStars.drop(1)) {
            (ivStar.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = starGapPx
        }
    }

    fun setSrcId(srcId: Int) {
        this.srcId = srcId
        for ((i, ivStar) in ivStars.withIndex()) {
            ivStar.setImageResource(srcId)
            ivStar.isChecked = i < star
            // Tapping the highest checked star unchecks it, any other tap checks up to it
            ivStar.setOnClickListener {
                when {
                    // With five stars and star 3, tapping index 2 gives 2 because index 3 is
                    // unchecked and index 2 is checked, while tapping index 1 gives 2 because
                    // index 2 is checked; the last star has no next one, so only its own state
                    // decides.
                    i != ivStars.lastIndex -> star =
                        if (ivStars[i + 1].isChecked || !ivStar.isChecked) (i + 1).toDouble() else i.toDouble()
                    else -> star = if (!ivStar.isChecked) (i + 1).toDouble() else i.toDouble()
                }
                // setStar redraws every star before the listener receives the new value.
                setStar(star)
                onStarClickListener?.onStarClick(star)
            }
        }
    }

    fun setSrcId(checkedSrcId: Int, halfCheckedSrcId: Int, uncheckedSrcId: Int) {
        this.checkedSrcId = checkedSrcId
        this.halfCheckedSrcId = halfCheckedSrcId
        this.uncheckedSrcId = uncheckedSrcId
        for ((i, ivStar) in ivStars.withIndex()) {
            ivStar.setImageResource(if (i < star) checkedSrcId else uncheckedSrcId)
            // Clears taps set by the single-drawable mode, so this mode only displays the rating.
            ivStar.setOnClickListener(null)
        }
    }

    abstract class OnStarClickListener {
        abstract fun onStarClick(star: Double?)
    }

    private class SavedState : BaseSavedState {
        internal var star = 0.0
        internal var srcId = 0
        internal var checkedSrcId = 0
        internal var halfCheckedSrcId = 0
        internal var uncheckedSrcId = 0
        internal var starGapPx = 0

        constructor(superState: Parcelable) : super(superState)
        private constructor(parcel: Parcel) : super(parcel) {
            with(parcel) {
                // Values are read in the same order writeToParcel writes them; changing one order
                // without the other shifts every field.
                star = readDouble()
                srcId = readInt()
                checkedSrcId = readInt()
                halfCheckedSrcId = readInt()
                uncheckedSrcId = readInt()
                starGapPx = readInt()
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            with(out) {
                writeDouble(star)
                writeInt(srcId)
                writeInt(checkedSrcId)
                writeInt(halfCheckedSrcId)
                writeInt(uncheckedSrcId)
                writeInt(starGapPx)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

}
