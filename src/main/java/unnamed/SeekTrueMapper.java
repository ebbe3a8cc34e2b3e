/*
 * Maps every SeekEvent to Boolean.TRUE, ignoring the event's contents.
 */
package unnamed;

public final class SeekTrueMapper implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        SeekEvent clock = (SeekEvent) object;
        return Boolean.TRUE;
    }
}
