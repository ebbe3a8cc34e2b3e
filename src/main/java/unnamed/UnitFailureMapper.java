package unnamed;

import kotlin.Unit;

/**
 * Maps any input, a failure included, to the single Unit.INSTANCE.
 */
public final class UnitFailureMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        int i = NotificationHandler.DEFAULT_MODE;
        return Unit.INSTANCE;
    }
}
