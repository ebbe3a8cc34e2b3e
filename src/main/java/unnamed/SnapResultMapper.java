/*
 * Maps each gesture event to its stream of release types.
 */
package unnamed;

public final class SnapResultMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        return ((GestureEvent) input).releaseTypes();
    }
}
