/*
 * Stand-in for a class of an ad SDK, not its code: the runnable that carries a swipe-dismiss
 * settle on, a frame at a time, and takes a dismissed view out of sight at its end.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class Oy implements Runnable {

    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    public Oy(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss) {
            view.setVisibility(View.GONE);
        }
    }
}
