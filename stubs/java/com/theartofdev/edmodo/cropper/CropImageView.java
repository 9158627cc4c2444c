// Stand-in for CropImageView (Android-Image-Cropper, com.theartofdev.edmodo.cropper), which no registry here serves: only its Guidelines option is used.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    /**
     * ON draws rule-of-thirds lines over the crop preview.
     */
    public enum Guidelines {
        ON
    }
}
