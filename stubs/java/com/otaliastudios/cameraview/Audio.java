// Stand-in for Audio (CameraView 1.x, com.otaliastudios.cameraview), which no registry here serves.
package com.otaliastudios.cameraview;

public enum Audio {
    OFF
}
