/*
 * Stand-in for AppCompat's ActionBarOverlayLayout, not its code: only the action bar animator that
 * is running, and whether it runs for a fling.
 */
package androidx.appcompat.widget;

import android.animation.Animator;

public class ActionBarOverlayLayout {

    public Animator currentActionBarTopAnimator;
    public boolean animatingForFling;
}
