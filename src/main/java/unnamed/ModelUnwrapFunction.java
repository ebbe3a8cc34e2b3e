/*
 * Maps a PlayerMode to the result of its isExpanded call.
 */
package unnamed;

public final class ModelUnwrapFunction implements Scheduler3 {
    @Override
    public Object apply(Object value) {
        return ((PlayerMode) value).isExpanded();
    }
}
