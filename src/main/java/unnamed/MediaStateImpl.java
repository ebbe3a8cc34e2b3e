/*
 * Holds the state of a media session and reports changes as bits to registered SelectionListener
 * objects. Most setters compare against the stored value, store it and pass a bit to
 * dispatchFlags, which ORs it into pendingFlags and delivers at once unless an update is open.
 * beginUpdate and endUpdate must be called as a pair: between them bits only accumulate, and
 * endUpdate delivers their union in one onSelected call. The bits are 1 track type, 2 playing or
 * buffering, 4 live, 8 position, 16 buffered position, 32 title, 64 subtitle, 128 metadata, 256
 * artwork, 1024 extra text, 4096 audio route, 32768 speed and 131072 size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import j$.util.Objects;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

final class MediaStateImpl implements MediaState {
    /**
     * True between beginUpdate and endUpdate and while reset runs; compareAndSet on it makes a
     * nested begin or an unmatched end throw IllegalStateException.
     */
    private final AtomicBoolean updating = new AtomicBoolean();
    /**
     * Copy-on-write set, so a listener can add or remove listeners while dispatchFlags iterates
     * without a ConcurrentModificationException; adding the same listener twice stores it once.
     */
    private final Set listeners = new CopyOnWriteArraySet();
    private int trackType = 0;
    private boolean live;
    private boolean buffering;
    private boolean playing;
    /**
     * Title and subtitle stay non-null because the setters map null to the empty string, which
     * reset also restores.
     */
    private CharSequence title = "";
    private CharSequence subtitle = "";
    private long positionUs;
    private float playbackSpeed = 1.0f;
    private long bufferedPositionMs;
    private ThumbnailList metadata = new ThumbnailList();
    private Bitmap artwork;
    private Bitmap backgroundArtwork;
    private CharSequence extraText = "";
    private int width;
    private int height;
    private AudioRoute audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
    /**
     * Change bits not yet delivered because an update was open; dispatchFlags sets it back to zero
     * whenever it delivers.
     */
    private int pendingFlags;

    // Collects the flags; they are only delivered to listeners while no update is in progress.
    private final void dispatchFlags(int flags) {
        // ORing merges repeated changes of one field: setTitle called twice inside an update
        // yields a single onSelected(32) at endUpdate.
        this.pendingFlags |= flags;
        if (!this.updating.get() && this.pendingFlags != 0) {
            int delivered = this.pendingFlags;
            // Cleared before any listener runs. A setter called from inside onSelected
            // re-enters this method and delivers at once.
            this.pendingFlags = 0;
            for (SelectionListener listener : (Set<SelectionListener>) this.listeners) {
                listener.onSelected(delivered);
            }
        }
    }

    @Override // unnamed.MediaState
    public final boolean setAudioRoute(AudioRoute audioRoute) {
        if (this.audioRoute == audioRoute) {
            return false;
        }
        this.audioRoute = audioRoute;
        dispatchFlags(4096);
        return true;
    }

    @Override // unnamed.MediaState
    public final AudioRoute getAudioRoute() {
        return this.audioRoute;
    }

    @Override // unnamed.MediaState
    public final int setBackgroundArtwork(Bitmap artwork, Bitmap backgroundArtwork) {
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setMetadataIgnored(ThumbnailList metadata) {
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setExtraTextIgnored(CharSequence title) {
        return 0;
    }

    @Override // unnamed.MediaState
    public final float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override // unnamed.MediaState
    public final int setPlaybackSpeed(float playbackSpeed) {
        if (this.playbackSpeed == playbackSpeed) {
            return 0;
        }
        this.playbackSpeed = playbackSpeed;
        dispatchFlags(32768);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setSize(int width, int height) {
        this.width = width;
        this.height = height;
        dispatchFlags(131072);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int getWidth() {
        return this.width;
    }

    @Override // unnamed.MediaState
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.MediaState
    public final int getQueueSize() {
        return 0;
    }

    @Override // unnamed.MediaState
    public final ThumbnailList getMetadata() {
        return this.metadata;
    }

    @Override // unnamed.MediaState
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override // unnamed.MediaState
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override // unnamed.MediaState
    public final void endUpdate() {
        if (this.updating.compareAndSet(true, false)) {
            dispatchFlags(0);
            return;
        }
        throw new IllegalStateException();
    }

    @Override // unnamed.MediaState
    public final void addListener(SelectionListener listener) {
        this.listeners.add(listener);
    }

    @Override // unnamed.MediaState
    public final void beginUpdate() {
        // Fails if an update is already open, including the one reset opens, so updates cannot
        // nest.
        if (!this.updating.compareAndSet(false, true)) {
            throw new IllegalStateException();
        }
    }

    @Override // unnamed.MediaState
    public final void removeListener(SelectionListener listener) {
        this.listeners.remove(listener);
    }

    @Override // unnamed.MediaState
    public final boolean isLive() {
        return this.live;
    }

    @Override // unnamed.MediaState
    public final boolean isBuffering() {
        return this.buffering;
    }

    @Override // unnamed.MediaState
    public final boolean isPlaying() {
        return this.playing;
    }

    @Override // unnamed.MediaState
    public final int getTrackType() {
        return this.trackType;
    }

    @Override // unnamed.MediaState
    public final void setTitleAndSubtitle(CharSequence title, CharSequence subtitle) {
        if (title == null) {
            title = "";
        }
        if (subtitle == null) {
            subtitle = "";
        }
        int flags = 0;
        if (!TextUtils.equals(this.title, title)) {
            this.title = title;
            flags = 32;
        }
        if (!TextUtils.equals(this.subtitle, subtitle)) {
            this.subtitle = subtitle;
            flags |= 64;
        }
        if (flags != 0) {
            dispatchFlags(flags);
        }
    }

    @Override // unnamed.MediaState
    public final int reset() {
        if (this.updating.compareAndSet(false, true)) {
            int i = 0;
            if (this.trackType != 0) {
                this.trackType = 0;
                i = 1;
            }
            if (this.playing || this.buffering) {
                this.playing = false;
                this.buffering = false;
                i |= 2;
            }
            if (this.live) {
                this.live = false;
                i |= 4;
            }
            if (this.positionUs != 0) {
                this.positionUs = 0;
                i |= 8;
            }
            if (this.bufferedPositionMs != 0) {
                this.bufferedPositionMs = 0;
                i |= 16;
            }
            if (!TextUtils.equals(this.title, "")) {
                this.title = "";
                i |= 32;
            }
            if (!TextUtils.equals(this.subtitle, "")) {
                this.subtitle = "";
                i |= 64;
            }
            if (!TextUtils.equals(this.extraText, "")) {
                this.extraText = "";
                i |= 1024;
            }
            // Metadata counts as changed only if its built proto differs from that of a fresh
            // ThumbnailList, so an empty list that is merely another instance leaves bit 128
            // clear.
            ThumbnailList thumbnailList = new ThumbnailList();
            if (!Objects.equals(this.metadata.buildProto(), thumbnailList.buildProto())) {
                this.metadata = thumbnailList;
                i |= 128;
            }
            // The bitmaps are cleared without checking, so bit 256 is always in the result: a
            // reset where only playing was set delivers 2 | 256 = 258.
            this.artwork = null;
            this.backgroundArtwork = null;
            i |= 256;
            dispatchFlags(i);
            // dispatchFlags(i) above only accumulated because updating was still true; closing the
            // update here and calling dispatchFlags(0) delivers the union.
            if (this.updating.compareAndSet(true, false)) {
                dispatchFlags(0);
                return 0;
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }

    @Override // unnamed.MediaState
    public final int setArtwork(Bitmap artwork, Bitmap backgroundArtwork) {
        this.artwork = artwork;
        this.backgroundArtwork = backgroundArtwork;
        dispatchFlags(256);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setBufferedPositionMs(long bufferedPosition) {
        if (this.bufferedPositionMs == bufferedPosition) {
            return 0;
        }
        this.bufferedPositionMs = bufferedPosition;
        dispatchFlags(16);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setLive(boolean isLive) {
        if (this.live == isLive) {
            return 0;
        }
        this.live = isLive;
        dispatchFlags(4);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setMetadata(ThumbnailList metadata) {
        if (Objects.equals(this.metadata.buildProto(), metadata.buildProto())) {
            return 0;
        }
        this.metadata = metadata;
        dispatchFlags(128);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setPlayingAndBuffering(boolean isPlaying, boolean isBuffering) {
        if (this.playing == isPlaying && this.buffering == isBuffering) {
            return 0;
        }
        this.playing = isPlaying;
        this.buffering = isBuffering;
        dispatchFlags(2);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setPositionUs(long positionUs) {
        if (this.positionUs == positionUs) {
            return 0;
        }
        this.positionUs = positionUs;
        dispatchFlags(8);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setSubtitle(CharSequence text) {
        if (text == null) {
            text = "";
        }
        if (TextUtils.equals(this.subtitle, text)) {
            return 0;
        }
        this.subtitle = text;
        dispatchFlags(64);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setTitle(CharSequence text) {
        if (text == null) {
            text = "";
        }
        if (TextUtils.equals(this.title, text)) {
            return 0;
        }
        this.title = text;
        dispatchFlags(32);
        return 0;
    }

    @Override // unnamed.MediaState
    public final int setTrackType(int trackType) {
        if (this.trackType == trackType) {
            return 0;
        }
        this.trackType = trackType;
        dispatchFlags(1);
        return 0;
    }

    @Override // unnamed.MediaState
    public final long getBufferedPositionMs() {
        return this.bufferedPositionMs;
    }

    @Override // unnamed.MediaState
    public final Bitmap getArtwork() {
        return this.artwork;
    }

    @Override // unnamed.MediaState
    public final Bitmap getBackgroundArtwork() {
        return this.backgroundArtwork;
    }

    @Override // unnamed.MediaState
    public final long getPositionUs() {
        return this.positionUs;
    }

    @Override // unnamed.MediaState
    public final int setExtraText(CharSequence text) {
        return 0;
    }
}
