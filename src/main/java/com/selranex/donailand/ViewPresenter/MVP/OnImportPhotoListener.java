/*
 * Single callback that hands a photo's Uri to the listener.
 */
package com.selranex.donailand.ViewPresenter.MVP;

import android.net.Uri;

public interface OnImportPhotoListener {

    void photoResult(Uri uri);


}
