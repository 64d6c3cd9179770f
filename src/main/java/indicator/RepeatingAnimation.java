package indicator;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * An indeterminate indicator: one turn of the view, started again from the start each time it ends.
 */
public class RepeatingAnimation {

    public final View view;
    public final ObjectAnimator animator;

    public RepeatingAnimation(View view) {
        this.view = view;
        // The animation runs from 0 to 360 degrees, one full turn, so a restart from 0 shows no
        // jump.
        this.animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
    }

    /** Puts the view back where a turn starts. */
    public void reset() {
        view.setRotation(0f);
    }
}
