package unnamed;

/**
 * Maps the landscape flag to the orientation codes used by FlingGestureHandler.
 */
public final class OrientationToIntMapper
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        // Landscape tracks horizontal movement (2), otherwise vertical (1).
        return ((Boolean) object).booleanValue() ? 2 : 1;
    }
}
