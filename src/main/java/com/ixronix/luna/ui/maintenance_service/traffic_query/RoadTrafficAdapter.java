package com.ixronix.luna.ui.maintenance_service.traffic_query;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.RoadInfo;
import com.ixronix.luna.data.model.response.RoadNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The interchanges of one road, one row each, with the traffic of both directions side by side:
 * north- or west-bound on the left, south- or east-bound on the right. The first row names the two
 * directions. Rows are in the order of the first direction that has nodes; the other direction's
 * node is matched by node id.
 */
public final class RoadTrafficAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnRoadTrafficListener {
        void onRoadSelected(boolean freeway, Integer roadId);

        void onCctvClick(Integer roadId, String title);

        Location getCurrentLocation();
    }

    private static final int TYPE_DIRECTION = 0;
    private static final int TYPE_NODE = 1;

    private final boolean isFreeway;
    private final OnRoadTrafficListener listener;
    private RoadInfo roadInfo;
    private final List<RoadNodeInfo.Node> leftNodes = new ArrayList<>();
    private final List<RoadNodeInfo.Node> rightNodes = new ArrayList<>();

    public RoadTrafficAdapter(boolean isFreeway, @NonNull OnRoadTrafficListener listener) {
        this.isFreeway = isFreeway;
        this.listener = listener;
    }

    public void setRoadData(RoadInfo roadInfo, List<? extends RoadNodeInfo> list) {
        this.roadInfo = roadInfo;
        List<RoadNodeInfo.Node> left = new ArrayList<>();
        List<RoadNodeInfo.Node> right = new ArrayList<>();
        if (list != null) {
            for (RoadNodeInfo info : list) {
                if (info == null || info.getNodeList() == null) continue;
                (info.isSouthOrEast() ? right : left).addAll(info.getNodeList());
            }
        }
        List<RoadNodeInfo.Node> rows = left.isEmpty() ? right : left;
        List<RoadNodeInfo.Node> other = left.isEmpty() ? left : right;
        leftNodes.clear();
        rightNodes.clear();
        for (RoadNodeInfo.Node node : rows) {
            RoadNodeInfo.Node match = null;
            for (RoadNodeInfo.Node candidate : other) {
                if (candidate.getNodeId() == node.getNodeId()) {
                    match = candidate;
                    break;
                }
            }
            leftNodes.add(left.isEmpty() ? match : node);
            rightNodes.add(left.isEmpty() ? node : match);
        }
        notifyDataSetChanged();
    }

    /**
     * The row of the interchange closest to the listener's location, or -1 without a location or
     * without nodes that have coordinates.
     */
    public int getNearestPosition() {
        Location location = listener.getCurrentLocation();
        if (location == null) return -1;
        int nearest = -1;
        float nearestMeters = Float.MAX_VALUE;
        float[] result = new float[1];
        for (int i = 0; i < leftNodes.size(); i++) {
            RoadNodeInfo.Node node = leftNodes.get(i) != null ? leftNodes.get(i) : rightNodes.get(i);
            Double lat = parse(node.getLat());
            Double lon = parse(node.getLon());
            if (lat == null || lon == null) continue;
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), lat, lon, result);
            if (result[0] < nearestMeters) {
                nearestMeters = result[0];
                nearest = i + 1;
            }
        }
        return nearest;
    }

    private static Double parse(String value) {
        if (value == null) return null;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return leftNodes.isEmpty() ? 0 : leftNodes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_DIRECTION : TYPE_NODE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DIRECTION) {
            return new DirectionViewHolder(inflater.inflate(R.layout.item_road_traffic_direction, parent, false));
        }
        return new NodeViewHolder(inflater.inflate(R.layout.item_road_traffic_node, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DirectionViewHolder) {
            boolean vertical = roadInfo == null || roadInfo.isVertical();
            ((DirectionViewHolder) holder).left.setText(vertical ? R.string.roadTraffic_direction_north : R.string.roadTraffic_direction_west);
            ((DirectionViewHolder) holder).right.setText(vertical ? R.string.roadTraffic_direction_south : R.string.roadTraffic_direction_east);
            return;
        }
        NodeViewHolder nodeHolder = (NodeViewHolder) holder;
        RoadNodeInfo.Node left = leftNodes.get(position - 1);
        RoadNodeInfo.Node right = rightNodes.get(position - 1);
        RoadNodeInfo.Node node = left != null ? left : right;
        nodeHolder.name.setText(node.getNodeName());
        Integer meter = node.getMeter();
        nodeHolder.distance.setText(meter == null ? "" : nodeHolder.itemView.getContext().getString(
                R.string.roadTraffic_distance, String.format(Locale.US, "%.1f", meter / 1000.0)));
        nodeHolder.left.bind(left);
        nodeHolder.right.bind(right);
    }

    private final class DirectionViewHolder extends RecyclerView.ViewHolder {
        final TextView left;
        final TextView right;

        DirectionViewHolder(View view) {
            super(view);
            left = view.findViewById(ViewIds.tv_roadTraffic_direction_left);
            right = view.findViewById(ViewIds.tv_roadTraffic_direction_right);
        }
    }

    private final class NodeViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView distance;
        final Side left;
        final Side right;

        NodeViewHolder(View view) {
            super(view);
            name = view.findViewById(ViewIds.tv_roadTraffic_interchange_name);
            distance = view.findViewById(ViewIds.tv_roadTraffic_interchange_distance);
            left = new Side(view, ViewIds.iv_roadTraffic_road_left, ViewIds.tv_roadTraffic_road_left,
                    ViewIds.tv_roadTraffic_road_placeholder_left, ViewIds.ib_roadTraffic_road_cctv_left,
                    ViewIds.cl_roadTraffic_interchange_alternate_left);
            right = new Side(view, ViewIds.iv_roadTraffic_road_right, ViewIds.tv_roadTraffic_road_right,
                    ViewIds.tv_roadTraffic_road_placeholder_right, ViewIds.ib_roadTraffic_road_cctv_right,
                    ViewIds.cl_roadTraffic_interchange_alternate_right);
        }
    }

    /**
     * One direction of a row: the segment coloured by its speed, the speed text or a placeholder
     * without data, a CCTV button when the node has cameras and a link to the crossing road.
     */
    private final class Side {
        final ImageView road;
        final TextView speed;
        final TextView placeholder;
        final View cctv;
        final View alternate;

        Side(View view, int roadId, int speedId, int placeholderId, int cctvId, int alternateId) {
            road = view.findViewById(roadId);
            speed = view.findViewById(speedId);
            placeholder = view.findViewById(placeholderId);
            cctv = view.findViewById(cctvId);
            alternate = view.findViewById(alternateId);
        }

        void bind(RoadNodeInfo.Node node) {
            Integer nodeSpeed = node == null ? null : node.getNodeSpeed();
            int color;
            if (nodeSpeed == null) {
                color = R.color.roadTraffic_speed_unknown;
            } else if (nodeSpeed >= (isFreeway ? 80 : 40)) {
                color = R.color.roadTraffic_speed_fast;
            } else if (nodeSpeed >= (isFreeway ? 40 : 20)) {
                color = R.color.roadTraffic_speed_medium;
            } else {
                color = R.color.roadTraffic_speed_slow;
            }
            road.setBackgroundColor(ContextCompat.getColor(road.getContext(), color));
            speed.setVisibility(nodeSpeed == null ? View.GONE : View.VISIBLE);
            placeholder.setVisibility(nodeSpeed == null ? View.VISIBLE : View.GONE);
            if (nodeSpeed != null) {
                speed.setText(speed.getContext().getString(R.string.roadTraffic_speed, nodeSpeed));
            } else {
                placeholder.setText(R.string.roadTraffic_noData);
            }

            Integer cameras = node == null ? null : node.getCameraCount();
            cctv.setVisibility(cameras != null && cameras > 0 ? View.VISIBLE : View.GONE);
            cctv.setOnClickListener(v -> listener.onCctvClick(node.getNodeId(), node.getNodeName()));

            RoadNodeInfo.OtherRoadInfo otherRoad = node == null ? null : node.getOtherRoadInfo();
            alternate.setVisibility(otherRoad == null ? View.GONE : View.VISIBLE);
            alternate.setOnClickListener(v -> listener.onRoadSelected(isFreeway, otherRoad.getRoadId()));
        }
    }
}
