/*
 * Shows a list of vehicle statuses as markers on a Baidu map, grouping vehicles that fall close
 * together on screen into numbered circle markers. setVehicleList stores the list and fits the
 * camera to it. When a camera move finishes, the status-change listener posts refreshClusters on
 * the main-thread handler after a short delay. refreshClusters drops the old markers, keeps
 * vehicles inside the visible bounds, buckets them by a zoom-dependent pixel grid, merges nearby
 * buckets and adds one marker per group. clusterMarkers, groupByMarker and iconCache are shared
 * state rebuilt on every refresh, and marker clicks look up groupByMarker to zoom in on a cluster
 * or report a single vehicle. focusVehicle sets skipNextRefresh so its own camera move does not
 * trigger clustering, then shows every visible vehicle unclustered after 500 ms.
 */
package com.zalnolor.yianpei.activities.clw;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.coorchice.library.SuperTextView;
import com.zalnolor.yianpei.R;

import logger.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleClusterManager {

    private final static String TAG = "ClusterManager";
    private final Context context;
    private final BaiduMap baiduMap;
    /**
     * Full set of vehicles from the last setVehicleList call; each rebuild filters it down to the
     * visible bounds.
     */
    private final List<CarStatus> vehicleList = new ArrayList<>();
    private final int clusterRadius = 60;
    private final List<Marker> clusterMarkers = new ArrayList<>();
    /**
     * Keys are "cluster_<count>" for circle icons and "<state>_<carMark>_<angle>" for vehicle
     * icons; both rebuild paths clear it first.
     */
    private final Map<String, BitmapDescriptor> iconCache = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one Runnable instance so removeCallbacks can cancel a pending post of it before a
     * new one is scheduled.
     */
    private final Runnable refreshTask = this::refreshClusters;
    /**
     * Maps each marker currently on the map to its group; read by the marker click listener and
     * repopulated on every rebuild.
     */
    private final Map<Marker, ClusterGroup> groupByMarker = new HashMap<>();
    private OnCarMarkerClickListener clickListener;
    /**
     * Only the first finished camera move uses the 200 ms delay; every later one waits 300 ms.
     */
    private boolean quickRefresh = true;
    /**
     * Set by focusVehicle and consumed by the next finished camera move.
     */
    private boolean skipNextRefresh = false;

    public VehicleClusterManager(BaiduMap map, Context context) {
        this.baiduMap = map;
        this.context = context;
        initMapListener();
    }

    private void startMarkerAnimation(Marker marker) {
        // Scales both axes from 0 to full size over 300 ms so each new marker grows in from
        // nothing.
        Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f);
        animation.setDuration(300);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    private void zoomToMarker(Marker marker) {
        LatLng targetLatLng = marker.getPosition();
        // Centers on the tapped cluster two levels deeper, e.g. zoom 12 becomes 14, so the smaller
        // screen distances let the next refresh split the cluster.
        MapStatusUpdate updateStatus = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        .target(targetLatLng)
                        .zoom(baiduMap.getMapStatus().zoom + 2)
                        .build());

        baiduMap.animateMapStatus(updateStatus);
    }

    /**
     * Projects each vehicle to screen pixels and keys it by integer cell, e.g. gridSize 100 and
     * pixel (250, 430) give key "2_4". A group's position is its first vehicle's position, not a
     * centroid, and the result order follows HashMap iteration rather than input order.
     */
    private List<ClusterGroup> clusterByGrid(List<CarStatus> vehicles, int gridSize) {
        Map<String, ClusterGroup> gridMap = new HashMap<>();

        Projection projection = baiduMap.getProjection();

        for (CarStatus v : vehicles) {
            LatLng latLng = new LatLng(v.latLng.latitude, v.latLng.longitude);

            Point p = projection.toScreenLocation(latLng);
            String key = (p.x / gridSize) + "_" + (p.y / gridSize);

            ClusterGroup group = gridMap.get(key);
            if (group == null) {
                group = new ClusterGroup();
                group.position = latLng;
                group.vehicles = new ArrayList<>();
                gridMap.put(key, group);
            }

            group.vehicles.add(v);
        }
        return new ArrayList<>(gridMap.values());
    }

    /**
     * Draws a 120 px blue disc with the count in white 40 px text, caching one descriptor per
     * count until the next rebuild.
     */
    private BitmapDescriptor createClusterIcon(int count) {
        String key = "cluster_" + count;
        BitmapDescriptor cached = iconCache.get(key);
        if (cached != null) {
            return cached;
        }

        int size = 120;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 外圆
        paint.setColor(Color.parseColor("#3388FF"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);

        // 文本
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centers the
        // glyphs vertically. For example, ascent -37 and descent 10 give a baseline of 60 + 13.5 =
        // 73.5.
        float baseLine = size / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(String.valueOf(count), size / 2f, baseLine, paint);

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        iconCache.put(key, descriptor);
        return descriptor;
    }

    private BitmapDescriptor createVehicleIcon(CarStatus status) {
        // Each distinct state, mark and angle adds its own entry. iconCache is cleared whenever
        // the markers are rebuilt.
        String key = status.state + "_" + status.carMark + "_" + status.angle;

        BitmapDescriptor cached = iconCache.get(key);
        if (cached != null) {
            return cached;
        }

        // A cache miss inflates a fresh layout, and fromView renders it into the bitmap
        // descriptor.
        View view = createVehicleView(status.state, status.angle, status.carMark);

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);

        iconCache.put(key, descriptor);
        return descriptor;
    }

    private List<CarStatus> filterInBounds(List<CarStatus> vehicles) {
        LatLngBounds bounds = baiduMap.getMapStatus().bound;
        List<CarStatus> result = new ArrayList<>();
        for (CarStatus v : vehicles) {
            if (bounds.contains(v.latLng)) {
                result.add(v);
            }
        }
        return result;
    }

    /**
     * Coarser zoom uses larger cells and therefore more grouping, e.g. zoom 7 gives 180 px, 12
     * gives 100 px and 14 or more gives 60 px.
     */
    private int gridSizeForZoom(int zoom) {
        if (zoom <= 7) return 180;
        if (zoom <= 10) return 130;
        if (zoom <= 13) return 100;
        return 60;
    }

    private void initMapListener() {
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Cancels any pending refresh first, so a burst of camera moves yields one
                // rebuild, and even a skipped move drops a pending one.
                handler.removeCallbacks(refreshTask);

                // The move started by focusVehicle is left alone here, because its delayed
                // showUnclusteredMarkers draws the markers instead.
                if (skipNextRefresh) {
                    skipNextRefresh = false;
                    return;
                }

                if (quickRefresh) {
                    quickRefresh = false;
                    handler.postDelayed(refreshTask, 200);
                } else {
                    handler.postDelayed(refreshTask, 300);
                }
            }
        });
        // A group with more than one vehicle zooms in, and a single vehicle goes to the listener
        // if one is set. Markers without a group do nothing, and returning true marks the click as
        // handled.
        baiduMap.setOnMarkerClickListener(marker -> {
            ClusterGroup group = groupByMarker.get(marker);

            if (group != null && group.vehicles.size() > 1) {
                zoomToMarker(marker);
            } else if (group != null && group.vehicles.size() == 1) {
                CarStatus status = group.vehicles.get(0);
                if (clickListener != null) {
                    clickListener.onCarMarkerClick(status);
                }
            }

            return true;
        });
    }

    /**
     * Rough rectangle of latitude 3 to 54 and longitude 73 to 136; a null position counts as
     * outside.
     */
    private boolean isInChina(LatLng latLng) {
        if (latLng == null) return false;
        double lat = latLng.latitude;
        double lng = latLng.longitude;

        // 简易范围判断
        return lat >= 3 && lat <= 54 && lng >= 73 && lng <= 136;
    }

    /**
     * Second pass with fixed 120 px cells. Each group checks its own cell and the eight around it
     * for an already kept group within 120 px straight-line distance, and the first one found
     * absorbs it. Example: a group at (130, 50) in cell (1,0) finds a kept group at (100, 40) in
     * cell (0,0), about 31.6 px away, so it merges. The outcome depends on input order.
     */
    private List<ClusterGroup> mergeNearbyGroups(List<ClusterGroup> groups) {
        Projection projection = baiduMap.getProjection();
        int gridSize = 120; // 可调，越大越容易合并
        Map<Point, ClusterGroup> gridMap = new HashMap<>();

        for (ClusterGroup group : groups) {
            Point p = projection.toScreenLocation(group.position);

            Point gridKey = new Point(p.x / gridSize, p.y / gridSize);

            boolean merged = false;

            // 检查周围 9 个网格
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    Point neighbor = new Point(gridKey.x + dx, gridKey.y + dy);
                    ClusterGroup target = gridMap.get(neighbor);

                    if (target != null) {
                        Point targetPoint = projection.toScreenLocation(target.position);

                        double dist = Math.hypot(
                                p.x - targetPoint.x,
                                p.y - targetPoint.y
                        );

                        if (dist <= gridSize) {
                            // 合并到已有分组，位置取车辆较多的一方
                            if (group.vehicles.size() > target.vehicles.size()) {
                                target.position = group.position;
                            }
                            target.vehicles.addAll(group.vehicles);
                            merged = true;
                            break;
                        }
                    }
                }
                // Stops scanning the remaining neighbor columns once the group has been absorbed.
                if (merged) break;
            }

            if (!merged) {
                gridMap.put(gridKey, group);
            }
        }

        return new ArrayList<>(gridMap.values());
    }

    /**
     * An empty list causes no camera move and so no finish callback, so the refresh is posted
     * directly. Otherwise only points inside the China rectangle shape the bounds, and if none
     * qualify the map stays put and markers wait for the next camera move.
     */
    private void zoomToVehicles(List<CarStatus> vehicles) {
        if (vehicles.isEmpty()) {
            handler.removeCallbacks(refreshTask);
            handler.post(refreshTask);
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasValidPoint = false;

        for (CarStatus car : vehicles) {
            if (isInChina(car.latLng)) {
                builder.include(car.latLng);
                hasValidPoint = true;
            }
        }

        if (hasValidPoint) {
            // When this animation finishes, the status-change listener schedules refreshClusters.
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        } else {
            LogUtils.error(TAG, "未找到有效坐标，跳过移动地图");
        }
    }

    /**
     * Old markers, lookups and icons are cleared before rebuilding so no stale marker stays
     * clickable and the cache does not grow across refreshes.
     */
    private void refreshClusters() {
        for (Marker marker : clusterMarkers) marker.remove();
        clusterMarkers.clear();
        groupByMarker.clear();
        iconCache.clear();

        // Truncates the zoom, e.g. 13.8 becomes 13 and selects 100 px cells.
        int zoom = (int) baiduMap.getMapStatus().zoom;
        int dynamicGridSize = gridSizeForZoom(zoom);

        List<CarStatus> visible = filterInBounds(vehicleList);
        List<ClusterGroup> groups = clusterByGrid(visible, dynamicGridSize);

        // 合并中心点过近的 Marker
        groups = mergeNearbyGroups(groups);

        for (ClusterGroup group : groups) {
            MarkerOptions options;
            LatLng center = group.position;
            // A multi-vehicle group is placed at the group position with a count icon, and a
            // single vehicle at its own position with its vehicle icon.
            if (group.vehicles.size() > 1) {
                options = new MarkerOptions()
                        .position(center)
                        .icon(createClusterIcon(group.vehicles.size()));
            } else {
                CarStatus v = group.vehicles.get(0);
                options = new MarkerOptions()
                        .position(v.latLng)
                        .icon(createVehicleIcon(v));
            }
            Marker marker = (Marker) baiduMap.addOverlay(options);
            if (marker != null) {
                startMarkerAnimation(marker);
            }
            clusterMarkers.add(marker);
            groupByMarker.put(marker, group);
        }
    }

    /**
     * The state selects the color and drawable, and only "run" and "alarm" rotate wheel_icon by
     * angle. Any other non-null value gets the grey off style. A null state throws
     * NullPointerException, because switching on a null String does.
     */
    private View createVehicleView(String state, int angle, String carMark) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_map_car_item, null);
        SuperTextView busNumberText = view.findViewById(R.id.bus_number_text);
        SuperTextView wheelIcon = view.findViewById(R.id.wheel_icon);
        // 根据传入参数动态设置自定义图标内容和颜色
        Drawable bmp = null;
        int color = Color.WHITE;
        Resources resources = context.getResources();
        switch (state) {
            case "run":
                color = Color.parseColor("#247eed");
                bmp = ResourcesCompat.getDrawable(resources, R.mipmap.map_car_m, null);
                wheelIcon.setRotation(angle);
                break;

            case "alarm":
                color = Color.parseColor("#e72921");
                bmp = ResourcesCompat.getDrawable(resources, R.mipmap.map_car_alarm, null);
                wheelIcon.setRotation(angle);
                break;

            case "stop":
                color = Color.parseColor("#34c84a");
                bmp = ResourcesCompat.getDrawable(resources, R.mipmap.map_car_stop, null);
                break;

            default:
                color = Color.parseColor("#b0b0b0");
                bmp = ResourcesCompat.getDrawable(resources, R.mipmap.map_car_off, null);
                break;
        }

        busNumberText.getPaint().setFakeBoldText(true);
        wheelIcon.p(color);
        busNumberText.p(color);
        busNumberText.setText(carMark);
        if (bmp != null) {
            wheelIcon.o(bmp);
        }

        return view;
    }

    // 不聚合：直接显示可视范围内的所有车辆
    private void showUnclusteredMarkers() {
        // Clears the same shared state as refreshClusters, then adds one marker per visible
        // vehicle, skipping grid clustering and merging.
        for (Marker m : clusterMarkers) {
            m.remove();
        }
        clusterMarkers.clear();
        groupByMarker.clear();
        iconCache.clear();
        LatLngBounds bounds = baiduMap.getMapStatus().bound;
        List<CarStatus> visibleVehicles = new ArrayList<>();
        for (CarStatus car : vehicleList) {
            if (bounds.contains(car.latLng)) {
                visibleVehicles.add(car);
            }
        }

        // 添加 marker 时增加动画
        for (CarStatus car : visibleVehicles) {
            MarkerOptions options = new MarkerOptions()
                    .position(car.latLng)
                    .icon(createVehicleIcon(car));
            Marker carMarker = (Marker) baiduMap.addOverlay(options);
            if (carMarker != null) {
                startMarkerAnimation(carMarker);
            }
            clusterMarkers.add(carMarker);
            ClusterGroup group = new ClusterGroup();
            group.position = car.latLng;
            // Each marker gets a one-vehicle group, so a click on it reaches the listener instead
            // of zooming. The list is immutable, which suits these groups because only
            // mergeNearbyGroups appends to vehicles.
            group.vehicles = Collections.singletonList(car);
            groupByMarker.put(carMarker, group);
        }
    }

    /**
     * 聚焦到指定车辆并显示单车 Marker
     */
    public void focusVehicle(String carId) {
        // Linear search by carID that takes the first match; an unknown id or a vehicle without a
        // position leaves the map untouched.
        CarStatus target = null;

        for (CarStatus v : vehicleList) {
            if (TextUtils.equals(v.carID, carId)) {
                target = v;
                break;
            }
        }

        if (target == null || target.latLng == null) {
            return;
        }

        // Set before the camera starts moving, so this move's finish callback cancels any pending
        // refresh and schedules no clustering that would replace the single markers.
        skipNextRefresh = true;

        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(target.latLng)
                .zoom(20)
                .build());
        // Zoom 20 centers tightly on the vehicle. The unclustered markers are drawn after a fixed
        // 500 ms rather than when the move actually finishes.
        baiduMap.animateMapStatus(update);

        // 移动完成后再显示单车 Marker
        handler.postDelayed(this::showUnclusteredMarkers, 500);
    }

    public void setOnClickCarMarkerListener(OnCarMarkerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Copies the list, then fits the camera. Markers are rebuilt when that camera move settles,
     * or right away for an empty list.
     */
    public void setVehicleList(List<CarStatus> list) {
        vehicleList.clear();
        vehicleList.addAll(list);
        zoomToVehicles(list);
    }

    public interface OnCarMarkerClickListener {
        void onCarMarkerClick(CarStatus carStatus);
    }

    /**
     * Mutable holder. position anchors multi-vehicle markers, and mergeNearbyGroups may extend
     * vehicles and move position.
     */
    private static class ClusterGroup {
        LatLng position;
        List<CarStatus> vehicles;
    }
}
