/*
 * Mutable snapshot of what is playing: title, subtitle, artwork, play flag and thumbnail list.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import j$.util.Objects;

public final class NowPlayingState extends BaseState {

    public String title;
    public String subtitle;
    public Bitmap bitmap;
    public IconCompat icon;
    public boolean isPlaying;
    ThumbnailList playlistSummary;

    /**
     * Equality covers title, subtitle, isPlaying, and icon by reference; bitmap and
     * playlistSummary are ignored. hashCode uses the same four fields. Title must be non-null or
     * this throws.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NowPlayingState)) {
            return false;
        }

        NowPlayingState other = (NowPlayingState) obj;

        return this.title.equals(other.title)
                && this.subtitle.equals(other.subtitle)
                && this.icon == other.icon
                && this.isPlaying == other.isPlaying;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, subtitle, icon, isPlaying);
    }

    /**
     * Shallow copy: the strings, bitmap, icon and thumbnail list are shared with the source.
     */
    public NowPlayingState(NowPlayingState other) {
        this.title = other.title;
        this.subtitle = other.subtitle;
        this.icon = other.icon;
        this.bitmap = other.bitmap;
        this.isPlaying = other.isPlaying;
        this.playlistSummary = other.playlistSummary;
    }

    /**
     * Empty strings keep equals from dereferencing null; playlistSummary is left null.
     */
    public NowPlayingState() {
        this.title = "";
        this.subtitle = "";
        this.bitmap = null;
        this.icon = null;
        this.isPlaying = false;
    }
}
