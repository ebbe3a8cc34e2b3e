package unnamed;

/**
 * Forwards a failure to the owning store's logFailure and yields null.
 */
public final class FailureHandler3 implements ResultMapper {
    public final StartupTokenStore owner;

    public FailureHandler3(StartupTokenStore startupTokenStore) {
        this.owner = startupTokenStore;
    }

    @Override // unnamed.ResultMapper
    public final Object apply(Object obj) {
        // Input that is not an Exception fails this cast.
        this.owner.logFailure((Exception) obj);
        return null;
    }
}
