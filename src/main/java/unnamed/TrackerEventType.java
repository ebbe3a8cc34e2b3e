/*
 * Two event kinds. isFinal returns the constructor flag, which is true only for
 * VISIBILITY_CHANGE_EVENT, and isVisibilityChange returns false for both kinds.
 */
package unnamed;

enum TrackerEventType implements TrackerEvent {
    POLLING_EVENT(false),
    VISIBILITY_CHANGE_EVENT(true);
    
    private final boolean visibilityChange;

    @Override
    public final boolean isFinal() {
        return this.visibilityChange;
    }

    @Override
    public final boolean isVisibilityChange() {
        return false;
    }

    private TrackerEventType(boolean visibilityChange) {
        this.visibilityChange = visibilityChange;
    }
}
