package unnamed;

/**
 * Completable2 whose isEnabled always returns false.
 */
public final class DisabledFeature implements Completable2 {
    public DisabledFeature() {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
