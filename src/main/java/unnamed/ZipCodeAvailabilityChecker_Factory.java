/*
 * Builds a new ZipCodeAvailabilityChecker on every get() from two plain providers, the request
 * transport first and then the string resolver. Unlike the request factories, it applies no
 * delegate checks.
 */
package unnamed;

public final class ZipCodeAvailabilityChecker_Factory implements Provider2 {
    public final InjectProvider serviceProvider;
    public final InjectProvider stringProvider;

    public ZipCodeAvailabilityChecker_Factory(InjectProvider sourceProvider, InjectProvider stringResolver) {
        this.serviceProvider = sourceProvider;
        this.stringProvider = stringResolver;
    }

    @Override
    public final Object get() {
        RequestTransport service = (RequestTransport) this.serviceProvider.get();
        StringResolver resolver = (StringResolver) this.stringProvider.get();
        return new ZipCodeAvailabilityChecker(service, resolver);
    }
}
