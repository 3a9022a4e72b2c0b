// Stand-in for the Baidu Map SDK (not served): the map of a MapView. It keeps the overlays, the map
// status and the listeners; a status change is applied at once and reported to the status listener.
// Screen positions come from a plain linear projection (256 px per 360 degrees at zoom 0).
package com.baidu.mapapi.map;

import android.util.DisplayMetrics;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final View view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] viewPadding = new int[4];
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f, 0f, null);
    private OnMapStatusChangeListener mapStatusChangeListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(View view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        return overlay;
    }

    public void removeOverLays(List<Overlay> list) {
        overlays.removeAll(list);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.applyTo(mapStatus, width(), height());
        if (mapStatusChangeListener != null) {
            MapStatus status = getMapStatus();
            mapStatusChangeListener.onMapStatusChangeStart(status);
            mapStatusChangeListener.onMapStatusChange(status);
            mapStatusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public MapStatus getMapStatus() {
        double degrees = 1 / pixelsPerDegree(mapStatus.zoom);
        LatLng t = mapStatus.target;
        LatLngBounds bound = new LatLngBounds(
                new LatLng(t.latitude + height() / 2.0 * degrees, t.longitude + width() / 2.0 * degrees),
                new LatLng(t.latitude - height() / 2.0 * degrees, t.longitude - width() / 2.0 * degrees));
        return new MapStatus(t, mapStatus.zoom, mapStatus.rotate, bound);
    }

    public Projection getProjection() {
        return new Projection(mapStatus.target, pixelsPerDegree(mapStatus.zoom), width(), height());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The padding is stored but never read, so it shifts nothing here; in the Baidu SDK it moves
     * the map's logo and controls inward.
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
        viewPadding[0] = left;
        viewPadding[1] = top;
        viewPadding[2] = right;
        viewPadding[3] = bottom;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    /**
     * The listener is kept but never called, since this stub shows no markers to tap; the Baidu
     * SDK calls it when a marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    static double pixelsPerDegree(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    // 视图尚未布局时按屏幕大小计算
    private int width() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
    }

    private int height() {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
