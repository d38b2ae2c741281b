/*
 * Screen listing seek-car posts: SeekCarListPresenter loads pages and calls back through
 * SeekCarListView, and SeekCarListAdapter renders them. Pull-to-refresh reloads from the start,
 * and EndlessScrollListener asks for the next page. Creating and editing happen in
 * SeekCarActivity, started with request codes 1 and 0, and onActivityResult merges the returned
 * car into the adapter. Deleting first asks for confirmation in a bottom dialog, whose choice
 * returns through onChoiceSelected before the presenter acts.
 */
package com.ixronix.luna.ui.seek_car.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.ui.seek_car.SeekCarActivity;
import com.ixronix.luna.util.dialog_fragment.SimpleBottomDialogFragment;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.List;

public class SeekCarListFragment extends BaseFragment
    implements SeekCarListView, SeekCarListAdapter.Listener, SimpleBottomDialogFragment.OnActionListener {

  private SwipeRefreshLayout refreshLayout;
  private SeekCarListPresenter presenter;
  private RecyclerView recyclerView;
  private SeekCarListAdapter adapter;
  private View placeholderView;
  private EndlessScrollListener scrollListener;

  public static SeekCarListFragment newInstance() {
    Bundle args = new Bundle();
    SeekCarListFragment fragment = new SeekCarListFragment();
    fragment.setArguments( args );
    return fragment;
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_seek_car_list;
  }

  @Override protected void initViews( View root, Bundle savedInstanceState ) {
    refreshLayout = root.findViewById( R.id.sl_seekCarList );
    // loadList(true) reloads from the first page; false, used by the scroll listener, appends the
    // next page.
    refreshLayout.setOnRefreshListener( () -> {
      if ( presenter != null ) {
        presenter.loadList( true );
      }
    } );
    recyclerView = root.findViewById( R.id.rv_seekCarList );
    recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
    scrollListener = new EndlessScrollListener() {
      @Override protected void loadMore() {
        if ( presenter != null ) {
          presenter.loadList( false );
        }
      }
    };
    recyclerView.addOnScrollListener( scrollListener );

    // The presenter created in onCreate is used directly here. The adapter is built and the first
    // load started only once per fragment instance, so when the views are rebuilt, the existing
    // adapter and its rows are reattached without reloading.
    if ( adapter == null ) {
      adapter = new SeekCarListAdapter( this );
      presenter.loadList( true );
    }
    recyclerView.setAdapter( adapter );

    placeholderView = root.findViewById( R.id.v_seekCarList_placeholder );
    TextView tv = placeholderView.findViewById( R.id.tv_emptyData_hint );
    tv.setText( R.string.seekCarList_placeholder );
  }

  @Override protected void onAttachActivity( Activity activity ) {
  }

  @Override public void onActivityResult( int requestCode, int resultCode, Intent data ) {
    super.onActivityResult( requestCode, resultCode, data );
    switch ( requestCode ) {
      // Request code 0 comes from the edit screen started in onEditRequested. POSITION defaults to
      // -1 when missing, so a result with no position or no car is ignored.
      case 0: {
        if ( resultCode == Activity.RESULT_OK && data != null ) {
          int position = data.getIntExtra( "POSITION", -1 );
          SeekCar seekCar = data.getParcelableExtra( "SEEK_CAR" );

          if ( position < 0 || seekCar == null || adapter == null ) {
            return;
          }
          // The edited car moves to the top, so the list scrolls there; the scroll is posted so
          // that it runs after the dispatched updates.
          adapter.replaceCar( position, seekCar );

          recyclerView.post( () -> recyclerView.smoothScrollToPosition( 0 ) );
        }
        break;
      }

      // Request code 1 comes from the create screen opened from the menu. A returned car is added
      // at the top without a network call; with no car, the whole list reloads.
      case 1: {
        if ( resultCode == Activity.RESULT_OK && presenter != null ) {
          SeekCar seekCar = null;
          if ( data != null ) {
            seekCar = data.getParcelableExtra( "SEEK_CAR" );
          }
          if ( seekCar != null ) {
            adapter.addCarToTop( seekCar );
            placeholderView.setVisibility( View.GONE );

            recyclerView.post( () -> recyclerView.smoothScrollToPosition( 0 ) );
          } else {
            presenter.loadList( true );
          }
        }
        break;
      }
    }
  }

  @Override public void onChoiceSelected( int requestCode, int which, Bundle bundle ) {
    switch ( requestCode ) {
      // Request code 0 is the delete confirmation from onDeleteRequested. The choice index is not
      // read, and the position and id come back in the bundle, each defaulting to -1 when absent.
      case 0: {
        if ( presenter != null && bundle != null ) {
          int position = bundle.getInt( "POSITION", -1 );
          int id = bundle.getInt( "ID", -1 );
          if ( position >= 0 && id >= 0 ) {
            presenter.setCarStatus( position, id );
          }
        }
        break;
      }
    }
  }

  @Override public void onDismissed( int requestCode, Bundle bundle ) {
  }

  @Override public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    if ( presenter == null ) {
      presenter = new SeekCarListPresenter( this );
    }
    setHasOptionsMenu( true );
  }

  @Override public void onDestroy() {
    if ( presenter != null && presenter.isViewAttached() ) {
      presenter.detach();
    }
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected( MenuItem item ) {
    switch ( item.getItemId() ) {
      // Opens the create screen with request code 1, which onActivityResult handles.
      case R.id.menuItem_0: {
        Intent intent = new Intent( getActivity(), SeekCarActivity.class );
        intent.putExtra( "IS_EDITING", false );
        intent.putExtra( "DIRECT_NAV_BACK", true );
        startActivityForResult( intent, 1 );
        break;
      }
    }
    return super.onOptionsItemSelected( item );
  }

  @Override public void onPrepareOptionsMenu( Menu menu ) {
    super.onPrepareOptionsMenu( menu );

    setActionBarTitleRes( R.string.seekCarList_title );
    MenuItem menuItem = menu.findItem( R.id.menuItem_0 );
    if ( menuItem == null ) {
      return;
    }

    menuItem.setIcon( R.drawable.icon_btn_plus_red );
    menuItem.setVisible( true );
  }

  @Override public void showCars( List< SeekCar > cars, boolean hasMore, boolean isReset ) {
    if ( cars == null ) {
      return;
    }
    adapter.setCars( cars, isReset, hasMore );
    // A reset starts paging over, so the scroll listener's state is reset and the list jumps back
    // to the top.
    if ( isReset && scrollListener != null && recyclerView != null ) {
      scrollListener.reset();
      recyclerView.post( () -> recyclerView.scrollToPosition( 0 ) );
    }
    // When not resetting, setCars has already put the existing cars at the head of this same list,
    // so the emptiness check sees the whole list.
    placeholderView.setVisibility( cars.isEmpty() ? View.VISIBLE : View.GONE );
  }

  @Override public void removeCarAt( int position, int id ) {
    if ( adapter == null ) {
      return;
    }
    adapter.removeCar( position, id );
    placeholderView.setVisibility( adapter.getCars().isEmpty() ? View.VISIBLE : View.GONE );
  }

  @Override public void onDeleteRequested( int position, int id ) {
    Bundle args = new Bundle();
    args.putInt( "POSITION", position );
    args.putInt( "ID", id );
    SimpleBottomDialogFragment.newInstance( 0, args )
                              .show( getChildFragmentManager(), SimpleBottomDialogFragment.class.getSimpleName() );
  }

  @Override public void showLoading() {
    // While the pull-to-refresh spinner is showing, no loading page is added on top of it. Touches
    // stay blocked until hideLoading.
    if ( refreshLayout != null && refreshLayout.isRefreshing() ) {
      return;
    }
    if ( loadingPage != null && loadingPage.getVisibility() != View.VISIBLE ) {
      loadingPage.setVisibility( View.VISIBLE );
    }
    setWindowTouchable( false );
  }

  /**
   * Clears the refresh spinner and both loading pages, and re-enables touch.
   */
  @Override public void hideLoading() {
    if ( refreshLayout != null && refreshLayout.isRefreshing() ) {
      refreshLayout.setRefreshing( false );
    }
    if ( loadingPage != null && loadingPage.getVisibility() == View.VISIBLE ) {
      loadingPage.setVisibility( View.GONE );
    }
    if ( transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE ) {
      transparentLoadingPage.setVisibility( View.GONE );
    }
    setWindowTouchable( true );
  }

  @Override public void showTransparentLoading() {
    if ( transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE ) {
      transparentLoadingPage.setVisibility( View.VISIBLE );
    }
    setWindowTouchable( false );
  }

  @Override public void onEditRequested( int position, SeekCar car ) {
    Intent intent = new Intent( getActivity(), SeekCarActivity.class );
    // POSITION and SEEK_CAR come back in the result for request code 0, and replaceCar uses them
    // there.
    intent.putExtra( "POSITION", position );
    intent.putExtra( "IS_EDITING", true );
    intent.putExtra( "SEEK_CAR", car );
    intent.putExtra( "DIRECT_NAV_BACK", true );
    startActivityForResult( intent, 0 );
  }
}
