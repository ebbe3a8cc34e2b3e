/*
 * Stores each delivered offset in the handler's horizontalOffset, which onTouch adds to the x of
 * copied events before velocity tracking.
 */
package unnamed;

public final class HorizontalOffsetConsumer implements ValueConsumer {
    public final FlingGestureHandler touchHandler;

    public HorizontalOffsetConsumer(FlingGestureHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final void accept(Object object) {
        int offset = (Integer) object;
        this.touchHandler.horizontalOffset = offset;
    }
}
