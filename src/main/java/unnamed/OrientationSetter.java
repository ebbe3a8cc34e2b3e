/*
 * Writes each delivered Integer into the handler's orientation; 1 makes it track vertical movement
 * and 2 horizontal, from the next event on.
 */
package unnamed;

public final class OrientationSetter implements ValueConsumer {
    public final FlingGestureHandler touchHandler;

    public OrientationSetter(FlingGestureHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final void accept(Object object) {
        int orientation = (Integer) object;
        this.touchHandler.orientation = orientation;
    }
}
