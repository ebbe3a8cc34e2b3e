package unnamed;

/**
 * A snackbar to show: its message, duration and line limit, and an optional action (text plus a
 * command or a runnable). Built by SnackbarBuilder and posted to the event bus; ToastQueueController
 * shows it, calling beforeAction and afterAction around setting the action.
 */
public abstract class ItemModel2 {
    public abstract int getMaxLines();

    public abstract int getDuration();

    public abstract Command getCommand();

    public abstract CharSequence getMessage();

    public abstract CharSequence getActionText();

    public abstract Runnable getActionRunnable();

    public abstract void beforeAction();

    public abstract void afterAction();
}
