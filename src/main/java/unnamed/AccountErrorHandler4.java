/*
 * Passes each received Throwable to AccountSettingsStore.access$200; the Object overload casts
 * first, so other types throw ClassCastException.
 */
package unnamed;

public final class AccountErrorHandler4 implements ErrorAwareConsumer {
    @Override
    public final void accept(Object t) {
        Throwable e = (Throwable) t;
        AccountSettingsStore.access$200(e);
    }

    @Override
    public final void accept(Throwable e) {
        AccountSettingsStore.access$200(e);
    }
}
