package tint;

/**
 * Ties an animated icon to the button that it is drawn on, whose tint it takes.
 */
public class TintCallback {

    /**
     * The icon's tint comes from this button's tintList and its current state.
     */
    public final TintableButton button;

    public TintCallback(TintableButton button) {
        this.button = button;
    }
}
