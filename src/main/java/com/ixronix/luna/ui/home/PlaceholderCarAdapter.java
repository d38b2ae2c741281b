package com.ixronix.luna.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

public final class PlaceholderCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final void setData(List<? extends UserCar> userCars) {
        throw null;
    }
}
