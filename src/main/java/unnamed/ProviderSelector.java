/*
 * Callable that returns one of the container's four lazy providers, chosen by a type number, and
 * resolves it on whichever thread runs the task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderSelector implements Callable {
    public final ProviderContainer container;
    public final int providerType;

    public ProviderSelector(ProviderContainer container, int providerType) {
        this.container = container;
        this.providerType = providerType;
    }

    @Override
    public final Object call() {
        int providerType_ = this.providerType;
        ProviderContainer container_ = this.container;
        // Types map as 2 to first, 3 to second, 4 to third and 5 to fourth. Type 1 and every other
        // value throw IllegalArgumentException, which fails the task's future.
        switch (providerType_ - 1) {
            case 1:
                return (EventProvider) container_.firstProvider.get();
            case 2:
                return (EventProvider) container_.secondProvider.get();
            case 3:
                return (EventProvider) container_.thirdProvider.get();
            case 4:
                return (EventProvider) container_.fourthProvider.get();
            default:
                throw new IllegalArgumentException();
        }
    }
}
