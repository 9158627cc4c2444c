/*
 * Single callback that delivers filter choices as a map from string keys to string values.
 */
package com.selranex.donailand.ViewPresenter.MVP;

import java.util.HashMap;

public interface OnReceiveFilterResultListener {

    void onReceiveFilterResult(HashMap<String, String> filters);
}
