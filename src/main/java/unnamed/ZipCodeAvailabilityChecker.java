/*
 * Holds the request transport and the StringResolver that the availability consumers use for their
 * messages. The static logger is shared by those consumers.
 */
package unnamed;

public final class ZipCodeAvailabilityChecker implements HomeLocationZipCodeAvailabilityChecker {
    public static final batd logger = batd.c();
    public final RequestTransport service;
    public final StringResolver stringResolver;

    public ZipCodeAvailabilityChecker(RequestTransport transport,
                                      StringResolver stringResolver) {
        this.service = transport;
        this.stringResolver = stringResolver;
    }

}
