// Stand-in for CropImage (Android-Image-Cropper, com.theartofdev.edmodo.cropper), which no registry here serves: starts CropImageActivity and reads back its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String TITLE = "title";
    static final String ICON = "icon";
    static final String GUIDELINES = "guidelines";
    static final String ASPECT_X = "aspect_x";
    static final String ASPECT_Y = "aspect_y";
    static final String ROTATION = "rotation";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Reads the cropped file's Uri from a RESULT_OK intent of CropImageActivity.
     */
    public static ActivityResult getActivityResult(Intent data) {
        // A null intent makes getData throw a NullPointerException in this stub, whereas the
        // library's getActivityResult returns null for it.
        return new ActivityResult(data.getData());
    }

    public static final class ActivityBuilder {

        private final Intent intent = new Intent();

        private ActivityBuilder(Uri uri) {
            intent.setData(uri);
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            intent.putExtra(TITLE, title);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonIcon(int drawableRes) {
            intent.putExtra(ICON, drawableRes);
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            intent.putExtra(GUIDELINES, guidelines);
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            intent.putExtra(ASPECT_X, x).putExtra(ASPECT_Y, y);
            return this;
        }

        /**
         * Degrees clockwise.
         */
        public ActivityBuilder setInitialRotation(int degrees) {
            intent.putExtra(ROTATION, degrees);
            return this;
        }

        /**
         * The result comes back to the activity under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri uri;

        private ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
