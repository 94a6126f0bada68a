package com.torbelio.kh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torbelio.kh.testing.KhTestRunner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Starts the app under Robolectric, the host's part only: with the server stand-in running (KhTestRunner starts it
 * and points the app at it), launches LaunchActivity, prints each screen it reaches (view tree: class, id name,
 * text) and follows the activities it starts, until none starts another.
 * <p>
 * {@code java -Drobolectric.usePreinstrumentedJars=false -cp <test class path> com.torbelio.kh.LaunchApp [id...]}:
 * each id given is tapped, in order, on the first screen that shows it (as a user would), e.g.
 * {@code sure_introduce_submit} to agree to the terms.
 */
@RunWith(KhTestRunner.class)
public class LaunchApp {

    private static final String LAUNCHER = "com.torbelio.kh.business.launch.LaunchActivity";
    private static final String TAPS = "launch.taps";
    /** How long a screen may take to start the next one (LaunchActivity waits up to 5 s for stored data). */
    private static final long QUIET_MS = 6500;
    private static final long STEP_MS = 50;

    public static void main(String[] args) {
        System.setProperty(TAPS, String.join(",", args));
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[launch] failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Deque<String> taps = new ArrayDeque<>();
        String given = System.getProperty(TAPS, "");
        if (!given.isEmpty()) taps.addAll(Arrays.asList(given.split(",")));
        Application app = RuntimeEnvironment.getApplication();

        Intent next = new Intent(app, Class.forName(LAUNCHER));
        ActivityController<? extends Activity> current = null;
        while (next != null) {
            if (current != null) {
                if (current.get().isFinishing()) current.pause().stop().destroy();
                else current.pause().stop();
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next).setup();
            next = follow(app, current.get(), taps);
        }
        System.out.println("[launch] no further screen started");
    }

    /** Prints the screen once it has settled, taps the next given id if it shows, and returns the next start. */
    private static Intent follow(Application app, Activity activity, Deque<String> taps) {
        long quietUntil = System.currentTimeMillis() + QUIET_MS;
        boolean printed = false;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (!printed) {
                print(activity);
                printed = true;
            }
            if (started != null) {
                System.out.println("[launch] -> " + started.getComponent().getShortClassName());
                return started;
            }
            if (!taps.isEmpty()) {
                View target = find(activity, taps.peek());
                if (target != null) {
                    System.out.println("[launch] tap #" + taps.pop());
                    target.performClick();
                    quietUntil = System.currentTimeMillis() + QUIET_MS;
                    continue;
                }
            }
            if (System.currentTimeMillis() > quietUntil) return null;
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View content = activity.findViewById(android.R.id.content);
        if (content != null) print(content, "  ");
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String name;
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name = String.valueOf(view.getId());   // an id made at run time
            }
            line.append(" #").append(name);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
            if (view instanceof EditText && ((EditText) view).getHint() != null) {
                line.append(" hint=\"").append(((EditText) view).getHint()).append('"');
            }
        }
        if (view.getVisibility() == View.GONE) line.append(" (gone)");
        else if (view.getVisibility() == View.INVISIBLE) line.append(" (invisible)");
        System.out.println(line);
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
