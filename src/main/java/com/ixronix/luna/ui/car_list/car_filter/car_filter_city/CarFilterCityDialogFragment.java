package com.ixronix.luna.ui.car_list.car_filter.car_filter_city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.databinding.FragmentCarFilterCityBinding;
import com.ixronix.luna.databinding.ItemCarFilterCityBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the cities of the car filter, one check box per CarFilterCity; save hands the checked ones to the
 * parent fragment, clear unchecks all.
 */
public class CarFilterCityDialogFragment extends DialogFragment {

    private static final String ARG_CITIES = "CITIES";

    public interface OnCitySelectedListener {
        void onCitiesSelected(List<CarFilterCity> cities);
    }

    public static final class CityDialogFactory {
        private CityDialogFactory() {
        }

        public static CarFilterCityDialogFragment newInstance(List<CarFilterCity> selected) {
            Bundle args = new Bundle();
            args.putSerializable(ARG_CITIES, selected == null ? new ArrayList<>() : new ArrayList<>(selected));
            CarFilterCityDialogFragment fragment = new CarFilterCityDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final Set<CarFilterCity> checked = new LinkedHashSet<>();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCarFilterCityBinding binding = FragmentCarFilterCityBinding.inflate(inflater, container, false);
        Serializable selected = requireArguments().getSerializable(ARG_CITIES);
        if (selected instanceof List) {
            checked.addAll((List<CarFilterCity>) selected);
        }
        CityAdapter adapter = new CityAdapter();
        binding.rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCity.setAdapter(adapter);
        binding.ibBack.setOnClickListener(v -> dismiss());
        binding.btnClear.setOnClickListener(v -> {
            checked.clear();
            adapter.notifyDataSetChanged();
        });
        binding.btnSave.setOnClickListener(v -> {
            if (getParentFragment() instanceof OnCitySelectedListener) {
                ((OnCitySelectedListener) getParentFragment()).onCitiesSelected(new ArrayList<>(checked));
            }
            dismiss();
        });
        return binding.getRoot();
    }

    private final class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

        private final CarFilterCity[] cities = CarFilterCity.values();

        @Override
        public int getItemCount() {
            return cities.length;
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CityViewHolder(ItemCarFilterCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            CarFilterCity city = cities[position];
            holder.binding.tvCity.setText(city.name());
            holder.binding.cbCity.setOnCheckedChangeListener(null);
            holder.binding.cbCity.setChecked(checked.contains(city));
            holder.binding.cbCity.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    checked.add(city);
                } else {
                    checked.remove(city);
                }
            });
        }

        final class CityViewHolder extends RecyclerView.ViewHolder {
            final ItemCarFilterCityBinding binding;

            CityViewHolder(ItemCarFilterCityBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
