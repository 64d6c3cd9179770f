/*
 * Stand-in for the Material library's HideBottomViewOnScrollBehavior, not its code: only h, the
 * animator that is running, which this project clears.
 */
package com.google.android.material.behavior;

import android.animation.Animator;

public class HideBottomViewOnScrollBehavior {

    public Animator h;
}
