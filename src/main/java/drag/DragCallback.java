package drag;

import android.view.View;

/**
 * What a drag helper asks of, and tells to, the owner of the views that it drags.
 */
public abstract class DragCallback {

    /** Whether the pointer may start dragging the child. */
    public abstract boolean tryCaptureView(View child, int pointerId);

    /**
     * Told that the pointer has captured the child and now drags it.
     */
    public abstract void onViewCaptured(View child, int activePointerId);

    /** The left edge that the child may take for the left edge the drag asks for. */
    public abstract int clampViewPositionHorizontal(View child, int left);

    /** The top edge that the child may take for the top edge the drag asks for. */
    public abstract int clampViewPositionVertical(View child, int top);

    /**
     * How far, in pixels, the child can move sideways.
     */
    public abstract int getViewHorizontalDragRange(View child);

    public abstract void onViewDragStateChanged(int state);

    /**
     * Told after the child has moved to the given left and top edges.
     */
    public abstract void onViewPositionChanged(View child, int left, int top);

    /** The pointer let go of the child, with the given velocities in pixels per second. */
    public abstract void onViewReleased(View child, float xvel, float yvel);
}
