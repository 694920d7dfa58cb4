/*
 * StandIn is started before the launcher is built, so any request made during setup gets an
 * answer. The launcher class is looked up from the package manager's launch intent, so the run
 * follows whatever activity the manifest marks. Output is one "== name: title" line, then one line
 * per visible text view found in a depth-first walk of the window's views.
 */
package com.welvovio.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric as
 * Android would, with the stand-in backend running, and prints what its screen shows. Its name
 * keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is marked as the launcher, and
        // the run then fails on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent lets the activity see the same action and category it would
        // get when started from a launcher.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("== " + launcher.getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree, since nothing inside it
        // is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text with no hint prints nothing; empty text with a hint prints the hint in
            // parentheses, so a blank field hinted Name prints "(Name)".
            if (text.getText().length() == 0 && text.getHint() == null) {
                return;
            }
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println(view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
