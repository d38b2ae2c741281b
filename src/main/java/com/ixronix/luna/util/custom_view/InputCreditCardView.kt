/*
 * Collects a payment card's number, expiry date and CVV from three input fields, formats them as
 * they are typed, and validates them. Each field checks its own value when it loses focus and
 * shows an error toast on failure. A single shared text watcher re-runs the full validation after
 * every edit in any field and reports the result to the registered Listener. getData builds an
 * InputCreditCard only when all three values pass the same checks.
 */
package com.ixronix.luna.util.custom_view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixronix.luna.R
import com.ixronix.luna.data.model.request.InputCreditCard
import com.ixronix.luna.databinding.ViewInputCreditCardBinding
import com.ixronix.luna.util.EmailValidator
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.UiUtils
import io.card.payment.CardType
import java.util.Calendar

class InputCreditCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Set once in init. Every other method is guarded on it and returns false or null while it is
     * absent.
     */
    private var binding: ViewInputCreditCardBinding? = null
    /**
     * Nothing is reported until setListener is called.
     */
    private var listener: Listener? = null

    init {
        val inflater = LayoutInflater.from(context).inflate(R.layout.view_input_credit_card, this, true)
        binding = ViewInputCreditCardBinding.bind(inflater)
        binding?.let {
            // The steps run in this order, so an exception in one skips every later step and
            // leaves the view only partly wired; the error is only printed.
            try{
                initEditTextCardNumber()
                initEditTextCvv()
                initEditTextExpiredDate()
                initTextWatchers()
            }catch(ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    //region InitViews
    private fun initEditTextCardNumber(){
        binding?.apply {
            tivCreditCardNumber.editText?.apply {
                // Setup FocusListener
                setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        (v as? EditText)?.text?.toString()?.let {
                            if (it.isEmpty() || !isCreditCardNumberValid(it))
                                showErrorToast(R.string.addPaymentInfo_error_incorrectCardNumber)
                        }
                    }
                }

                // Only digits and hyphens can be typed. The hyphens come from the card-number
                // formatter and are stripped again before validation.
                keyListener = DigitsKeyListener.getInstance("0123456789-")

                addTextChangedListener(UiUtils.CardNumberTextWatcher(this))
            }
        }
    }

    private fun initEditTextCvv(){
        binding?.apply {
            tivCvv.editText?.apply {
                // Setup FocusListener
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        text.toString().let {
                            if (it.isEmpty() || !isCvvValid(it))
                                showErrorToast(R.string.addPaymentInfo_error_incorrectCvv)
                        }
                    }
                }
            }
        }
    }

    private fun initEditTextExpiredDate(){
        binding?.apply {
            tivExpiredDate.editText?.apply {
                addTextChangedListener(object : TextWatcher{
                    // Captured in beforeTextChanged so afterTextChanged can tell a deletion
                    // (shorter text) from an insertion.
                    private var originalLength: Int = 0
                    override fun afterTextChanged(editable: Editable) {
                        val isDeleting = editable.length < originalLength
                        // For text such as "12/" the cursor is moved past the slash and the
                        // watcher stops there.
                        if (editable.length == 3){
                            if (editable[editable.length-1]=='/') {
                                setSelection(editable.length)
                                return
                            }
                        }
                        // Typing "12" becomes "12/". This watcher is removed during append so it
                        // does not react to its own edit. The isDeleting check stops the slash
                        // coming back when the user backspaces from "12/" to "12".
                        if (editable.length == 2 && !editable.contains("/") && !isDeleting) {
                            removeTextChangedListener(this)
                            append("/")
                            setSelection(length())
                            addTextChangedListener(this)
                        }
                    }
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                        originalLength = charSequence.length
                    }
                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { }
                })


                // Setup FocusListener
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        val text = text.toString()
                        if (text.isEmpty() || !isExpirationDateValid(text))
                            showErrorToast(R.string.addPaymentInfo_error_incorrectExpiration)
                    }
                }
            }
        }
    }

    /**
     * One watcher instance serves all three fields. Any edit re-validates every field, so the
     * listener may receive the same value many times in a row.
     */
    private fun initTextWatchers(){
        binding?.apply {
            val textWatcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    listener?.onDataChange(isDataCompleted())
                }
            }
            tivCreditCardNumber.editText?.addTextChangedListener(textWatcher)
            tivExpiredDate.editText?.addTextChangedListener(textWatcher)
            tivCvv.editText?.addTextChangedListener(textWatcher)
        }
    }
    //endregion

    //region  Validations
    private fun isCreditCardNumberValid(creditCardNumber: String): Boolean {
        // "4111-1111-1111-1111" becomes 16 digits. Any other digit count is rejected before
        // card.io's CardType is asked to recognise the prefix.
        val number = creditCardNumber.replace("-", "")
        if (number.isEmpty() || number.length != 16)
            return false

        if (!TextUtils.isDigitsOnly(number))
            return false

        val cardType = CardType.fromCardNumber(number)
        return cardType != CardType.INSUFFICIENT_DIGITS && cardType != CardType.UNKNOWN
    }

    private fun isExpirationDateValid(expDate: String): Boolean {
        if (expDate.isEmpty()) {
            return false
        }

        // The format check runs first; only after it passes is the text split into month and year.
        if (!EmailValidator.matchesExpirationDateFormat(expDate)) {
            return false
        }

        val calendar: Calendar = Calendar.getInstance()
        // The year becomes two digits to match the input, and Calendar.MONTH is zero-based, so 1
        // is added.
        val currentYear: Int = calendar.get(Calendar.YEAR) - 2000
        val currentMonth: Int = calendar.get(Calendar.MONTH) + 1
        var expiryYear = 0
        var expiryMonth = 0

        val expDateParsed = expDate.split("/")
        if (expDateParsed.isNotEmpty())
            expiryMonth = (expDateParsed[0]).toInt()

        if (expDateParsed.size > 1)
            expiryYear = (expDateParsed[1]).toInt()

        // The month must be 1–12, and the date must not be before the current month. With input
        // "06/30", month 6 and year 30 are compared; an expiry in the current month of the current
        // year still passes.
        return expiryMonth in 1 .. 12 && !(expiryYear < currentYear || (expiryYear == currentYear && expiryMonth < currentMonth))
    }

    private fun isCvvValid(cvv: String): Boolean {
        if (cvv.isEmpty()) {
            return false
        }
        // Exactly three digits are accepted, so a four-digit code fails.
        return cvv.isNotEmpty() && cvv.length == 3 && TextUtils.isDigitsOnly(cvv)
    }

    /**
     * The checks run in order and stop at the first failure. The result is false when no binding
     * exists.
     */
    private fun isDataCompleted(): Boolean {
        binding?.apply {
            if (!isCreditCardNumberValid(tivCreditCardNumber.text))
                return false

            if (!isExpirationDateValid(tivExpiredDate.text))
                return false

            if(!isCvvValid(tivCvv.text))
                return false

            return true
        }
        return false
    }
    //endregion

    private fun showErrorToast(@StringRes idString: Int){
        // Uses a custom toast layout with a caution icon for a short duration.
        ToastUtils.showToast(
            context,
            R.layout.view_custom_toast,
            R.drawable.img_indicate_alert_caution,
            context.getString(idString),
            Toast.LENGTH_SHORT
        )
    }

    fun getData(): InputCreditCard?{
        binding?.let { views ->
            if(isDataCompleted()){
                // This point is reached only after isExpirationDateValid has accepted the text, so
                // it splits into a month part at index 0 and a year part at index 1.
                val cardNumber = views.tivCreditCardNumber.text.replace("-", "")
                val expirationDateParsed = views.tivExpiredDate.text.split("/")
                val expirationMonth = expirationDateParsed[0]
                val expirationYear = expirationDateParsed[1]
                val cvv = views.tivCvv.text
                // The constructor takes the year before the month.
                return InputCreditCard(cardNumber, expirationYear, expirationMonth, cvv)
            }else
                return null
        }
        return null
    }

    /**
     * Replaces any previously set listener; only one is held at a time.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onDataChange(isCompleted: Boolean)
    }
}
