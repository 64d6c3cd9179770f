/*
 * Stand-in for the Material library's SwipeDismissBehavior, not its code: the settings that a
 * swipe-dismiss drag callback reads, a drag helper that moves a released view to where it settles,
 * a step each frame, and the runnable that carries the settle on.
 */
package com.google.android.material.behavior;

import android.view.View;

import drag.DragCallback;

public class SwipeDismissBehavior {

    /** Raised while the parent is asked not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** The swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int swipeDirection = 2;
    /** How far a view must be dragged to be dismissed, as a fraction of its width. */
    public float dragDismissThreshold = 0.5f;
    /** Where the fade starts and ends, as fractions of the view's width. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;
    public ViewDragHelper viewDragHelper;

    /** Whether this view may be swiped. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public static class ViewDragHelper {

        private final View view;
        private final DragCallback callback;
        private int targetLeft;
        private int targetTop;

        public ViewDragHelper(View view, DragCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        /** Sets where the view is to settle; returns whether it still has to move there. */
        public boolean settleCapturedViewAt(int left, int top) {
            // AndroidX's helper throws here outside onViewReleased; this stub accepts any call.
            targetLeft = left;
            targetTop = top;
            return view.getLeft() != left || view.getTop() != top;
        }

        /** Moves the view half the way that is left, at least a pixel; returns whether it still has to move. */
        public boolean continueSettling() {
            view.offsetLeftAndRight(step(targetLeft - view.getLeft()));
            view.offsetTopAndBottom(step(targetTop - view.getTop()));
            callback.onViewPositionChanged(view, view.getLeft(), view.getTop());
            return view.getLeft() != targetLeft || view.getTop() != targetTop;
        }

        /**
         * Halves the remaining distance, rounding away from zero, so 5 gives 3 and -1 gives -1.
         */
        private static int step(int distance) {
            return (distance + Integer.signum(distance)) / 2;
        }
    }

    /** Carries a settle on, a frame at a time, and takes a dismissed view out of sight at its end. */
    public static final class SettleRunnable implements Runnable {

        private final SwipeDismissBehavior behavior;
        private final View view;
        private final boolean dismiss;

        public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
            this.behavior = behavior;
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (behavior.viewDragHelper.continueSettling()) {
                view.postOnAnimation(this);
            } else if (dismiss) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
