/*
 * Consumer that calls cancel on the owning RetryingDataSource's current sleeper whenever any value
 * arrives, without looking at the value.
 */
package unnamed;

public final class BooleanResetConsumer implements ValueConsumer {
    public final RetryingDataSource owner;

    public BooleanResetConsumer(RetryingDataSource retryingDataSource) {
        this.owner = retryingDataSource;
    }

    @Override
    public final void accept(Object o) {
        this.owner.sleeper.cancel();
    }
}
