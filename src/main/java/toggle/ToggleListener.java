package toggle;

/**
 * Told when one of a pair of mode buttons has been checked.
 */
public interface ToggleListener {

    /**
     * Called after the checked states of both buttons have been set.
     */
    void onToggle();
}
