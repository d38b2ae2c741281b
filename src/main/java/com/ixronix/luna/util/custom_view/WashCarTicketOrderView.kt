/*
 * Renders one wash-ticket order into an inflated card and recolors that card for selection. Every
 * constructor funnels into the three-argument one, which inflates the layout into this view and
 * keeps the binding. Callers fill the card through setDataInPayment, which writes the text fields
 * via bindData, greys the icons and picks the coupon artwork by plan. setSelectedTicket switches
 * between the numbered and the prompt look and can be called again at any time.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;
import com.ixronix.luna.databinding.LayoutWashCarTicketOrderBinding;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.resolveThemeValue;

class WashCarTicketOrderView : ConstraintLayout {
    private var binding: LayoutWashCarTicketOrderBinding? = null

    constructor(context: Context) : this(
        context,
        null,
        0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // With attachToRoot set to true, inflate returns this view itself, so the binding is bound
        // to the container that now holds the layout's children.
        binding = LayoutWashCarTicketOrderBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.layout_wash_car_ticket_order,
                this,
                true
            )
        )
    }

    private fun bindData(washCarTicketOrderUse: WashCarTicketOrderUse) {
        binding?.let { binding ->
            binding.tvTitle.text = washCarTicketOrderUse.name
            var areas = ""
            // With three plants the last index is 2, so names A, B and C join as A、B、C with no
            // trailing separator; a null list skips the loop and leaves the area text empty.
            val lastIndex = washCarTicketOrderUse.washCarPlants?.lastIndex ?: 0
            washCarTicketOrderUse.washCarPlants?.forEachIndexed { index, washCarPlant ->
                areas += if (index == lastIndex) {
                    washCarPlant.name
                } else {
                    washCarPlant.name + "、"
                }
            }
            binding.tvArea.text = context.getString(R.string.washCarTicket_area, areas)
            // A missing purchase date shows as a dash inside the formatted date string.
            binding.tvBuyDate.text = context.getString(
                R.string.myWashCarTicket_butDate,
                washCarTicketOrderUse.createdAt ?: "-"
            )

            // Null and empty invoice numbers both fall back to the localized no-invoice text,
            // still wrapped in the same invoice label format.
            if (washCarTicketOrderUse.invoiceNumber.isNullOrEmpty()) {
                val noInvoice = context.getString(R.string.myWashCarTicket_noInvoice)
                binding.tvInvoiceNumber.text = context.getString(
                    R.string.myWashCarTicket_invoiceNumber, noInvoice
                )
            } else {
                binding.tvInvoiceNumber.text = context.getString(
                    R.string.myWashCarTicket_invoiceNumber, washCarTicketOrderUse.invoiceNumber
                )
            }
            binding.tvRemainingCount.text = washCarTicketOrderUse.remainingNumber.toString()
            binding.tvTotalCount.text = context.getString(
                R.string.myWashCarTicket_totalCount, washCarTicketOrderUse.totalNumber
            )
        }
    }

    /**
     * Takes a color resource ID, not a color value, and resolves it through the context before
     * tinting the three info icons.
     */
    private fun setIconsColor(color: Int) {
        binding?.apply {
            val iconsColor = ContextCompat.getColor(context, color)

            ivArea.setColorFilter(iconsColor)
            ivBuyDate.setColorFilter(iconsColor)
            ivInvoiceNumber.setColorFilter(iconsColor)
        }
    }

    fun setDataInPayment(
        brandStyle: BrandStyle,
        washCarTicketOrderUse: WashCarTicketOrderUse
    ) {
        binding?.apply {
            bindData(washCarTicketOrderUse)
            setIconsColor(R.color.colorNeutral_N3_placeholder)

            // Only the EXQUISITE plan gets the exquisite artwork; every other plan value falls to
            // the convenient image from the same brand style.
            if (washCarTicketOrderUse.plan == WashCarTicketOrderUse.Plan.EXQUISITE) {
                ivWashCar.setImageResource(
                    brandStyle.resolveWashCouponExquisite()
                )
            } else {
                ivWashCar.setImageResource(
                    brandStyle.resolveWashCouponConvenient()
                )
            }
        }
    }

    fun setSelectedTicket(selectedNumber: String?) {
        binding?.apply {
            // A non-null number marks the card selected with the theme's primary colors and shows
            // the count; null resets background and stroke to white and shows the pick-a-plant
            // prompt instead.
            selectedNumber?.let {
                cvWashCarTicket.setCardBackgroundColor(context.resolveThemeValue(R.attr.colorPrimaryVariant))
                cvWashCarTicket.strokeColor = context.resolveThemeValue(R.attr.colorPrimary)

                tvSingleTicketNumber.text = selectedNumber.toString()
            } ?: run {
                val color = ContextCompat.getColor(context, R.color.white)
                cvWashCarTicket.setCardBackgroundColor(color)
                cvWashCarTicket.strokeColor = color

                tvSingleTicketNumber.setText(R.string.couponPayment_selectWashCarPlant)
            }
        }
    }
}
