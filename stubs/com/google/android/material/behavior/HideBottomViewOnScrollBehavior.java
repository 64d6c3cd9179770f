/*
 * Stand-in for the Material library's HideBottomViewOnScrollBehavior, not its code: only the
 * animator that is running, which this project clears.
 */
package com.google.android.material.behavior;

import android.animation.Animator;

public class HideBottomViewOnScrollBehavior {

    public Animator currentAnimator;
}
