/*
 * Passes each received Throwable to AccountSettingsStore.access$100; the Object overload casts
 * first, so other types throw ClassCastException.
 */
package unnamed;

public final class AccountErrorHandler1 implements ErrorAwareConsumer {
    @Override
    public final void accept(Object t) {
        Throwable e = (Throwable) t;
        AccountSettingsStore.access$100(e);
    }

    @Override
    public final void accept(Throwable e) {
        AccountSettingsStore.access$100(e);
    }
}
