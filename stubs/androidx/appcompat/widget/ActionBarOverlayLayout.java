/*
 * Stand-in for AppCompat's ActionBarOverlayLayout, not its code: only A, the action bar animator
 * that is running, and n, whether it runs for a fling.
 */
package androidx.appcompat.widget;

import android.animation.Animator;

public class ActionBarOverlayLayout {

    public Animator A;
    public boolean n;
}
