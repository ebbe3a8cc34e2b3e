/*
 * Error callback for a failed client setting write: both accept overloads ignore the throwable and
 * log the fixed persist-error message through ClientSettingsStoreImpl.
 */
package unnamed;

public final class ClientInfoErrorLogger implements ErrorAwareConsumer {
    @Override // unnamed.ErrorAwareConsumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ClientSettingsStoreImpl.logPersistError();
    }

    @Override // unnamed.ErrorAwareConsumer
    public final void accept(Throwable th) {
        ClientSettingsStoreImpl.logPersistError();
    }
}
