// Stand-in for CropImageActivity (Android-Image-Cropper, com.theartofdev.edmodo.cropper), which no registry here serves: shows the centre crop of the image, rotated and cut to the asked aspect ratio; its button writes the crop to a JPEG in the cache dir and returns that file's Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Started by CropImage.ActivityBuilder; an image that cannot be read, or back, ends it with
 * RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            source = null;
        }
        // An unreadable image ends the activity with RESULT_CANCELED here, whereas the library's
        // activity returns its error result code instead.
        if (source == null) {
            finish();
            return;
        }
        Matrix rotation = new Matrix();
        rotation.setRotate(intent.getIntExtra(CropImage.ROTATION, 0));
        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), rotation, true);
        int width = source.getWidth();
        int height = source.getHeight();
        int aspectX = intent.getIntExtra(CropImage.ASPECT_X, 0);
        int aspectY = intent.getIntExtra(CropImage.ASPECT_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX)
                width = height * aspectX / aspectY;
            else
                height = width * aspectY / aspectX;
        }
        // The crop is fixed to the centre here, unlike the library, where the user can move and
        // resize the crop window before confirming it.
        cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);

        Bitmap preview = cropped.copy(Bitmap.Config.ARGB_8888, true);
        if (intent.hasExtra(CropImage.GUIDELINES)) {
            Canvas canvas = new Canvas(preview);
            Paint line = new Paint();
            line.setColor(0xAAFFFFFF);
            line.setStrokeWidth(Math.max(1, width / 200f));
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(width * i / 3f, 0, width * i / 3f, height, line);
                canvas.drawLine(0, height * i / 3f, width, height * i / 3f, line);
            }
        }
        ImageView image = new ImageView(this);
        image.setImageBitmap(preview);
        Button crop = new Button(this);
        CharSequence title = intent.getCharSequenceExtra(CropImage.TITLE);
        crop.setText(title != null ? title : getText(android.R.string.ok));
        crop.setCompoundDrawablesRelativeWithIntrinsicBounds(intent.getIntExtra(CropImage.ICON, 0), 0, 0, 0);
        crop.setOnClickListener(view -> save());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop);
        setContentView(layout);
    }

    private void save() {
        try {
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
