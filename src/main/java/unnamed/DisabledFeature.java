package unnamed;

/**
 * Completable2 whose isComplete always returns false.
 */
public final class DisabledFeature implements Completable2 {
    public DisabledFeature() {
    }

    @Override
    public final boolean isComplete() {
        return false;
    }
}
