/*
 * Base class for the Robolectric app tests. Before each test it starts a BookApiServer and puts
 * the address it returns into the api.host system property, and it removes both afterwards. The
 * static helpers read and click views by id, lay out lists, read started intents and launch
 * activities. A click idles the main looper once, while idleUntil keeps idling and sleeping until
 * a condition holds.
 */
package com.ralsazo.ddyizhuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bookapi.BookApiServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against the book API stand-in, started for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private BookApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new BookApiServer();
        // start returns the address, which api.host holds until stopServer clears it.
        System.setProperty("api.host", server.start());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.host");
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds.
     */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Real time bounds the wait, and the sleep between idles gives answers from other threads
        // time to arrive and post to the looper.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        // Runs whatever the click posted to the main looper before the test reads any view.
        idle();
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Lays the list out and returns its row at the position.
     */
    protected static View item(Activity activity, int id, int position) {
        RecyclerView rv = activity.findViewById(id);
        // An exact 480 by 4000 size lets the RecyclerView lay out enough rows for
        // findViewHolderForAdapterPosition to find the one asked for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickItem(Activity activity, int id, int position) {
        click(item(activity, id, position));
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String nextName(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    /**
     * The cast is unchecked because the class comes from the intent's component name at run time,
     * so the caller's declared type must match it.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup brings the activity to the resumed, visible state.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }
}
