/*
 * Lists the cities chosen for a publication in a RecyclerView, one row per city with its selected
 * zones. Each row compares the chosen zone count with the full city list passed to the
 * constructor. If the counts match, the row shows a single all-zones label; otherwise it joins the
 * zone names with '、'.
 */
package com.ixronix.luna.ui.publish_page;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

public class PublishLocationAdapter extends BaseAdapter<UserCar.City> {
    private List<UserCar.City> cities;

    public PublishLocationAdapter(List<UserCar.City> cities) {
        this.cities = cities;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_publish_location;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder viewHolder = (LocationViewHolder) holder;
        UserCar.City city = data.get(position);
        viewHolder.cityView.setText(city.getName());
        StringBuilder zoneNames = new StringBuilder();
        // Looks up the full city at index id minus one, so the constructor list must be ordered by
        // id starting at 1. An id of 0, or one beyond the list size, throws
        // IndexOutOfBoundsException.
        if (cities.get(city.getId() - 1).getZone().size() == city.getZone().size()) {
            zoneNames.append(viewHolder.itemView.getContext().getString(R.string.all_zone));
        } else {
            //多个地区在小地区选择中使用、分割
            for (UserCar.Zone zone : city.getZone()) {
                zoneNames.append(zone.getName()).append("、");
            }
            if (city.getZone().size() > 0) {
                // Drops the trailing separator, e.g. zones A and B build "A、B、" and become "A、B".
                // The size check keeps an empty builder from deleting index -1.
                zoneNames.deleteCharAt(zoneNames.length() - 1);
            }
        }
        viewHolder.zoneView.setText(zoneNames.toString());
    }

    private class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView cityView;
        TextView zoneView;

        LocationViewHolder(View itemView) {
            super(itemView);
            cityView = itemView.findViewById(R.id.tv_publish_location_city);
            zoneView = itemView.findViewById(R.id.tv_publish_location_zone);
        }
    }
}
