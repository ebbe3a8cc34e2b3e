/*
 * Returns the session's three observable fields as they stand at each call, so a field reassigned
 * on the session shows up on the next call.
 */
package unnamed;

final class ServiceProvidersImpl implements ServiceProviders {
    final CloudSession session;

    public ServiceProvidersImpl(CloudSession session) {
        this.session = session;
    }

    @Override
    public final bvkf getFirstProvider() {
        return this.session.firstObservable;
    }

    @Override
    public final bvkf getSecondProvider() {
        return this.session.secondObservable;
    }

    @Override
    public final bvkf getThirdProvider() {
        return this.session.thirdObservable;
    }
}
