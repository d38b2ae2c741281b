/*
 * Credit card management screen: a ViewPager2 carousel of cards, plus two rows for the wash-car
 * and parking default payments, driven by CreditCardListPresenter through ManageMyCreditCardView.
 * onCreate builds the presenter, initViews sets up the pager and starts the first load, and
 * showCreditCards fills either the empty placeholder or the carousel and both rows. Taps on a
 * card, the wash-car row, the parking row or the add button start activities with request codes 0
 * to 3, and RESULT_OK for any of those codes reloads the cards. Views are cached by id and cleared
 * in onDestroyView.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card.EditCreditCardActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment.SetParkingDefaultPaymentActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.WashCarDefaultPaymentActivity;
import com.ixronix.luna.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManageMyCreditCardFragment extends BaseFragment implements ManageMyCreditCardView {

    public static final Companion FACTORY = new Companion();

    /**
     * Map from id to view, filled lazily by findCachedView and cleared in onDestroyView so views
     * from a destroyed hierarchy are not reused.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Created in onCreate; the null checks guard any call made before then.
     */
    @Nullable
    private CreditCardListPresenter presenter;

    /**
     * Scales and fades neighbouring pages by their offset from the centre, pivoting each side page
     * on the edge nearest the centre page.
     */
    private final class ParallaxPageTransformer implements ViewPager2.PageTransformer {

        private final float minScale = 0.77f;
        private final float minAlpha = 0.4f;

        @Override
        public void transformPage(@NotNull View page, float position) {
            // Both branches shrink linearly with distance: position 0 gives 1, ±0.5 gives 1 - 0.23
            // × 0.5 = 0.885, and ±1 gives minScale 0.77.
            float scale = (position < 0) ? 1 + (1 - minScale) * position : 1 + (minScale - 1) * position;
            // Alpha follows the same shape: 1 at the centre, 0.7 at ±0.5, and minAlpha 0.4 at ±1.
            page.setAlpha((position < 0) ? 1 + (1 - minAlpha) * position : 1 + (minAlpha - 1) * position);

            // A page left of centre pivots on its right edge and one to the right on its left
            // edge, so both shrink toward the centre page.
            if (position < 0) {
                page.setPivotX(page.getWidth());
                page.setPivotY(page.getHeight() / 2);
            } else {
                page.setPivotX(0f);
                page.setPivotY(page.getHeight() / 2);
            }

            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }

    /**
     * Created in setupViewPager; null before initViews.
     */
    @Nullable
    private CreditCardAdapter adapter;

    @Override
    public void showLoading() {
        // With no view, findCachedView would return null, so calls made after the view is gone are
        // dropped.
        if (getView() == null) return;
        findCachedView(ViewIds.layout_loading_page).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        if (getView() == null) return;
        // Hides both the transparent progress overlay and the full loading page, whichever of them
        // is showing.
        if (findCachedView(ViewIds.layout_transparent_progress_bar).getVisibility() == View.VISIBLE) {
            findCachedView(ViewIds.layout_transparent_progress_bar).setVisibility(View.GONE);
        }
        if (findCachedView(ViewIds.layout_loading_page).getVisibility() == View.VISIBLE) {
            findCachedView(ViewIds.layout_loading_page).setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        if (getView() == null) return;
        findCachedView(ViewIds.layout_transparent_progress_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCreditCards(@NotNull List<? extends CreditCard> creditCardList,
                                @Nullable CreditCard parkingDefaultCreditCard, boolean isParkingLotsPayPointValid) {
        if (getView() == null) return;
        // An empty list shows the placeholder and wires its add button; the carousel and the two
        // rows are not touched in that case.
        if (creditCardList.isEmpty()) {
            findCachedView(ViewIds.layout_no_credit_card).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.btn_add_credit_card).setOnClickListener(view -> onAddCardClick(this, view));
        } else {
            // Hiding the placeholder here covers a reload after the first card is added.
            findCachedView(ViewIds.layout_no_credit_card).setVisibility(View.GONE);

            if (adapter != null) {
                adapter.setData(creditCardList);
            }
            bindWashCarCard();
            bindParkingCard(creditCardList, parkingDefaultCreditCard, isParkingLotsPayPointValid);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_manage_my_credit_card;
    }

    @Override
    protected void onAttachActivity(@NotNull Activity mainActivity) {
    }

    @Override
    protected void initViews(@NotNull View view, @Nullable Bundle savedInstanceState) {
        setupViewPager();
        if (presenter != null) {
            // The first load passes true; every reload in this class passes false.
            presenter.loadCreditCards(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results from any child activity are ignored.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // 0 is edit card, 1 the wash-car default, 2 the parking default and 3 add card; each
            // success reloads the list.
            case 0:
            case 1:
            case 2:
            case 3:
                if (presenter != null) {
                    presenter.loadCreditCards(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);

        // The guard keeps one presenter per fragment instance.
        if (presenter == null) {
            presenter = new CreditCardListPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach runs only while the view is attached, and before the base teardown.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base call drops the cached views of the destroyed hierarchy, so the
        // next view is looked up afresh.
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Checks the cache first, then the root view. A found view is cached; a missing id or an
     * absent root returns null and is not cached, so the next call searches again.
     */
    @Nullable
    public android.view.View findCachedView(int id) {
        final Map<Integer, View> viewMap = viewCache;
        android.view.View view = viewMap.get(Integer.valueOf(id));
        if (view == null) {
            android.view.View rootView = getView();
            if (rootView == null) return null;
            view = rootView.findViewById(id);
            if (view != null) {
                viewMap.put(Integer.valueOf(id), view);
                return view;
            }
            return null;
        }
        return view;
    }

    private final void setupViewPager() {
        // Needs the view to exist, as initViews is what calls this.
        final ViewPager2 viewPager = (ViewPager2) findCachedView(ViewIds.vp_credit_card);
        final CreditCardEditListener cardEditListener = new CreditCardEditListener();
        adapter = new CreditCardAdapter(cardEditListener);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side laid out so the neighbours are visible to the transformer.
        viewPager.setOffscreenPageLimit(1);
        final CompositePageTransformer pageTransformer = new CompositePageTransformer();
        pageTransformer.addTransformer(new ParallaxPageTransformer());
        // Combines scaling and fading with an 8 dp gap between pages, converted to pixels for the
        // current context.
        pageTransformer.addTransformer(new MarginPageTransformer(CommonUtilsKt.dpToPx(8, requireContext())));
        viewPager.setPageTransformer(pageTransformer);
    }

    private final void bindWashCarCard() {
        // The wash-car row is static: a fixed icon and texts, the last-four field hidden, and a
        // tap that opens the wash-car default screen.
        final View cardView = findCachedView(ViewIds.layout_set_wash_car_default_credit_card);
        // 設定icon與文字
        ((ImageView)cardView.findViewById(ViewIds.iv_icon)).setImageResource(R.drawable.icon_carwash);
        ((TextView)cardView.findViewById(ViewIds.tv_type)).setText(R.string.manageMyCreditCard_wash_car);
        cardView.setOnClickListener(view -> onWashCarCardClick(this, view));
        // 設定文字與支付方式
        ((TextView)cardView.findViewById(ViewIds.tv_bank_name)).setText(R.string.manageMyCreditCard_set_wash_car_plant_default_payment);
        cardView.findViewById(ViewIds.tv_last_four_number).setVisibility(View.GONE);
    }

    private final void bindParkingCard(List<? extends CreditCard> creditCardList, CreditCard creditCard,
                                       boolean isParkingLotsPayPointValid) {
        final View cardView = findCachedView(ViewIds.layout_set_parking_default_credit_card);
        ((TextView)cardView.findViewById(ViewIds.tv_type)).setText(R.string.manageMyCreditCard_parking);
        // When parking payment is available, the notes are hidden and the row opens the parking
        // default screen; otherwise the row is greyed out, the arrow is hidden and no tap listener
        // is set.
        if (isParkingLotsPayPointValid) {
            findCachedView(ViewIds.iv_set_parking_note).setVisibility(View.GONE);
            findCachedView(ViewIds.tv_set_parking_note).setVisibility(View.GONE);
            ((ImageView)cardView.findViewById(ViewIds.iv_icon)).setImageResource(R.drawable.icon_parking_pin);
            cardView.setOnClickListener(view -> onParkingCardClick(this, creditCardList, creditCard, view));
            if (creditCard != null) {
                // when has setting credit card.
                ((TextView)cardView.findViewById(ViewIds.tv_bank_name)).setText(creditCard.getBank());
                cardView.findViewById(ViewIds.tv_last_four_number).setVisibility(View.VISIBLE);
                // The last four digits get a full-width asterisk prefix, e.g. 1234 shows as ＊1234.
                final String lastFourText = Intrinsics.stringPlus("＊", creditCard.getLast_4_number());
                ((TextView)cardView.findViewById(ViewIds.tv_last_four_number)).setText(lastFourText);
            } else {
                // when has no setting credit card.
                ((TextView)cardView.findViewById(ViewIds.tv_bank_name)).setText(R.string.manageMyCreditCard_set_default_credit_card);
                cardView.findViewById(ViewIds.tv_last_four_number).setVisibility(View.GONE);
            }
        } else {
            // A resolved color int, used for both the type text and the bank name text.
            final int colorId = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorNeutral_tone4);
            ((TextView)cardView.findViewById(ViewIds.tv_type)).setTextColor(colorId);
            ((ImageView)cardView.findViewById(ViewIds.iv_icon)).setImageResource(R.drawable.icon_smartparking);
            ((ImageView)cardView.findViewById(ViewIds.iv_icon)).setColorFilter(
                    androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorNeutral_tone5),
                    PorterDuff.Mode.SRC_IN
            );
            cardView.findViewById(ViewIds.iv_arrow).setVisibility(View.GONE);
            ((TextView)cardView.findViewById(ViewIds.tv_bank_name)).setText(R.string.manageMyCreditCard_no_payment);
            ((TextView)cardView.findViewById(ViewIds.tv_bank_name)).setTextColor(colorId);
            cardView.findViewById(ViewIds.tv_last_four_number).setVisibility(View.GONE);
        }
    }

    /**
     * The host activity calls this after an add from its menu succeeds.
     */
    public final void reloadCards() {
        if (presenter != null) {
            presenter.loadCreditCards(false);
        }
    }

    private static final void onWashCarCardClick(@NotNull ManageMyCreditCardFragment fragment, View view) {
        final WashCarDefaultPaymentActivity.Companion companion = WashCarDefaultPaymentActivity.Companion;
        Context requireContext = fragment.requireContext();
        // Request code 1 routes the result back to this fragment's onActivityResult.
        fragment.startActivityForResult(companion.newIntent(requireContext), 1);
    }

    private static final void onParkingCardClick(@NotNull ManageMyCreditCardFragment fragment,
                                                 List creditCardList,
                                                 CreditCard creditCard, View view) {
        final SetParkingDefaultPaymentActivity.Companion companion = SetParkingDefaultPaymentActivity.companion;
        Context requireContext = fragment.requireContext();
        // Hands the target a new ArrayList of the shown cards and the default card's id, or null
        // when no default is set; request code 2.
        fragment.startActivityForResult(companion.createIntent(requireContext, new ArrayList<>(creditCardList),
                creditCard == null ? null : Integer.valueOf(creditCard.getId())), 2);
    }

    private static final void onAddCardClick(@NotNull ManageMyCreditCardFragment fragment, View view) {
        Context requireContext = fragment.requireContext();
        // Request code 3, with the same add-card intent the host activity's menu builds.
        fragment.startActivityForResult(AddCreditCardActivity.Companion.createIntent(requireContext, true, null),
                3);
    }

    /**
     * Static accessor through which the inner listener reads the presenter field.
     */
    public static final CreditCardListPresenter getPresenter(ManageMyCreditCardFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Adapter click callback with raw Function2 types: it unboxes the index and card, opens the
     * editor and returns Unit.
     */
    private final class CreditCardEditListener extends Lambda implements Function2 {
        CreditCardEditListener() {
            super(2);
        }

        @Override
        public Object invoke(Object index, Object card) {
            onEdit(((Number)index).intValue(), (CreditCard)card);
            return Unit.INSTANCE;
        }

        public final void onEdit(int index, @NotNull CreditCard creditCard) {
            CreditCardListPresenter presenter = getPresenter(ManageMyCreditCardFragment.this);
            final boolean isParkingLotsPayPointValid;
            // Without a presenter, the editor is told parking is not available.
            if (presenter == null)
                isParkingLotsPayPointValid = false;
            else
                isParkingLotsPayPointValid = presenter.getParkingCompleted();

            Context requireContext = requireContext();

            final Intent intent = EditCreditCardActivity.NAVIGATOR.createIntent(requireContext,
                    index, creditCard, isParkingLotsPayPointValid);
            // Request code 0; a successful edit reloads the list.
            startActivityForResult(intent, 0);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ManageMyCreditCardFragment newInstance() {
            // The arguments bundle is empty; nothing in this class reads from it.
            final Bundle args = new Bundle();
            final ManageMyCreditCardFragment fragment = new ManageMyCreditCardFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
