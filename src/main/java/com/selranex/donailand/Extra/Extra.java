package com.selranex.donailand.Extra;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHomeInterface;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class Extra {

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showSnackbar(View view, int duration, String message) {
        Snackbar.make(view, message, duration).show();
    }

    public static void showSnackbar(View view, int duration, String message, String actionLabel,
                                    View.OnClickListener onClickListener) {
        Snackbar.make(view, message, duration).setAction(actionLabel, onClickListener).show();
    }

    public static int dipsToPixels(Context context, int dips) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Groups the digits by thousands, e.g. "1250000" gives "1,250,000".
     */
    public static String formatPrice(String price) {
        return String.format(Locale.US, "%,d", Long.parseLong(price));
    }

    public static boolean isNumeric(String text) {
        return text.matches("[0-9]+");
    }

    /**
     * The application's manifest meta-data value under name, or null when there is none.
     */
    public static String getMetaData(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * An empty JPEG file in the app's own pictures folder, for the camera to write into.
     */
    public static File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg",
                dir != null ? dir : context.getCacheDir());
    }

    /**
     * The clockwise rotation in degrees that the image's EXIF orientation asks for; 0 when the
     * file has none or can't be read.
     */
    public static int getImageOrientation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Shows count on the home screen's badge (on its UI thread, as counts may come from a
     * background thread) and on the launcher's.
     */
    public static void setBadge(Context context, int count) {
        if (context instanceof ActivityHomeInterface) {
            ((Activity) context).runOnUiThread(
                    () -> ((ActivityHomeInterface) context).setNotificationCount(count));
        }
        NotificationBadge.applyCount(count);
    }
}
