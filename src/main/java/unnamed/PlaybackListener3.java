/*
 * Called with a BrowseContext once createRequestInternal has filled it in.
 */
package unnamed;

public interface PlaybackListener3 {
    void onPlayerCreated(BrowseContext BrowseContext);
}
