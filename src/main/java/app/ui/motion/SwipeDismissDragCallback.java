/*
 * A drag callback that lets SwipeDismissBehavior swipe a view sideways. It captures one pointer,
 * limits horizontal movement to the allowed side, fades the view with distance, and on release
 * decides whether to slide it off or back. activePointerId is -1 while nothing is captured.
 * initialLeft is recorded at capture and is the origin every clamp, alpha and release calculation
 * measures from.
 */
package app.ui.motion;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;

public final class SwipeDismissDragCallback extends DragCallback  {

    public final SwipeDismissBehavior behavior;

    public int activePointerId;

    public int initialLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A pointer is only accepted when none is held or it is the one already captured.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // The flag is set only around the request, so the behavior can tell its own disallow
            // call apart from others.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        // Right-to-left mirrors which side counts as the start.
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = this.behavior.swipeDirection;
        // Direction 0 allows movement toward the end side, 1 toward the start side, and any other
        // value both sides. For example, with initialLeft 0, width 300, direction 0 and LTR, a
        // left of -50 clamps to 0 and a left of 400 clamps to 300.
        if (direction == 0) {
            if (isRtl) {
                min = this.initialLeft - child.getWidth();
                return Math.min(Math.max(min, left), this.initialLeft);
            }
            min = this.initialLeft;
            return Math.min(Math.max(min, left), this.initialLeft + child.getWidth());
        } else if (direction != 1) {
            min = this.initialLeft - child.getWidth();
            return Math.min(Math.max(min, left), this.initialLeft + child.getWidth());
        } else if (isRtl) {
            min = this.initialLeft;
            return Math.min(Math.max(min, left), this.initialLeft + child.getWidth());
        } else {
            min = this.initialLeft - child.getWidth();
            return Math.min(Math.max(min, left), this.initialLeft);
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Vertical movement is blocked by always returning the current top.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float startDistance = child.getWidth() * this.behavior.alphaStartSwipeDistance;
        float endDistance = child.getWidth() * this.behavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.initialLeft);
        // For example, width 400 with start fraction 0.1 and end fraction 0.6 gives 40 and 240,
        // and a distance of 140 yields alpha 1 - 100/200 = 0.5. The first two branches also keep
        // the division from running when the two distances are equal.
        if (distance <= startDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        // Release frees the pointer so the next drag may start with any pointer.
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean dismiss = true;
        int targetLeft;
        // A fling dismisses only in the allowed direction; direction 2 accepts either direction,
        // and other values never dismiss. Without velocity, the drag distance decides.
        if (xvel != 0.0f) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = this.behavior.swipeDirection;
            if (direction == 0) {
                if (isRtl) {
                    if (!(xvel < 0.0f)) {
                        dismiss = false;
                    }
                } else if (!(xvel > 0.0f)) {
                    dismiss = false;
                }
            } else if (direction == 1) {
                if (isRtl) {
                    if (!(xvel > 0.0f)) {
                        dismiss = false;
                    }
                } else if (!(xvel < 0.0f)) {
                    dismiss = false;
                }
            } else if (direction != 2) {
                dismiss = false;
            }
        } else {
            int left = child.getLeft() - this.initialLeft;
            // For example, width 400 and threshold 0.5 give 200, so a drag of 150 snaps back.
            int threshold = Math.round(child.getWidth() * this.behavior.dragDismissThreshold);
            dismiss = Math.abs(left) >= threshold;
        }
        if (dismiss) {
            // A leftward fling exits to the left; otherwise the side the view now sits on picks
            // the exit.
            if (xvel < 0.0f) {
                targetLeft = this.initialLeft - width;
            } else if (child.getLeft() >= this.initialLeft) {
                targetLeft = this.initialLeft + width;
            } else {
                targetLeft = this.initialLeft - width;
            }
        } else {
            targetLeft = this.initialLeft;
        }
        // settleCapturedViewAt returns true while settling continues. In that case SettleRunnable
        // is posted for the next animation frame, carrying the dismiss decision.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            child.postOnAnimation(new SwipeDismissBehavior.SettleRunnable(this.behavior, child, dismiss));
        }
    }
}
