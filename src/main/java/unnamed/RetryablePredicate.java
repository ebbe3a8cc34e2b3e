/*
 * Default error filter: accepts only RetryableError and TransportException2. A
 * non-TrafficException argument fails the cast.
 */
package unnamed;

public final class RetryablePredicate implements ErrorFilter {
    public RetryablePredicate() {
    }

    @Override // unnamed.ErrorFilter
    public final boolean apply(Object obj) {
        TrafficException requestError = (TrafficException) obj;
        return (requestError instanceof RetryableError) || (requestError instanceof TransportException2);
    }
}
