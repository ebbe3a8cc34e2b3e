/*
 * Stores a runnable as the content view's dismiss callback; CompleteClickListener and
 * DismissAction later cast it to DismissRunnable.
 */
package unnamed;

public final class SetDismissCallbackAction
        implements ContentAction {
    public final Runnable callback;

    @Override
    public final void apply(ExpressSignInContentView container) {
        container.dismissCallback = callback;
    }

    public SetDismissCallbackAction(Runnable runnable) {
        super();
        callback = runnable;
    }
}
