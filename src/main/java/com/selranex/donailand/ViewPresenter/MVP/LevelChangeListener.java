/*
 * Callback with two argument-free methods for stepping forward or back.
 */
package com.selranex.donailand.ViewPresenter.MVP;

public interface LevelChangeListener {

    void onNext();

    void onPrevious();
}
