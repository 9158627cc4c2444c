// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry here serves: a dimmed overlay over the activity with a hole at the focus and the title beside it; a tap dismisses it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import me.toptas.fancyshowcase.listener.DismissListener;

/**
 * Focus coordinates are window pixels, the centre of the focus.
 */
public class FancyShowCaseView extends FrameLayout {

    private final Activity activity;
    private final TextView titleView;
    private final Paint dim = new Paint();
    private View focusView;
    private FocusShape shape = FocusShape.CIRCLE;
    private int centerX;
    private int centerY;
    private int focusWidth;
    private int focusHeight;
    private float radius;
    private int roundRectRadius = 20;
    private DismissListener dismissListener;

    /**
     * Run after the dismissal; FancyShowCaseQueue shows its next view with it.
     */
    Runnable afterDismiss;

    private FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        titleView = new TextView(activity);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dim.setColor(0xB0000000);
        setWillNotDraw(false);
        setOnClickListener(view -> dismiss());
    }

    /**
     * Adds the overlay over the activity's decor view. The title goes below the focus when the
     * focus is in the upper half, else above it.
     */
    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (focusView != null) {
            int[] location = new int[2];
            focusView.getLocationInWindow(location);
            focusWidth = focusView.getWidth();
            focusHeight = focusView.getHeight();
            centerX = location[0] + focusWidth / 2;
            centerY = location[1] + focusHeight / 2;
            radius = (float) Math.hypot(focusWidth, focusHeight) / 2;
        }
        int reach = shape == FocusShape.CIRCLE ? (int) radius : focusHeight / 2;
        if (centerY < decor.getHeight() / 2)
            titleView.setPadding(0, centerY + reach, 0, 0);
        else
            titleView.setPadding(0, 0, 0, decor.getHeight() - centerY + reach);
        // The overlay appears, and on dismissal disappears, at once and without animation, unlike
        // the library, whose default enter and exit are animated.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (dismissListener != null)
            dismissListener.onDismiss(null);
        if (afterDismiss != null)
            afterDismiss.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == FocusShape.CIRCLE)
            path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        else
            path.addRoundRect(centerX - focusWidth / 2f, centerY - focusHeight / 2f,
                    centerX + focusWidth / 2f, centerY + focusHeight / 2f,
                    roundRectRadius, roundRectRadius, Path.Direction.CW);
        canvas.drawPath(path, dim);
    }

    public static class Builder {

        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        public Builder focusOn(View focus) {
            view.focusView = focus;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            view.shape = shape;
            return this;
        }

        public Builder title(String title) {
            view.titleView.setText(title);
            return this;
        }

        public Builder titleStyle(int style, int gravity) {
            TextViewCompat.setTextAppearance(view.titleView, style);
            view.titleView.setGravity(gravity);
            return this;
        }

        public Builder roundRectRadius(int radius) {
            view.roundRectRadius = radius;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            view.dismissListener = listener;
            return this;
        }

        public Builder focusRectAtPosition(int centerX, int centerY, int width, int height) {
            view.shape = FocusShape.ROUNDED_RECTANGLE;
            view.centerX = centerX;
            view.centerY = centerY;
            view.focusWidth = width;
            view.focusHeight = height;
            return this;
        }

        public Builder focusCircleAtPosition(int centerX, int centerY, int radius) {
            view.shape = FocusShape.CIRCLE;
            view.centerX = centerX;
            view.centerY = centerY;
            view.radius = radius;
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}
