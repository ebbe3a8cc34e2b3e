package unnamed;

/**
 * Returns the session's three observables in fixed order. Each call reads the field at that
 * moment.
 */
final class ServiceProvidersImpl implements ServiceProviders {
    final CloudSession session;

    public ServiceProvidersImpl(CloudSession session) {
        this.session = session;
    }

    @Override
    public final ConfigLoader getFirstProvider() {
        return this.session.firstObservable;
    }

    @Override
    public final ConfigLoader getSecondProvider() {
        return this.session.secondObservable;
    }

    @Override
    public final ConfigLoader getThirdProvider() {
        return this.session.thirdObservable;
    }
}
