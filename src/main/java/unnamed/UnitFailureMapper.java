package unnamed;

/**
 * Maps any input, a failure included, to the single UnitResult.VALUE.
 */
public final class UnitFailureMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        int i = NotificationHandler.DEFAULT_MODE;
        return UnitResult.VALUE;
    }
}
