/*
 * Single no-argument callback for a granted location permission.
 */
package com.selranex.donailand.ViewPresenter.MVP;

public interface OnLocationPermissionGranted {

    void onLocationPermissionGranted();

}
