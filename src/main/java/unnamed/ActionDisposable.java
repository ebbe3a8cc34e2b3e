package unnamed;

/**
 * A disposable that runs its action once, on the first dispose; an action that throws has its
 * error sent to the global reporter.
 */
public final class ActionDisposable extends ReferenceDisposable<Action5> {
    public ActionDisposable(Action5 action) {
        super(action);
        if (action == null) {
            throw new NullPointerException("value is null");
        }
    }

    @Override
    protected final void onDisposed(Action5 action) {
        action.run();
    }
}
