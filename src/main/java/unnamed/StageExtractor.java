/*
 * Maps a ComponentBindingEvent to its stage field. Any other input throws ClassCastException.
 */
package unnamed;

public final class StageExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return ((ComponentBindingEvent) obj).stage;
    }
}
