/*
 * Mapper that logs a Throwable through ResponseProtoProcessor and returns integer 0.
 */
package unnamed;

public final class ThrowableToZero implements Mapper {
    @Override
    public final Object apply(Object t) {
        ResponseProtoProcessor.logFailure((Throwable) t);
        return 0;
    }
}
