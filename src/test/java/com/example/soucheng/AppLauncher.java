/*
 * Runs the nested Robolectric class Run through JUnitCore from a plain main method, so the app can
 * be started outside a test run. Run.launch gets the first activity from AppHost.launch and prints
 * the visible texts of its view tree, then those of a dialog if one has been shown. It then
 * renders the activity into a 1080x1920 bitmap, draws any such dialog over a dimmed backdrop and
 * writes the bitmap as a PNG. main prints each failure's trace and exits with status 0 only when
 * the run succeeded.
 */
package com.example.soucheng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's "start the app" command: starts the backend stand-in and the app from the launcher that
 * the manifest names, prints the texts the first screen shows and writes target/screenshot.png.
 * Not a test (surefire does not pick this name up).
 */
public class AppLauncher {

    public static void main(String[] args) {
        // JUnitCore runs Run under its @RunWith runner, so the Robolectric Android environment
        // exists inside launch, not in main itself.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status lets a calling script tell success (0) from any failure (1).
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void launch() throws Exception {
            Activity activity = AppHost.launch();
            System.out.println("backend stand-in: " + System.getProperty("soucheng.base_url"));
            System.out.println("screen: " + activity.getClass().getName());
            // When a dialog has been shown, its window's decor view becomes the root to print and
            // to draw on top; otherwise root is the activity's own decor view and both comparisons
            // below are false.
            View root = ShadowDialog.getLatestDialog() != null
                    ? ShadowDialog.getLatestDialog().getWindow().getDecorView()
                    : activity.getWindow().getDecorView();
            // The activity's texts come first, and the dialog's follow under their own heading
            // only when root differs from the activity's decor.
            print(activity.getWindow().getDecorView());
            if (root != activity.getWindow().getDecorView()) {
                System.out.println("dialog:");
                print(root);
            }
            View decor = activity.getWindow().getDecorView();
            // Measuring with EXACTLY specs and laying out to the same bounds fixes a 1080x1920
            // portrait frame, so the drawing does not depend on the host's display size.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(bitmap));
            if (root != decor) {
                // The dialog gets exactly 864 px of width, four fifths of 1080, and at most 1344
                // px of height, seventy percent of 1920; layout then uses whatever height the
                // measure settled on.
                root.measure(View.MeasureSpec.makeMeasureSpec(864, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1344, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, 864, root.getMeasuredHeight());
                android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
                // Alpha 128 of 255 darkens the already drawn screen by about half with black, as a
                // backdrop for the dialog.
                canvas.drawARGB(128, 0, 0, 0);
                // Shifting by 108 centres the 864-wide dialog ((1080 - 864) / 2), and the vertical
                // offset centres its measured height; a 600 px dialog, for example, starts at
                // (1920 - 600) / 2 = 660.
                canvas.translate(108, (1920 - root.getMeasuredHeight()) / 2f);
                root.draw(canvas);
            }
            File out = new File("target/screenshot.png");
            // mkdirs creates target when it is missing; otherwise opening the FileOutputStream
            // would fail.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }

        /**
         * Depth-first walk that prints each visible TextView with non-empty text on its own line;
         * a view that is not VISIBLE ends the walk for its whole subtree.
         */
        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText().toString().trim().replace("\n", " "));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
