// Stand-in for CameraListener (CameraView 1.x, com.otaliastudios.cameraview), which no registry here serves.
package com.otaliastudios.cameraview;

public class CameraListener {

    /**
     * Called on the main thread with the picture as JPEG bytes.
     */
    public void onPictureTaken(byte[] jpeg) {
    }
}
