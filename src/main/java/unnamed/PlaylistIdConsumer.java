/*
 * Copies the playlist id from each watch-playlist-panel event into the director's playlist sync;
 * an event with a null id leaves the sync unchanged.
 */
package unnamed;

public final class PlaylistIdConsumer implements ValueConsumer {
    public final MdxDirector director;

    public PlaylistIdConsumer(MdxDirector director) {
        this.director = director;
    }

    @Override
    public final void accept(Object obj) {
        String str = ((WatchPlaylistPanelEvent) obj).getWatchNextResponseModel().playlistId;
        if (str != null) {
            this.director.playlistSync.setPlaylistId(str);
        }
    }
}
