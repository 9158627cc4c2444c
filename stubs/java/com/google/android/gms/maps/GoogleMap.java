// Stand-in for GoogleMap (Google Maps SDK), whose renderer needs the Google Play services app this host lacks: keeps markers and the camera, draws the markers on a plain view, a drag moves the camera target and a tap on a marker fires the marker listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The view is a flat projection: 256 * 2^zoom pixels per 360 degrees on both axes, the camera
 * target at the centre of the area inside the padding. A marker's icon stands on its point.
 */
public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    final View view;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragged;

    GoogleMap(Context context) {
        view = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                for (Marker marker : markers) {
                    Bitmap icon = marker.getIcon();
                    canvas.drawBitmap(icon, x(marker.getPosition()) - icon.getWidth() / 2f,
                            y(marker.getPosition()) - icon.getHeight(), null);
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return touch(event);
            }
        };
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, camera.zoom) / 360;
    }

    private float x(LatLng point) {
        int left = view.getPaddingLeft();
        return (float) (left + (view.getWidth() - left - view.getPaddingRight()) / 2f
                + (point.longitude - camera.target.longitude) * pixelsPerDegree());
    }

    private float y(LatLng point) {
        int top = view.getPaddingTop();
        return (float) (top + (view.getHeight() - top - view.getPaddingBottom()) / 2f
                - (point.latitude - camera.target.latitude) * pixelsPerDegree());
    }

    private boolean touch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (dragged) {
                    double scale = pixelsPerDegree();
                    moveCamera(new CameraUpdate(new LatLng(
                            camera.target.latitude + (event.getY() - lastY) / scale,
                            camera.target.longitude - (event.getX() - lastX) / scale), Float.NaN));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged)
                    tap(event.getX(), event.getY());
                break;
        }
        return true;
    }

    /**
     * The topmost marker whose icon holds the point is clicked; unless the listener consumes the
     * click, the camera centres on it.
     */
    private void tap(float tapX, float tapY) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Bitmap icon = marker.getIcon();
            float x = x(marker.getPosition());
            float y = y(marker.getPosition());
            if (Math.abs(tapX - x) <= icon.getWidth() / 2f && tapY <= y && tapY >= y - icon.getHeight()) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker))
                    animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                return;
            }
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
        view.invalidate();
    }

    /**
     * Moves at once: there is no animation here.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * This stand-in has no location layer, so there is no my-location button to show.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * Kept, though this stand-in draws no my-location button that would call it.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }
}
