// Stand-in for the Android host: Robolectric does the host's part here. It starts the stand-in backend, launches the app through its manifest, lets the home feed load, prints what the screen shows, writes a screenshot and stops both.
package host;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

import backend.StubServer;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static final Logger HTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());

    /** Android starts the manifest's content providers with the application; Robolectric doesn't. */
    public static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers)
            Robolectric.setupContentProvider(Class.forName(provider.name)
                    .asSubclass(ContentProvider.class), provider.authority);
    }

    @Test
    public void start() throws Exception {
        HTTP_LOG.setLevel(Level.WARNING); // the app logs every body
        StubServer backend = StubServer.start(Integer.getInteger("backend.port", 8917));
        try {
            startProviders();
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Where a device's system would launch the activity from this intent, Robolectric's
            // setup() runs it through create, start and resume and makes it visible at once, on
            // this thread.
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();

            // The feed has loaded when every list on screen shows rows.
            View root = activity.getWindow().getDecorView();
            long end = System.currentTimeMillis() + 15000;
            while (!listsFilled(root) && System.currentTimeMillis() < end)
                idle();
            for (int i = 0; i < 40; i++) // the rows' images
                idle();

            print(root, "");
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File png = new File(System.getProperty("screenshot", "target/home.png"));
            try (OutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the clock moves as it would
        Thread.sleep(50);
    }

    private static boolean listsFilled(View view) {
        if (view instanceof RecyclerView)
            return ((RecyclerView) view).getChildCount() > 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (!listsFilled(((ViewGroup) view).getChildAt(i)))
                    return false;
        return true;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(indent + ((TextView) view).getText());
        if (view instanceof RecyclerView)
            System.out.println(indent + "[list]");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
    }
}
