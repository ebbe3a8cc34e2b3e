package unnamed;

/**
 * Extracts the value held by a {@link MeasuredValueHolder}.
 */
public final class ValueExtractor implements Scheduler3 {

    @Override
    public Object apply(Object arg) {
        // Any argument that is not a MeasuredValueHolder throws ClassCastException.
        MeasuredValueHolder measuredValueHolder = (MeasuredValueHolder) arg;
        return measuredValueHolder.getValue();
    }
}
