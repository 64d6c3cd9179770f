/*
 * A single animator listener serves several kinds of target, chosen by mode. The target is cast to
 * the type its mode expects, so a wrong pairing throws ClassCastException. Mode 0 clears a
 * hide-on-scroll behavior's current animator, 1 disables a view and its linked view while
 * animating, 2 restarts a repeating indicator, and 3 clears an action bar layout's fling animation
 * state. Mode 4 finishes a transition and 5 tints an animated icon. In onAnimationEnd, any mode
 * above 4 is treated as the icon case.
 */
package app.ui.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import graphics.DrawableTint;

import indicator.RepeatingAnimation;

import java.util.ArrayList;

import tint.TintCallback;
import tint.TintableButton;

import transition.TransitionRunner;

import vector.AnimatedIconDrawable;

import widget.LinkedView;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {

    public final Object target;

    public final int mode;

    public MultiAnimatorListener(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Modes 1 and 3 repeat their end handling on cancel. Animator also calls onAnimationEnd
        // after a cancel, so these steps run twice and must stay repeatable.
        switch (mode){
            case 1:
                LinkedView linkedView = (LinkedView) this.target;
                linkedView.setEnabled(true);
                linkedView.linked.setEnabled(true);
                return;
            case 3:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.currentActionBarTopAnimator = null;
                layout.animatingForFling = false;
                return;
            default:
                super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode){
            case 0:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            case 1:
                LinkedView linkedView = (LinkedView) this.target;
                linkedView.setEnabled(true);
                linkedView.linked.setEnabled(true);
                return;
            case 2:
                RepeatingAnimation indicator = (RepeatingAnimation) this.target;
                // The indicator is reset and its animator started again as soon as a run ends.
                indicator.reset();
                indicator.animator.start();
                return;
            case 3:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.currentActionBarTopAnimator = null;
                layout.animatingForFling = false;
                return;
            case 4:
                ((TransitionRunner) this.target).finish();
                // Detaching after finish means later runs of the same animator do not call finish
                // again.
                animation.removeListener(this);
                return;
            default:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) this.target;
                ColorStateList colorStateList;
                // Iterates over a copy of callbacks, so changes to the list during the loop do not
                // affect it.
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintableButton button = ((TintCallback) arrayList.get(i)).button;
                    colorStateList = button.tintList;
                    if (colorStateList != null) {
                        // At the end the whole tint list is applied, so the icon follows later
                        // state changes. onAnimationStart, by contrast, fixes one color for the
                        // button's state at that moment.
                        DrawableTint.setTintList(drawable, colorStateList);
                    }
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode){
            case 1:
                LinkedView linkedView = (LinkedView) this.target;
                linkedView.setEnabled(false);
                linkedView.linked.setEnabled(false);
                return;
            case 5:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) this.target;
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintableButton button = ((TintCallback) arrayList.get(i)).button;
                    ColorStateList colorStateList = button.tintList;
                    if (colorStateList != null) {
                        int defaultColor = colorStateList.getDefaultColor();
                        // Falls back to the list's default color when the button's state has no
                        // entry of its own.
                        DrawableTint.setTint(drawable, colorStateList.getColorForState(button.state, defaultColor));
                    }
                }
                return;
            default:
                super.onAnimationStart(animation);
        }
    }
}
