/*
 * Builds a compound licence-plate input: it inflates a layout that holds a title, two plate-half
 * EditText fields and a hint, and it carries its own saved state. At inflation, both halves get an
 * uppercase filter followed by a whitespace-stripping filter. Callers attach text watchers and
 * focus listeners to each half and read the text back through the getters. State is frozen at this
 * view's level only. onSaveInstanceState packs the required flag, title, both texts and hint
 * visibility into SavedState, and onRestoreInstanceState writes back only the values whose current
 * field is still empty or unset.
 */
package com.ixronix.luna.util.custom_view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.util.UiUtils

class CustomLicensePlateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var tvTitle: TextView? = null
    private var tvHint: TextView? = null
    var etLicenseLeftPart: EditText? = null
    var etLicenseRightPart: EditText? = null
    private var isRequired: Boolean? = null
    private var licenseLeftPartText: String? = null
    private var licenseRightPartText: String? = null
    /**
     * Stays null until setHintVisible runs; onRestoreInstanceState uses that null to decide
     * whether to apply the saved visibility.
     */
    private var isHintVisible: Boolean? = null


    /**
     * Runs after the superclass constructor, so the child views exist before any setter is called;
     * until then every safe call on them does nothing.
     */
    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(
            R.layout.layout_custom_license_plate_input,
            this,
            true
        )?.apply {

            tvTitle = findViewById(ViewIds.tv_customLicensePlateInput_title)

            etLicenseLeftPart =
                (findViewById<CustomEditText>(ViewIds.et_customLicensePlateInput_license_leftPart)).apply {

                    // += appends to any filters already set in the layout, and filters run in
                    // array order: typing "ab 1" becomes "AB 1" after AllCaps, then "AB1" after
                    // LicenseInputFilter.
                    filters += arrayOf(
                        InputFilter.AllCaps(),
                        LicenseInputFilter()
                    )

                    // Replaces the inputType from the layout with the no-suggestions flag so the
                    // keyboard offers no suggestions.
                    inputType =
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }

            etLicenseRightPart =
                (findViewById<CustomEditText>(ViewIds.et_customLicensePlateInput_license_rightPart)).apply {
                    filters += arrayOf(
                        InputFilter.AllCaps(),
                        LicenseInputFilter()
                    )
                    inputType =
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }
            tvHint = findViewById(ViewIds.tv_customLicensePlateInput_hint)
        }
    }

    /**
     * Records the value so restore can tell that visibility was already decided; null and false
     * both hide the hint with GONE, which also frees its layout space.
     */
    private fun setHintVisible(isHintVisible: Boolean?) {
        this.isHintVisible = isHintVisible
        tvHint?.visibility = if (isHintVisible == true) View.VISIBLE else View.GONE
    }

    /** 파라미터로 TextWatcher를 받아 구현하면 됨*/
    fun addTextWatchers(
        leftWatcher: TextWatcher? = null,
        rightWatcher: TextWatcher? = null
    ) {
        // addTextChangedListener accumulates, so repeated calls stack watchers; a null argument
        // leaves that side unchanged.
        leftWatcher?.let { etLicenseLeftPart?.addTextChangedListener(it) }
        rightWatcher?.let { etLicenseRightPart?.addTextChangedListener(it) }
    }

    /** 파라미터로 FocusChangeListener를 받아 구현하면 됨*/
    fun setFocusChangeListener(
        leftListener: OnFocusChangeListener? = null,
        rightListener: OnFocusChangeListener? = null
    ) {
        // Unlike the watchers, a focus listener replaces any earlier one on that field; null keeps
        // the existing listener.
        leftListener?.let { etLicenseLeftPart?.onFocusChangeListener = it }
        rightListener?.let { etLicenseRightPart?.onFocusChangeListener = it }
    }

    /** dispatchFreezeSelfOnly() - 자식 구성 요소가 자체적으로 상태를 저장하는 것을 방지하고 이 view 의 상태만 저장합니다.*/
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Child EditTexts with the same ids in two instances of this view would overwrite each
        // other's entries in the shared container, so their text travels in SavedState instead.
        super.dispatchFreezeSelfOnly(container)
    }

    /** dispatchThawSelfOnly() - 자식 구성 요소가 자체적으로 상태를 복원하는 것을 방지하고 이 view 의 상태만 복원합니다.*/
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Must pair with dispatchFreezeSelfOnly; otherwise children would look for entries that
        // were never written.
        super.dispatchThawSelfOnly(container)
    }

    fun setTitle(title: String?, isRequired: Boolean? = true) {
        // Returns before touching isRequired, so a null or empty title keeps the previous flag and
        // text.
        if (title.isNullOrEmpty()) return
        this.isRequired = isRequired

        // When required, shows the string resource with its last character recolored instead of
        // the title argument; otherwise shows the title unchanged.
        tvTitle?.text = if (isRequired == true) {
            UiUtils.colorLastChar(
                context.getString(R.string.addCar_title_license),
                ContextCompat.getColor(context, R.color.cv_paymentConfig_creditCard_color3)
            )
        } else title
    }

    fun getLicenseLeftPartText(): String {
        // Yields an empty string, never null, when the field or its text is absent.
        return etLicenseLeftPart?.text?.toString() ?: ""
    }

    fun getLicenseRightPartText(): String {
        return etLicenseRightPart?.text?.toString() ?: ""
    }


    // 비어 있는 값만 저장된 상태로 복원
    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the object built by onSaveInstanceState; any other Parcelable type throws
        // ClassCastException.
        val savedState: SavedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        isRequired = savedState.isRequired()
            ?: false
        // Fills the title only when it is still empty, and an empty saved title is then ignored by
        // setTitle.
        if (tvTitle?.text?.isEmpty() == true) setTitle(
            savedState.getTitle(),
            isRequired
        )
        // setText runs the restored text through the same input filters and fires any watchers
        // already attached.
        if (licenseLeftPartText.isNullOrEmpty()) etLicenseLeftPart?.setText(
            savedState.getLicenseLeftPartText()
        )
        if (licenseRightPartText.isNullOrEmpty()) etLicenseRightPart?.setText(
            savedState.getLicenseRightPartText()
        )
        if (isHintVisible == null) setHintVisible(savedState.isHintVisible())
    }

    // 해당 view 에 저장되어야 하는 정보를 담은 커스텀객체 생성
    override fun onSaveInstanceState(): Parcelable {
        // !! throws if the superclass returns null.
        return SavedState(super.onSaveInstanceState()!!).also {
            it.setRequired(isRequired ?: false)
            it.setTitle(tvTitle?.text?.toString() ?: "")

            it.setLicenseLeftPartText(etLicenseLeftPart?.text?.toString() ?: "")
            it.setLicenseRightPartText(etLicenseRightPart?.text?.toString() ?: "")
            // INVISIBLE and GONE are both saved as false.
            it.setHintVisible(tvHint?.visibility == View.VISIBLE)
        }
    }

    /**
     * Nullable fields become "" or false once parceled, so a round trip cannot bring back null.
     */
    private class SavedState : BaseSavedState {

        private var title: String? = null
        private var isRequired: Boolean? = null

        private var licenseLeftPartText: String? = null
        private var licenseRightPartText: String? = null
        private var isHintVisible: Boolean? = null

        fun getLicenseLeftPartText(): String? = licenseLeftPartText
        fun getLicenseRightPartText(): String? = licenseRightPartText
        fun getTitle(): String? = title
        fun isHintVisible(): Boolean? = isHintVisible
        fun isRequired(): Boolean? = isRequired

        fun setHintVisible(isHintVisible: Boolean?) {
            this.isHintVisible = isHintVisible
        }

        fun setLicenseLeftPartText(licenseLeftPartText: String?) {
            this.licenseLeftPartText = licenseLeftPartText
        }

        fun setLicenseRightPartText(licenseRightPartText: String?) {
            this.licenseRightPartText = licenseRightPartText
        }

        fun setRequired(isRequired: Boolean?) {
            this.isRequired = isRequired
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        constructor(parcelable: Parcelable) : super(parcelable)

        /**
         * Reads must follow the exact order of writeToParcel: int, three strings, int.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            // Only 1 maps to true, so an unset required flag returns as false.
            this.isRequired = parcel.readInt() == 1
            this.title = parcel.readString()

            this.licenseLeftPartText = parcel.readString()
            this.licenseRightPartText = parcel.readString()
            this.isHintVisible = parcel.readInt() == 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(if (isRequired == true) 1 else 0)
            dest.writeString(title ?: "")

            dest.writeString(licenseLeftPartText ?: "")
            dest.writeString(licenseRightPartText ?: "")
            dest.writeInt(if (isHintVisible == true) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Inner, so each instance keeps a reference to the enclosing view.
     */
    private inner class LicenseInputFilter : InputFilter {
        // InputFilter에 입력되는 모든값 중 화이트스페이스가 아닌 것만 StringBuilder()에 붙이고 최종값을 반환함
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Scans only source[start, end) and always returns a replacement: pasting " 12 3"
            // (start 0, end 5) inserts "123", and a null source inserts nothing.
            return source?.let {
                StringBuilder().apply {
                    for (i in start until end) {
                        val ch = it[i]
                        if (!ch.isWhitespace()) {
                            append(ch)
                        }
                    }
                }
            } ?: ""
        }
    }
}
