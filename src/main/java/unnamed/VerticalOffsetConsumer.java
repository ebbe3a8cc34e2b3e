/*
 * Stores each delivered offset in the handler's verticalOffset, which is added to the y of copied
 * events before velocity tracking.
 */
package unnamed;

public final class VerticalOffsetConsumer implements ValueConsumer {
    public final FlingGestureHandler touchHandler;

    public VerticalOffsetConsumer(FlingGestureHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final void accept(Object object) {
        int offset = (Integer) object;
        this.touchHandler.verticalOffset = offset;
    }
}
