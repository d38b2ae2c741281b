/*
 * Collects a name and e-mail address, prefilled from the presenter's user, and sends them to the
 * presenter when Next is pressed. A shared text watcher keeps Next enabled only while both fields
 * are non-empty. The presenter reports back through showLoading, hideLoading, onProfileUpdated and
 * showError. A successful save shows a toast and notifies the Listener, found on the parent
 * fragment or else the activity.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.simple_profile

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.ixronix.luna.R
import com.ixronix.luna.ViewIds
import com.ixronix.luna.base.BaseFragment
import com.ixronix.luna.util.ToastUtils
import com.ixronix.luna.util.UiUtils
import com.ixronix.luna.util.addAfterTextChangedListener
import com.ixronix.luna.util.custom_view.IconInputView

class SimpleProfileFragment : BaseFragment(), SimpleProfileView {

    private var nameInput: IconInputView? = null

    private var emailInput: IconInputView? = null

    private var nextButton: Button? = null

    private var listener: Listener? = null

    private var presenter: SimpleProfilePresenter? = null

    override fun onAttachActivity(activity: Activity) {
        // The parent fragment takes priority over the activity. If neither implements Listener, a
        // successful save is not reported anywhere.
        listener = parentFragment as? Listener ?: activity as? Listener
    }

    override fun getLayoutResId(): Int = R.layout.fragment_simple_profile

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Added to both inputs, so any edit in either field re-checks whether Next should be
        // enabled.
        val afterTextChangedWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nextButton?.isEnabled = nameInput?.inputValue?.isNotEmpty() == true && emailInput?.inputValue?.isNotEmpty() == true
            }
        }

        nameInput = findChildView<IconInputView>(ViewIds.iconInputView_simpleProfile_name)!!.apply {
            setInputType(InputType.TYPE_CLASS_TEXT)
            inputView.setOnEditorActionListener(::onNameEditorAction)
            addTextWatcher(afterTextChangedWatcher)
        }

        emailInput = findChildView<IconInputView>(ViewIds.iconInputView_simpleProfile_email)!!.apply {
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            inputView.imeOptions = EditorInfo.IME_ACTION_DONE
            inputView.setOnEditorActionListener(::onEmailEditorAction)
            // Strips spaces from the typed e-mail address
            inputView?.addAfterTextChangedListener {
               val newValue = it.replace(" ", "")
                if (it != newValue) {
                    inputValue = newValue
                    inputView?.setSelection(newValue.length)
                }
            }
            addTextWatcher(afterTextChangedWatcher)
        }

        nextButton = findChildView<Button>(ViewIds.btn_simpleProfile_nextStep)!!.apply {
            // Sets the starting state before any text changes arrive; the prefill below then
            // updates it through the watcher.
            isEnabled = nameInput?.inputValue?.isNotEmpty() == true && emailInput?.inputValue?.isNotEmpty() == true
            setOnClickListener(::onNextClick)
        }

        // The name falls back from name to google_name to fb_name, then to "". For example, an
        // empty name with a null google_name uses fb_name. The presenter exists here because
        // onCreate runs before initViews.
        val user = presenter?.user
        val name = (user?.name ?: "").takeIf { name -> name.isNotEmpty() } ?: user?.google_name
        nameInput?.inputValue = ((name ?: "").takeIf { name -> name.isNotEmpty() } ?: user?.fb_name) ?: ""
        emailInput?.inputValue = user?.email ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter == null) {
            presenter = SimpleProfilePresenter(this@SimpleProfileFragment)
        }
    }

    override fun showLoading() {
        // Touches on the window are blocked while loading and turned back on in hideLoading.
        transparentLoadingPage?.visibility = View.VISIBLE
        setWindowTouchable(false)
    }

    override fun hideLoading() {
        transparentLoadingPage?.visibility = View.GONE
        setWindowTouchable(true)
    }

    override fun onProfileUpdated() {
        ToastUtils.showToast(context,
            R.layout.view_custom_toast,
            R.drawable.img_indicate_toast_success,
            getString(R.string.simpleProfile_success),
            Toast.LENGTH_SHORT
        )
        // This runs after the presenter reports a successful update, so the Listener only hears
        // about saves that went through.
        listener?.onProfileSaved()
    }

    override fun showError(errorCode: Int) {
        // errorCode is used as a string resource id, so it must name a string resource.
        ToastUtils.showToast(context,
            R.layout.view_custom_toast,
            R.drawable.img_indicate_alert_caution,
            getString(errorCode),
            Toast.LENGTH_SHORT
        )
    }

    override fun onDestroy() {
        // Detaches only when a view is still attached to the presenter.
        presenter?.takeIf { it.isViewAttached }?.detach()
        super.onDestroy()
    }

    private fun onNameEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                // The IME Next action moves focus to the e-mail field. The action is consumed
                // either way, so the default focus handling does not run.
                if (nameInput?.inputView != null && emailInput != null) {
                    emailInput?.inputView?.requestFocus()
                }
                true
            }
            else -> false
        }
    }

    private fun onEmailEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // Done only hides the keyboard; it does not submit the form, which still needs the
                // Next button.
                UiUtils.hideKeyboard(context, view)
                true
            }
            else -> false
        }
    }

    private fun onNextClick(view: View) {
        // Missing inputs are sent as empty strings; the button's enabled state normally prevents
        // that.
        presenter?.updateProfile(nameInput?.inputValue ?: "", emailInput?.inputValue ?: "")
    }

    /*
     * View binding
     */

    /**
     * A temporary view cache, mainly for [findChildView]
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Clears the view cache; called from [onDestroyView]
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks the cache first, then the root view. Only views that are found get cached; cleared in
     * onDestroyView.
     */
    fun <T : View> findChildView(viewId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        val view = viewCache[viewId] as? T ?: view?.findViewById<T>(viewId)
        view?.let { viewCache[viewId] = it }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The callback of state changes happened on [SimpleProfileFragment]
     */
    interface Listener {

        /**
         * This function will be called when user profile related to this fragment is updated
         */
        fun onProfileSaved()
    }

    companion object {
        /**
         * The argument bundle is empty; this fragment reads no arguments.
         */
        fun newInstance() = SimpleProfileFragment().also {
            val args = Bundle()
            it.arguments = args
        }
    }
}
