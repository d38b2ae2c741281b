/*
 * Shows transfer instructions in a bottom sheet that fills the screen, with three icon-and-text
 * feature rows, a close button and a transfer button. The listener is found once in onAttach,
 * before any view exists. Tapping transfer sends the remind checkbox state to that RemindListener
 * and then dismisses the sheet. Tapping close dismisses the sheet without reporting anything.
 */
package com.ixronix.luna.ui.transfer.instruction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixronix.luna.R
import com.ixronix.luna.databinding.FragmentTransferInstructionBinding

class TransferInstructionFragment : BottomSheetDialogFragment() {

    private var binding: FragmentTransferInstructionBinding? = null

    private var listener: RemindListener? = null

    /**
     * Receives the remind checkbox state. As a fun interface it can be implemented with a lambda.
     */
    fun interface RemindListener {
        fun onRemindChanged(remind: Boolean)
    }

    override fun onAttach(context: Context) {
        // The parent fragment is checked before the host context. If neither implements
        // RemindListener, the listener stays null and the transfer button only dismisses the
        // sheet.
        listener = parentFragment as? RemindListener ?: context as? RemindListener
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTransferInstructionBinding.inflate(inflater, container, false)
        // Kept in a field because onViewCreated and the transfer handler read these views after
        // onCreateView has returned.
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        // A match-parent height, a non-hideable behavior and a peek height equal to the screen
        // height make the sheet open fully expanded. The user cannot swipe it away, so only the
        // close and transfer buttons dismiss it.
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(sheet).isHideable = false
        BottomSheetBehavior.from(sheet).peekHeight = resources.displayMetrics.heightPixels

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.ivClose.setOnClickListener(::onCloseClick)

            with(binding.itemTransferInstructionFeature1) {
                ivFeature.setImageResource(R.drawable.index_gift)
                tvFeature.setText(R.string.transferInstruction_feature1)
            }
            with(binding.itemTransferInstructionFeature2) {
                ivFeature.setImageResource(R.drawable.index_phone)
                tvFeature.setText(R.string.transferInstruction_feature2)
            }
            with(binding.itemTransferInstructionFeature3) {
                ivFeature.setImageResource(R.drawable.index_person)
                tvFeature.setText(R.string.transferInstruction_feature3)
            }

            binding.btnTransfer.setOnClickListener { v ->
                onTransferClick(binding, v)
            }
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onTransferClick(binding: FragmentTransferInstructionBinding, v: View) {
        // The checkbox is read at tap time, so the reported value is its state when transfer is
        // pressed.
        val remind = binding.cbIsRemind.isChecked
        listener?.onRemindChanged(remind)
        dismiss()
    }
}
