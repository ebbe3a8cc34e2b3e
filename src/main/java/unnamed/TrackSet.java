/*
 * Groups a track kind, two item lists and a selected index, initially 0.
 */
package unnamed;

public final class TrackSet {
    public final int kind;
    public ItemList primaryTracks;
    public ItemList secondaryTracks;
    public int selectedIndex = 0;

    public TrackSet(int trackCategory) {
        this.kind = trackCategory;
    }
}
