/*
 * Stand-in for the Material library's SwipeDismissBehavior, not its code: the settings that a
 * swipe-dismiss drag callback reads, and a drag helper that moves a released view to where it
 * settles, a step each frame.
 */
package com.google.android.material.behavior;

import android.view.View;

import drag.DragCallback;

public class SwipeDismissBehavior {

    /** Raised while the parent is asked not to intercept touches. */
    public boolean c;
    /** The swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int d = 2;
    /** How far a view must be dragged to be dismissed, as a fraction of its width. */
    public float e_2 = 0.5f;
    /** Where the fade starts and ends, as fractions of the view's width. */
    public float f = 0f;
    public float g = 0.5f;
    public DragHelper a;

    /** Whether this view may be swiped. */
    public boolean r(View view) {
        return true;
    }

    public static class DragHelper {

        private final View view;
        private final DragCallback callback;
        private int targetLeft;
        private int targetTop;

        public DragHelper(View view, DragCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        /** Sets where the view is to settle; returns whether it still has to move there. */
        public boolean settleCapturedViewAt(int left, int top) {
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

        private static int step(int distance) {
            return (distance + Integer.signum(distance)) / 2;
        }
    }
}
