/*
 * Robolectric tests for MultiAnimatorListener, whose int mode picks what it does to its target
 * when an animation starts, ends or is cancelled. They also test SwipeDismissDragCallback working
 * with a SwipeDismissBehavior. The animator tests attach the listener to a 0-to-1 ValueAnimator
 * and call start, end and cancel directly, so no frames need to run. The swipe tests lay out a
 * 300×100 child and call the callback's methods by hand, idling the main looper so that any settle
 * it starts can finish.
 */
package app.ui.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.SwipeDismissBehavior;

import indicator.RepeatingAnimation;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tint.TintCallback;
import tint.TintableButton;
import transition.TransitionRunner;
import vector.AnimatedIconDrawable;
import widget.LinkedView;

@RunWith(RobolectricTestRunner.class)
public class MotionHelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call makes a fresh 0-to-1 animator with a single MultiAnimatorListener in the given
     * mode.
     */
    private static ValueAnimator animatorFor(Object target, int mode) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new MultiAnimatorListener(target, mode));
        return animator;
    }

    @Test
    public void clearsRunningAnimatorsAtTheEnd() {
        HideBottomViewOnScrollBehavior behavior = new HideBottomViewOnScrollBehavior();
        ValueAnimator hide = animatorFor(behavior, 0);
        // The animator is stored on the behavior first, so mode 0's end handling has a reference
        // to clear.
        behavior.currentAnimator = hide;
        hide.start();
        hide.end();
        assertNull(behavior.currentAnimator);

        ActionBarOverlayLayout layout = new ActionBarOverlayLayout();
        ValueAnimator bar = animatorFor(layout, 3);
        layout.currentActionBarTopAnimator = bar;
        // Mode 3 must clear both the animator field and the fling flag, on end and again on
        // cancel.
        layout.animatingForFling = true;
        bar.start();
        bar.end();
        assertNull(layout.currentActionBarTopAnimator);
        assertFalse(layout.animatingForFling);
        layout.currentActionBarTopAnimator = bar;
        layout.animatingForFling = true;
        // A fresh listener sends the cancel, which shows the clearing depends only on the target's
        // fields, not on state in the listener that saw the start.
        new MultiAnimatorListener(layout, 3).onAnimationCancel(bar);
        assertNull(layout.currentActionBarTopAnimator);
        assertFalse(layout.animatingForFling);
    }

    @Test
    public void disablesLinkedViewsWhileRunning() {
        View partner = new View(context);
        LinkedView view = new LinkedView(context, partner);
        ValueAnimator animator = animatorFor(view, 1);
        // Mode 1 disables the view and its partner from start until end.
        animator.start();
        assertFalse(view.isEnabled());
        assertFalse(partner.isEnabled());
        animator.end();
        assertTrue(view.isEnabled());
        assertTrue(partner.isEnabled());
        animator.start();
        // Cancel comes through a second listener in the same mode, so re-enabling depends only on
        // the target, not on which listener disabled it.
        new MultiAnimatorListener(view, 1).onAnimationCancel(animator);
        assertTrue(view.isEnabled());
        assertTrue(partner.isEnabled());
    }

    @Test
    public void loopsARepeatingAnimation() {
        View view = new View(context);
        RepeatingAnimation indicator = new RepeatingAnimation(view);
        indicator.animator.addListener(new MultiAnimatorListener(indicator, 2));
        indicator.animator.start();
        indicator.animator.end();
        // end() makes mode 2 start the animator again, and the rotation reads 0 rather than the
        // 360 that end sets, so the view was put back to the start of a turn.
        assertTrue(indicator.animator.isStarted());
        assertEquals(0f, view.getRotation(), 0f);
        // Listeners are removed first, because cancel also fires an end, which would otherwise
        // start the loop again and leave it running after the test.
        indicator.animator.removeAllListeners();
        indicator.animator.cancel();
    }

    @Test
    public void finishesATransitionOnce() {
        AtomicInteger finished = new AtomicInteger();
        ValueAnimator animator = animatorFor(new TransitionRunner(finished::incrementAndGet), 4);
        animator.start();
        animator.end();
        animator.start();
        animator.end();
        // finish runs the action on every call, so the once-only count across two full runs has to
        // come from the mode 4 listener.
        assertEquals(1, finished.get());
    }

    @Test
    public void tintsTheIconFromButtonsWithATintList() {
        TintableButton plain = new TintableButton(context);
        TintableButton tinted = new TintableButton(context);
        ColorStateList tint = new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {Color.RED, Color.BLUE});
        tinted.tintList = tint;
        tinted.setPressed(true);
        AnimatedIconDrawable icon = new AnimatedIconDrawable();
        icon.callbacks.add(new TintCallback(plain));
        icon.callbacks.add(new TintCallback(tinted));
        ValueAnimator animator = animatorFor(icon, 5);
        // At start, mode 5 gives the icon a one-colour list holding the tinted button's colour for
        // its current pressed state, which is red. The plain button has no tint list and is
        // skipped.
        animator.start();
        assertEquals(ColorStateList.valueOf(Color.RED), icon.tint);
        animator.end();
        // At end, the icon takes the button's whole tint list, the same object, instead of the
        // one-colour list.
        assertSame(tint, icon.tint);

        AnimatedIconDrawable untinted = new AnimatedIconDrawable();
        untinted.callbacks.add(new TintCallback(plain));
        ValueAnimator other = animatorFor(untinted, 5);
        other.start();
        other.end();
        // With only an untinted button, the icon's tint is never set and stays null.
        assertNull(untinted.tint);
    }

    /**
     * Fixture: a 300×100 child at the top-left of a FrameLayout with the chosen layout direction,
     * captured by pointer 1 through the callback.
     */
    private static final class Swipe {
        final View child;
        final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        final SwipeDismissDragCallback callback = new SwipeDismissDragCallback(behavior);

        Swipe(boolean rtl) {
            // Right-to-left layout needs an app that supports it.
            RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
            Activity activity = Robolectric.setupActivity(Activity.class);
            FrameLayout parent = new FrameLayout(activity);
            parent.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            child = new View(activity);
            parent.addView(child, new FrameLayout.LayoutParams(300, 100, Gravity.TOP | Gravity.LEFT));
            activity.setContentView(parent);
            // Idling lets layout run, so the child has its 300-pixel width and a left edge of 0
            // before the drag helper is built.
            shadowOf(Looper.getMainLooper()).idle();
            // The behavior's drag helper is built over the child and this callback before capture.
            behavior.viewDragHelper = new SwipeDismissBehavior.ViewDragHelper(child, callback);
            callback.tryCaptureView(child, 1);
            callback.onViewCaptured(child, 1);
        }

        /** Drags the child to left, releases it with the velocity and lets it settle. */
        Swipe release(int left, float xvel) {
            // offsetLeftAndRight takes a delta, so subtracting the current left moves the child to
            // the given absolute left.
            child.offsetLeftAndRight(left - child.getLeft());
            callback.onViewReleased(child, xvel, 0f);
            // Two seconds of looper time lets the settle that the release starts run to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return this;
        }
    }

    @Test
    public void aSecondPointerCannotStealACapturedView() {
        Swipe swipe = new Swipe(false);
        assertEquals(1, swipe.callback.activePointerId);
        assertFalse(swipe.behavior.requestingDisallowInterceptTouchEvent);
        // While pointer 1 holds the capture, pointer 2 is refused and pointer 1 may capture again;
        // after release, pointer 2 can capture.
        assertFalse(swipe.callback.tryCaptureView(swipe.child, 2));
        assertTrue(swipe.callback.tryCaptureView(swipe.child, 1));
        swipe.release(0, 0f);
        assertTrue(swipe.callback.tryCaptureView(swipe.child, 2));
    }

    @Test
    public void clampsByDirectionAndLayoutDirection() {
        Swipe ltr = new Swipe(false);
        Swipe rtl = new Swipe(true);
        // Direction 0 lets the child move only toward the end side of the layout direction, up to
        // its width: left stays in [0, 300] in LTR and [−300, 0] in RTL.
        ltr.behavior.swipeDirection = 0;
        assertEquals(0, ltr.callback.clampViewPositionHorizontal(ltr.child, -50));
        assertEquals(300, ltr.callback.clampViewPositionHorizontal(ltr.child, 400));
        rtl.behavior.swipeDirection = 0;
        assertEquals(0, rtl.callback.clampViewPositionHorizontal(rtl.child, 50));
        assertEquals(-300, rtl.callback.clampViewPositionHorizontal(rtl.child, -400));
        // Direction 1 is the reverse of 0 for each layout direction.
        ltr.behavior.swipeDirection = 1;
        assertEquals(-300, ltr.callback.clampViewPositionHorizontal(ltr.child, -400));
        assertEquals(0, ltr.callback.clampViewPositionHorizontal(ltr.child, 50));
        rtl.behavior.swipeDirection = 1;
        assertEquals(300, rtl.callback.clampViewPositionHorizontal(rtl.child, 400));
        assertEquals(0, rtl.callback.clampViewPositionHorizontal(rtl.child, -50));
        // Direction 2 allows both sides, [−300, 300]; vertical clamping keeps the child's top, 0,
        // whatever top is asked for.
        ltr.behavior.swipeDirection = 2;
        assertEquals(-300, ltr.callback.clampViewPositionHorizontal(ltr.child, -400));
        assertEquals(300, ltr.callback.clampViewPositionHorizontal(ltr.child, 400));
        assertEquals(0, ltr.callback.clampViewPositionVertical(ltr.child, 80));
    }

    @Test
    public void fadesBetweenTheStartAndEndFractions() {
        Swipe swipe = new Swipe(false);
        // With width 300, fading starts at 30 pixels and ends at 180. For example, 105 gives (105
        // − 30) / (180 − 30) = 0.5, so alpha is 0.5. At 20 the child is still opaque, and at 200
        // it is fully faded; the sign makes no difference.
        swipe.behavior.alphaStartSwipeDistance = 0.1f;
        swipe.behavior.alphaEndSwipeDistance = 0.6f;
        swipe.callback.onViewPositionChanged(swipe.child, -20, 0);
        assertEquals(1f, swipe.child.getAlpha(), 0f);
        swipe.callback.onViewPositionChanged(swipe.child, 105, 0);
        assertEquals(0.5f, swipe.child.getAlpha(), 0.001f);
        swipe.callback.onViewPositionChanged(swipe.child, -200, 0);
        assertEquals(0f, swipe.child.getAlpha(), 0f);
    }

    @Test
    public void releaseSettlesBackOrOut() {
        // A fling of 500 toward the end carries the child out to 300 and hides it.
        Swipe fling = new Swipe(false).release(40, 500f);
        assertEquals(300, fling.child.getLeft());
        assertEquals(View.GONE, fling.child.getVisibility());

        Swipe start = new Swipe(false);
        start.behavior.swipeDirection = 0;
        // With direction 0, a fling back toward the start returns the child to 0, and it stays
        // visible.
        start.release(40, -500f);
        assertEquals(0, start.child.getLeft());
        assertEquals(View.VISIBLE, start.child.getVisibility());

        Swipe end = new Swipe(true);
        end.behavior.swipeDirection = 1;
        // In RTL with direction 1, a fling toward the left from −40 settles back at 0, while one
        // toward the right from 40 goes out to 300.
        end.release(-40, -500f);
        assertEquals(0, end.child.getLeft());
        end.release(40, 500f);
        assertEquals(300, end.child.getLeft());

        // With no velocity, 150 pixels (half the 300 width) is enough to dismiss to that side,
        // leaving the child at −300, gone and at alpha 0; 149 settles back.
        Swipe far = new Swipe(false).release(-150, 0f);
        assertEquals(-300, far.child.getLeft());
        assertEquals(View.GONE, far.child.getVisibility());
        assertEquals(0f, far.child.getAlpha(), 0f);

        Swipe near = new Swipe(false).release(149, 0f);
        assertEquals(0, near.child.getLeft());
        assertEquals(View.VISIBLE, near.child.getVisibility());
    }
}
