/*
 * Minimal TimelineEntry holding a fixed id and a reassignable parent; setParent simply replaces
 * it, and unlike TimelineNode, getParent returns the parent without a null check, so it can return
 * null.
 */
package unnamed;

public final class NamedTreeNode implements TimelineEntry {
    public PlaybackTimeline parent;
    public final String id;

    public NamedTreeNode(PlaybackTimeline parent, String id) {
        this.parent = parent;
        this.id = id;
    }

    @Override
    public final PlaybackTimeline getParent() {
        return parent;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final void setParent(PlaybackTimeline playbackTimeline) {
        this.parent = playbackTimeline;
    }
}
