package unnamed;

/**
 * Maps an OptionalState to true exactly when it holds a value.
 */
public final class EnabledStateMapper
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        return ((OptionalState) object).isPresent();
    }
}
