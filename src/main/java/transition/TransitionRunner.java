package transition;

/**
 * Runs what is to happen once a transition's animation has ended.
 */
public class TransitionRunner {

    public final Runnable endAction;

    public TransitionRunner(Runnable endAction) {
        this.endAction = endAction;
    }

    /**
     * Each call runs endAction again; nothing here stops a second run.
     */
    public void finish() {
        endAction.run();
    }
}
