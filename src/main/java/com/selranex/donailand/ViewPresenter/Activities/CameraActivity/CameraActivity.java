/*
 * Full-screen camera screen that takes one photo and writes its JPEG bytes to the path of the Uri
 * given as the intent's data, then finishes with RESULT_OK. The camera view follows the activity
 * lifecycle: it is started in onResume, stopped in onPause and destroyed in onDestroy. Without
 * intent data the activity finishes at once. If the write fails, it is only logged and the screen
 * stays open.
 */
package com.selranex.donailand.ViewPresenter.Activities.CameraActivity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.Audio;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.selranex.donailand.R;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

public class CameraActivity extends AppCompatActivity {

  private CameraView cameraView;
  private ImageButton captureBtn;

  private Uri inputUri;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // These window settings come before setContentView, which Android requires for
    // requestWindowFeature.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_camera);

    this.cameraView = findViewById(R.id.camera);
    this.captureBtn = findViewById(R.id.capture_btn);

    cameraView.setLifecycleOwner(this);
    cameraView.setAudio(Audio.OFF);
    cameraView.addCameraListener(new CameraListener() {

      @Override
      public void onPictureTaken(byte[] jpeg) {
        super.onPictureTaken(jpeg);

        Timber.d("Creating image file");

        // The Handler uses the looper of the thread running this callback, so the write and finish
        // run in a later message on that looper.
        new Handler().post(() -> {

          try {

            // Only the path part of the Uri is used as the file location.
            File bitmapFile = new File(inputUri.getPath());

            // The stream is closed on failure too.
            try (FileOutputStream fileOutputStream = new FileOutputStream(bitmapFile)) {
              fileOutputStream.write(jpeg);
              fileOutputStream.flush();
            }

            // No data intent is attached; the caller gets RESULT_OK and reads the file at the Uri
            // it supplied.
            setResult(RESULT_OK);
            finish();

            Timber.d("Decoding image finished successfully");

          } catch (Exception ex) {

            Timber.d("Decoding image failed");
            ex.printStackTrace();
          }

        });


      }

    });

    captureBtn.setOnClickListener(view -> {

      // Each click on an enabled button asks for one capture, and its bytes arrive in
      // onPictureTaken above.
      if (view.isEnabled())
        cameraView.capturePicture();
    });

    // inputUri is set before any capture can run, and finishing here still leads to onDestroy,
    // which destroys the camera view.
    if (getIntent() != null && getIntent().getData() != null) {
      this.inputUri = getIntent().getData();
    } else {
      finish();
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    cameraView.destroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    cameraView.stop();
  }

  @Override
  protected void onResume() {
    super.onResume();
    cameraView.start();
  }
}
