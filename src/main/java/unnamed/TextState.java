package unnamed;

/**
 * Base of the snackbar models: the text, the duration, the counterfactual flag and the hooks run
 * when a model is shown, dismissed, started and stopped.
 */
public abstract class TextState {
    public abstract int getDuration();

    public abstract CharSequence getText();

    public abstract boolean isCounterfactual();

    public abstract void onDismissed();

    public abstract void onShown();

    public abstract void onStart();

    public abstract void onStop();
}
