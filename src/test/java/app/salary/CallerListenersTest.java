/*
 * Robolectric tests for the app.salary listeners when they are given targets other than the main
 * screen: a GestureView, a DropDownPopup, and views whose context is wrapped. Each test builds its
 * own view or popup and drives it with synthetic MotionEvents or clicks. Where a listener
 * schedules work, the test advances the main looper by exact amounts, which pins down the timing
 * as well as the outcome.
 */
package app.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.PopupWindow;

import com.example.salcalcksa.R;
import com.google.android.gms.internal.ads.k5;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import popup.DropDownPopup;
import touch.GestureView;

@RunWith(RobolectricTestRunner.class)
public class CallerListenersTest {

    /**
     * Builds a single-pointer event at (x, y) whose down time and event time are both now, with no
     * meta state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void gestureViewHandsEachTouchToItsHelper() {
        GestureView view = new GestureView(RuntimeEnvironment.getApplication());
        // A clickable view consumes touches itself, so dispatchTouchEvent returns true whatever
        // the touch listener returns.
        view.setClickable(true);
        view.setOnTouchListener(new MainActivityTouchListener(view, 1));
        assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 1, 1)));
        // The helper is attached only after the down, so the expected count of 2 covers just the
        // move and the up, with the up last.
        view.gestureHelper = new k5();
        assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 2, 2)));
        assertTrue(view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 3, 3)));
        assertEquals(2, view.gestureHelper.b.events.size());
        assertEquals(MotionEvent.ACTION_UP, view.gestureHelper.b.events.get(1).getAction());
    }

    @Test
    public void pressInsideTheShownPopupRunsThePendingActionAfter250Ms() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PopupWindow window = new PopupWindow(new View(activity), 200, 100);
        AtomicInteger runs = new AtomicInteger();
        DropDownPopup popup = new DropDownPopup(window, runs::incrementAndGet);
        MainActivityTouchListener listener = new MainActivityTouchListener(popup, 2);
        View anchor = activity.getWindow().getDecorView();

        // This press comes before the popup is shown, so it must schedule nothing.
        listener.onTouch(anchor, event(MotionEvent.ACTION_DOWN, 10, 10));
        window.showAtLocation(anchor, Gravity.TOP, 0, 0);
        // x = 250 is past the popup's 200-pixel width, so this press must not schedule the action
        // either; the one-second idle proves neither press did.
        listener.onTouch(anchor, event(MotionEvent.ACTION_DOWN, 250, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, runs.get());

        listener.onTouch(anchor, event(MotionEvent.ACTION_DOWN, 10, 10));
        // Stepping 249 ms and then 1 ms pins the delay at exactly 250 ms: there is no run at 249
        // and one run at 250.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(249));
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs.get());

        listener.onTouch(anchor, event(MotionEvent.ACTION_DOWN, 10, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // An up 200 ms into the press drops the pending action, so a further second of idle leaves
        // the count at 1.
        listener.onTouch(anchor, event(MotionEvent.ACTION_UP, 10, 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, runs.get());
    }

    /**
     * A ContextWrapper with a public onPick(View), giving the name lookup a method it can find
     * only by unwrapping the view's context.
     */
    public static final class Host extends ContextWrapper {
        View clicked;

        public Host(Context base) {
            super(base);
        }

        public void onPick(View view) {
            clicked = view;
        }
    }

    @Test
    public void clickCallsTheNamedMethodOnAWrappedContext() {
        Host host = new Host(RuntimeEnvironment.getApplication());
        // The view's context is a ContextThemeWrapper around Host, so the call lands only if the
        // listener walks through base contexts rather than checking the view's own context alone.
        View view = new View(new ContextThemeWrapper(host, 0));
        view.setOnClickListener(new SalaryClickListener(view, "onPick"));
        view.performClick();
        assertSame(view, host.clicked);
    }

    @Test
    public void clickWithANameThatNoContextHasFails() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The id is set because the expected message ends with the view's id entry name,
        // 'calculate'.
        view.setId(R.id.calculate);
        view.setOnClickListener(new SalaryClickListener(view, "onMissing"));
        // With no context defining onMissing(View), the click must throw IllegalStateException,
        // and the message must start with the method signature.
        try {
            view.performClick();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Could not find method onMissing(View)"));
            assertTrue(e.getMessage(), e.getMessage().endsWith(" with id 'calculate'"));
        }
    }
}
