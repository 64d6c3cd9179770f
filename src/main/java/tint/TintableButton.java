package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;

/**
 * A button whose icon is tinted from tintList, by the button's current state set.
 */
public class TintableButton extends Button {

    public ColorStateList tintList;
    public int[] state;

    public TintableButton(Context context) {
        super(context);
        // The state is read once here, since no state change has been reported yet.
        state = getDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Refreshed on every change, so state always matches pressed and similar states.
        state = getDrawableState();
    }
}
