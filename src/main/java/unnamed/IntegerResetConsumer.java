/*
 * Consumer that calls cancel on its owner's sleeper whenever any value arrives; the value is not
 * inspected.
 */
package unnamed;

public final class IntegerResetConsumer implements ValueConsumer {
    public final RetryingDataSource owner;

    public IntegerResetConsumer(RetryingDataSource retryingDataSource) {
        this.owner = retryingDataSource;
    }

    @Override
    public final void accept(Object o) {
        this.owner.sleeper.cancel();
    }
}
