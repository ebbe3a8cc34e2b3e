/*
 * Turns any throwable into an IllegalStateException with a fixed timeout message.
 * QueriesContainerManager uses it when waiting for its container.
 */
package unnamed;

public final class TimeoutExceptionMapper implements MappingFunction {
    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return new IllegalStateException("Timed out trying to build the Queries container.");
    }
}
