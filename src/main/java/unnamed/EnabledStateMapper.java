package unnamed;

import com.google.common.base.Optional;

/**
 * Maps an Optional to true exactly when it holds a value.
 */
public final class EnabledStateMapper
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        return ((Optional) object).isPresent();
    }
}
