/*
 * Shows seek-car posts in a RecyclerView, one CarViewHolder row per car plus a footer row when
 * hasMore is false. Each change (setCars, addCarToTop, removeCar, replaceCar) builds a new list
 * and diffs it with DiffCallback against the current cars. It then refills cars in place and
 * dispatches the diff. calculateDiff has to run before cars is cleared, because DiffCallback reads
 * cars as the old list. Row buttons report clicks through Listener.
 */
package com.ixronix.luna.ui.seek_car.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.SeekCar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SeekCarListAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

  /**
   * Starts true, so no footer row is shown until setCars passes false.
   */
  private boolean hasMore = true;

  private List< SeekCar > cars;
  private Listener listener;

  public List< SeekCar > getCars() {
    return cars;
  }

  /**
   * A null car is ignored. The copy gets the car at index 0, and the diff reports it as one
   * insertion at the top.
   */
  public void addCarToTop( SeekCar seekCar ) {
    if ( seekCar == null ) {
      return;
    }
    List< SeekCar > newList = new ArrayList<>( cars );
    newList.add( 0, seekCar );

    DiffUtil.DiffResult diff = DiffUtil.calculateDiff( new DiffCallback( newList ) );
    cars.clear();
    cars.addAll( newList );
    diff.dispatchUpdatesTo( this );
  }

  public void removeCar( int position, int id ) {
    if ( cars == null || cars.size() <= position ) {
      return;
    }
    // The id check stops a stale position, left over after the list changed, from removing a
    // different car. A position at or past the end is ignored.
    if ( cars.get( position ).getId() != id ) {
      return;
    }
    List< SeekCar > newList = new ArrayList<>( cars );
    newList.remove( position );

    DiffUtil.DiffResult diff = DiffUtil.calculateDiff( new DiffCallback( newList ) );
    cars.clear();
    cars.addAll( newList );
    diff.dispatchUpdatesTo( this );
  }

  public interface Listener {
    void onDeleteRequested( int position, int id );

    void onEditRequested( int position, SeekCar seekCar );
  }

  public SeekCarListAdapter( Listener listener ) {
    this.listener = listener;
    cars = new ArrayList<>();
  }

  @Override public int getItemCount() {
    // Example: with 3 cars, hasMore true gives 3 rows, and hasMore false gives 4, the last being
    // the footer at position 3.
    return hasMore ? cars.size() : ( cars.size() + 1 /* footer for infinite loading */ );
  }

  @Override public int getItemViewType( int position ) {
    return position == cars.size() ? 1 /* TYPE_FOOTER */ : 0 /* TYPE_CONTENT */;
  }

  public void setCars( List< SeekCar > newCars, boolean isReset, boolean hasMore ) {
    if ( newCars == null ) {
      return;
    }
    // Without a reset, the existing cars are inserted at the head of the caller's list, so the new
    // page follows them and the caller's list itself is changed.
    if ( !isReset ) {
      // add old elements to list head
      newCars.addAll( 0, cars );
    }
    // The footer is not part of the diffed lists, so its removal or insertion is signalled by hand,
    // before the diff, at its index just past the old cars.
    if ( !this.hasMore && hasMore ) {
      // this.hasMore still holds the old value here, so getItemCount includes the footer: with 10
      // cars, the footer at index 10 is removed.
      notifyItemRemoved( getItemCount() - 1 );
    } else if ( this.hasMore && !hasMore ) {
      notifyItemInserted( getItemCount() );
    }

    DiffUtil.DiffResult diff = DiffUtil.calculateDiff( new DiffCallback( newCars ) );
    cars.clear();
    cars.addAll( newCars );
    // Assigned only after the footer notifications above, which read the old value through
    // getItemCount.
    this.hasMore = hasMore;

    diff.dispatchUpdatesTo( this );
  }

  /**
   * The old list is the adapter's live cars field, and the new list is the one given here; rows
   * are matched by id and compared on the fields the row shows.
   */
  private class DiffCallback extends DiffUtil.Callback {

    private List< SeekCar > newCars;

    public DiffCallback( List< SeekCar > newCars ) {
      this.newCars = newCars;
    }

    @Override public int getNewListSize() {
      return newCars == null ? 0 : newCars.size();
    }

    @Override public int getOldListSize() {
      return SeekCarListAdapter.this.cars == null ? 0 : SeekCarListAdapter.this.cars.size();
    }

    @Override public boolean areItemsTheSame( int oldItemPosition, int newItemPosition ) {
      // Both positions are classified with getItemViewType, which measures them against the old
      // list's size.
      if ( getItemViewType( oldItemPosition ) != getItemViewType( newItemPosition ) ) {
        return false;
      }

      // Objects.equals treats two null ids as the same item.
      return Objects.equals( SeekCarListAdapter.this.cars.get( oldItemPosition ).getId(), newCars.get( newItemPosition ).getId() );
    }

    @Override public boolean areContentsTheSame( int oldItemPosition, int newItemPosition ) {
      SeekCar oldItem = SeekCarListAdapter.this.cars.get( oldItemPosition );
      SeekCar newItem = this.newCars.get( newItemPosition );

      // A null entry on either side counts as changed.
      if ( oldItem == null || newItem == null ) {
        return false;
      }

      // Brand name, both budgets, series name, year, type and shape are compared, and any
      // difference makes the row rebind.
      if ( !Objects.equals( oldItem.getBrandName(), newItem.getBrandName() ) ) {
        return false;
      }

      if ( !Objects.equals( oldItem.getBudget_from(), newItem.getBudget_from() ) ) {
        return false;
      }

      if ( !Objects.equals( oldItem.getBudget_to(), newItem.getBudget_to() ) ) {
        return false;
      }

      if ( !Objects.equals( oldItem.getSeriesName(), newItem.getSeriesName() ) ) {
        return false;
      }

      if ( !Objects.equals( oldItem.getYear(), newItem.getYear() ) ) {
        return false;
      }

      if ( !Objects.equals( oldItem.getType(), newItem.getType() ) ) {
        return false;
      }

      if ( !Objects.equals( oldItem.getShape(), newItem.getShape() ) ) {
        return false;
      }

      return true;
    }
  }

  public void replaceCar( int position, SeekCar seekCar ) {
    if ( cars == null || cars.size() <= position || seekCar == null ) {
      return;
    }
    List< SeekCar > newList = new ArrayList<>( cars );
    newList.remove( position );
    newList.add( 0, seekCar );

    // detectMoves is true, so an edited car with the same id is reported as a move from its old
    // position to 0, plus a change if its fields differ, rather than a removal and an insertion.
    // For example, editing the car at position 5 moves that row to the top.
    DiffUtil.DiffResult diff = DiffUtil.calculateDiff( new DiffCallback( newList ), true );
    cars.clear();
    cars.addAll( newList );

    diff.dispatchUpdatesTo( this );
  }

  @Override public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position ) {
    // The footer row has no content to bind.
    if ( viewHolder instanceof FooterViewHolder ) {
      return;
    }
    Context context = viewHolder.itemView.getContext();
    CarViewHolder holder = (CarViewHolder) viewHolder;
    SeekCar car = cars.get( position );

    holder.userInfoView.setText( context.getString( R.string.seekCarList_userInfo ) );

    String budgetFrom = null, budgetTo = null;
    if ( car.getBudget_from() != null ) {
      // Whole budget values drop the decimal part: 150000.0 shows as "150000", while 12.5 keeps
      // its toString form "12.5".
      if ( car.getBudget_from() % 1.0d == 0.0 ) {
        // integer value
        budgetFrom = String.valueOf( car.getBudget_from().intValue() );
      } else {
        budgetFrom = car.getBudget_from().toString();
      }
    }
    if ( car.getBudget_to() != null ) {
      if ( car.getBudget_to() % 1.0d == 0.0 ) {
        // integer value
        budgetTo = String.valueOf( car.getBudget_to().intValue() );
      } else {
        budgetTo = car.getBudget_to().toString();
      }
    }
    // Two bounds give the range text, one bound gives the more-than or less-than text, and no
    // bound clears the field.
    if ( budgetFrom != null && budgetTo != null ) {
      holder.budgetView.setText(
          context.getString( R.string.seekCarList_budgetRange, budgetFrom, budgetTo ) );
    } else if ( budgetFrom != null ) {
      holder.budgetView.setText( context.getString( R.string.seekCarList_budgetMoreThan, budgetFrom ) );
    } else if ( budgetTo != null ) {
      holder.budgetView.setText( context.getString( R.string.seekCarList_budgetLessThan, budgetTo ) );
    } else {
      holder.budgetView.setText( "" );
    }

    String brand = null;
    // Both a brand name and a brand id are needed; otherwise the "all brands" text is shown.
    if ( car.getBrandName() != null && car.getBrand_id() != null ) {
      brand = car.getBrandName();
    } else {
      brand = context.getString( R.string.selection_brand_all );
    }
    holder.brandView.setText( brand );

    String series = null;
    // Only the series id decides; when an id is present, the series name is shown even if it is
    // null.
    if ( car.getSeries_id() == null ) {
      series = context.getString( R.string.selection_series_all );
    } else {
      series = car.getSeriesName();
    }
    holder.seriesView.setText( series );

    String year = car.getYear() == null ? null : String.valueOf( car.getYear() );
    String type = car.getType();
    String shape = car.getShape();

    // Non-empty parts are joined, each followed by a space: year 2015, no type and shape "SUV"
    // give "2015 SUV ". When all three are empty, the "not limited" text is used.
    StringBuilder builder = new StringBuilder();
    if ( !TextUtils.isEmpty( year ) ) {
      builder.append( year ).append( " " );
    }
    if ( !TextUtils.isEmpty( type ) ) {
      builder.append( type ).append( " " );
    }
    if ( !TextUtils.isEmpty( shape ) ) {
      builder.append( shape ).append( " " );
    }
    if ( builder.length() == 0 ) {
      builder.append( context.getString( R.string.seekCarList_notLimited ) );
    }
    holder.carInfoView.setText( builder );
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i ) {
    // View type 1 from getItemViewType inflates the footer layout; any other type inflates a car
    // row.
    return i == 1 ?
        new FooterViewHolder(
            LayoutInflater.from( viewGroup.getContext() )
                          .inflate( R.layout.item_footer_load_more, viewGroup, false ) ) :
        new CarViewHolder( LayoutInflater.from( viewGroup.getContext() )
                                         .inflate( R.layout.item_seek_car_list, viewGroup, false ) );
  }

  private class FooterViewHolder extends RecyclerView.ViewHolder {
    FooterViewHolder( View v ) {
      super( v );
    }
  }

  //-----------------------------------SeekCar ViewHolder------------------------------
  private class CarViewHolder extends RecyclerView.ViewHolder {
    private TextView budgetView;
    private TextView userInfoView;

    private TextView brandView;
    private TextView seriesView;
    private TextView carInfoView;

    private Button deleteButton;
    private Button editButton;

    public CarViewHolder( View view ) {
      super( view );
      userInfoView = view.findViewById( R.id.tv_seekCarList_userInfo );
      budgetView = view.findViewById( R.id.tv_seekCarList_budgetRange );
      brandView = view.findViewById( R.id.tv_seekCarList_brand );
      seriesView = view.findViewById( R.id.tv_seekCarList_series );
      carInfoView = view.findViewById( R.id.tv_seekCarList_carInfo );

      deleteButton = view.findViewById( R.id.btn_seekCarList_delete );
      deleteButton.setOnClickListener( v -> {
        if ( listener != null ) {
          // The position is read at click time, so rows shifted by earlier diffs report where they
          // are now. NO_POSITION, returned while updates are pending, is ignored.
          int position = getAdapterPosition();
          if ( position == RecyclerView.NO_POSITION ) {
            return;
          }
          // The id is passed along so that removeCar can later check that the row still holds the
          // same car.
          listener.onDeleteRequested( position, cars.get( position ).getId() );
        }
      } );
      editButton = view.findViewById( R.id.btn_seekCarList_edit );
      editButton.setOnClickListener( v -> {
        if ( listener != null ) {
          int position = getAdapterPosition();
          if ( position == RecyclerView.NO_POSITION ) {
            return;
          }
          listener.onEditRequested( position, cars.get( position ) );
        }
      } );
    }
  }
}
