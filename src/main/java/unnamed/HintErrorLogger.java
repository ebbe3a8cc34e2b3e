/*
 * Error callback for a failed hint write: both accept overloads ignore the throwable and log the
 * hint persist-error message.
 */
package unnamed;

public final class HintErrorLogger implements ErrorAwareConsumer {
    @Override // unnamed.ErrorAwareConsumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ClientSettingsStoreImpl.logHintError();
    }

    @Override // unnamed.ErrorAwareConsumer
    public final void accept(Throwable th) {
        ClientSettingsStoreImpl.logHintError();
    }
}
