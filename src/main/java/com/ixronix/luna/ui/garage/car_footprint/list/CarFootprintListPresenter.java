/*
 * Loads car footprints page by page and hands each page to the view. currentPage and isLastPage
 * persist between calls: fetchCarFootprintList reads them to choose the next page or skip the
 * request, and the result callback rewrites them from the response. A refresh resets both and
 * shows a loading indicator. Each request's callback is added to the base presenter's
 * compositeDisposable.
 */
package com.ixronix.luna.ui.garage.car_footprint.list;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarFootprint;
import com.ixronix.luna.data.model.response.CarFootprintListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarFootprintListPresenter
    extends BasePresenter<CarFootprintListView>
    implements CarFootprintFetcher {

    private int currentPage;

    private boolean isLastPage;

    public CarFootprintListPresenter(
        @NotNull final CarFootprintListView view
    ) {
        super(view);
    }

    @Override
    public void fetchCarFootprintList(
        final int userCarId,
        @Nullable final Boolean refresh,
        @Nullable final String except,
        @NotNull final String type
    ) {
        // Reset runs before the last-page check, so a refresh always fetches page 1 even after the
        // final page was reached.
        if (Intrinsics.areEqual(refresh, Boolean.TRUE)) {
            currentPage = 0;
            isLastPage = false;
        }

        // Once the last page has loaded, further non-refresh calls do nothing.
        if (isLastPage) {
            return;
        }

        if (Intrinsics.areEqual(refresh, Boolean.TRUE)) {
            final CarFootprintListView view = this.view;

            if (view != null) {
                view.showLoading();
            }
        }

        final CarFootprintListCallback callback = new CarFootprintListCallback(refresh);

        dataManager.getCarFootprintList(
            userCarId,
            currentPage + 1,
            except,
            type
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(callback);

        compositeDisposable.add(callback);
    }

    private class CarFootprintListCallback
        extends HttpResultObserver<CarFootprintListResponse> {

        @Nullable
        private final Boolean refresh;

        CarFootprintListCallback(
            @Nullable final Boolean refresh
        ) {
            this.refresh = refresh;
        }

        @Override
        protected void onResult(
            @Nullable final HttpResult<CarFootprintListResponse> result
        ) {
            final CarFootprintListPresenter presenter = CarFootprintListPresenter.this;
            final CarFootprintListView view = presenter.view;

            if (view != null) {
                // Called on every result, even when loading was shown only for a refresh.
                view.hideLoading();
            }

            // With no data the page falls back to 0, so the next request asks for page 1 again.
            presenter.currentPage = result != null && result.getData() != null
                ? result.getData().getCurrent_page()
                : 0;

            // With data, current page 2 of last page 3 is not last. With no data the comparison is
            // 0 against 1, which is false, so loading can be retried.
            presenter.isLastPage = presenter.currentPage
                == (result != null && result.getData() != null
                ? result.getData().getLast_page()
                : 1);

            final CarFootprintListView listView = presenter.view;

            if (listView != null) {
                final List<CarFootprint> list = result != null && result.getData() != null
                    ? result.getData().getData()
                    : null;

                // The refresh flag is passed on so the adapter clears old rows before adding this
                // page.
                listView.showCarFootprints(
                    list,
                    presenter.isLastPage,
                    Intrinsics.areEqual(
                        refresh,
                        Boolean.TRUE
                    )
                );
            }
        }
    }
}
