/*
 * Single callback that delivers a chosen location string together with its address string.
 */
package com.selranex.donailand.ViewPresenter.MVP;

public interface OnChooseLocationListener {

    void onChooseLocationListener(String location,String address);
}
