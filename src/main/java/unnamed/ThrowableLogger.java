package unnamed;

/**
 * Both overloads pass the failure to ProfileStatsStore.logStoreFailure. The Object overload casts, so a
 * non-Throwable raises ClassCastException.
 */
public final class ThrowableLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        ProfileStatsStore.logStoreFailure((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        ProfileStatsStore.logStoreFailure(th);
    }
}
