/*
 * Holds the same media state as MediaStateImpl but notifies no one: the listener and update
 * methods do nothing, and the int setters return the change bit for the caller to combine and
 * deliver. A MetadataOverride layer sits over title, subtitle, metadata and both bitmaps. While
 * its overridden flag is set, the matching getters return a non-null override value in place of
 * the stored one, and isLive reports false. setMetadataIgnored, setExtraTextIgnored, setExtraText
 * and setBackgroundArtwork write that layer, while getQueueSize and reset empty it and report bit
 * 524288.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import j$.util.Objects;

final class MediaStateWithOverride implements MediaState {
    private int trackType = 0;
    private boolean live;
    private boolean buffering;
    private boolean playing;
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
     * Override layer read by getTitle, getSubtitle, getMetadata, getArtwork, getBackgroundArtwork
     * and isLive; the reference is final, so only its fields change.
     */
    private final MetadataOverride metadataOverride = new MetadataOverride();

    @Override // unnamed.MediaState
    public final boolean setAudioRoute(AudioRoute audioRoute) {
        if (this.audioRoute == audioRoute) {
            return false;
        }
        this.audioRoute = audioRoute;
        return true;
    }

    @Override // unnamed.MediaState
    public final AudioRoute getAudioRoute() {
        return this.audioRoute;
    }

    @Override // unnamed.MediaState
    public final int setBackgroundArtwork(Bitmap artwork, Bitmap backgroundArtwork) {
        if (artwork == null && backgroundArtwork == null && this.metadataOverride.artwork == null && this.metadataOverride.backgroundArtwork == null) {
            return 0;
        }
        this.metadataOverride.artwork = artwork;
        this.metadataOverride.backgroundArtwork = backgroundArtwork;
        return 256;
    }

    @Override // unnamed.MediaState
    public final int setMetadataIgnored(ThumbnailList metadata) {
        return this.metadataOverride.updateMetadata(metadata);
    }

    @Override // unnamed.MediaState
    public final int setExtraTextIgnored(CharSequence title) {
        if (TextUtils.equals(this.metadataOverride.title, title)) {
            return 0;
        }
        this.metadataOverride.title = title;
        this.metadataOverride.setOverridden(true);
        return 32;
    }

    @Override // unnamed.MediaState
    public final int setExtraText(CharSequence text) {
        if (TextUtils.equals(this.metadataOverride.subtitle, text)) {
            return 0;
        }
        this.metadataOverride.subtitle = text;
        this.metadataOverride.setOverridden(true);
        return 64;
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
        return 32768;
    }

    @Override // unnamed.MediaState
    public final int setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return 131072;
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
        MetadataOverride metadataOverride = this.metadataOverride;
        if (!TextUtils.equals(metadataOverride.title, null)) {
            metadataOverride.title = null;
            metadataOverride.setOverridden(true);
        }
        MetadataOverride metadataOverride2 = this.metadataOverride;
        if (!TextUtils.equals(metadataOverride2.subtitle, null)) {
            metadataOverride2.subtitle = null;
            metadataOverride2.setOverridden(true);
        }
        MetadataOverride metadataOverride3 = this.metadataOverride;
        if (metadataOverride3.artwork != null || metadataOverride3.backgroundArtwork != null) {
            metadataOverride3.artwork = null;
            metadataOverride3.backgroundArtwork = null;
        }
        // updateMetadata(null) turns the flag on when metadata was present, so the flag must be
        // cleared after it, not before.
        this.metadataOverride.updateMetadata(null);
        this.metadataOverride.setOverridden(false);
        return 524288;
    }

    @Override // unnamed.MediaState
    public final ThumbnailList getMetadata() {
        MetadataOverride metadataOverride = this.metadataOverride;
        ThumbnailList metadata = this.metadata;
        if (!metadataOverride.overridden || metadataOverride.metadata == null) {
            return metadata;
        }
        return metadataOverride.metadata;
    }

    @Override // unnamed.MediaState
    public final CharSequence getSubtitle() {
        MetadataOverride metadataOverride = this.metadataOverride;
        CharSequence tracName = this.subtitle;
        if (tracName == null) {
            tracName = "";
        }
        if (!metadataOverride.overridden || metadataOverride.subtitle == null) {
            return tracName;
        }
        return metadataOverride.subtitle;
    }

    @Override // unnamed.MediaState
    public final CharSequence getTitle() {
        MetadataOverride metadataOverride = this.metadataOverride;
        CharSequence title = this.title;
        if (title == null) {
            title = "";
        }
        if (!metadataOverride.overridden || metadataOverride.title == null) {
            return title;
        }
        return metadataOverride.title;
    }

    @Override // unnamed.MediaState
    public final void endUpdate() {
    }

    @Override // unnamed.MediaState
    public final void addListener(SelectionListener listener) {
    }

    @Override // unnamed.MediaState
    public final void beginUpdate() {
    }

    @Override // unnamed.MediaState
    public final void removeListener(SelectionListener listener) {
    }

    @Override // unnamed.MediaState
    public final boolean isLive() {
        MetadataOverride metadataOverride = this.metadataOverride;
        if (metadataOverride.overridden) {
            return false;
        }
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
        CharSequence charSequence = title == null ? "" : title;
        if (!TextUtils.equals(this.title, charSequence)) {
            this.title = charSequence;
        }
        CharSequence charSequence2 = subtitle == null ? "" : subtitle;
        if (!TextUtils.equals(this.subtitle, charSequence2)) {
            this.subtitle = charSequence2;
        }
    }

    @Override // unnamed.MediaState
    public final int reset() {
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
            this.positionUs = 0L;
            i |= 8;
        }
        if (this.bufferedPositionMs != 0) {
            this.bufferedPositionMs = 0L;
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
        ThumbnailList thumbnailList = new ThumbnailList();
        if (!Objects.equals(this.metadata.buildProto(), thumbnailList.buildProto())) {
            this.metadata = thumbnailList;
            i |= 128;
        }
        if (this.artwork != null || this.backgroundArtwork != null) {
            this.artwork = null;
            this.backgroundArtwork = null;
            i |= 256;
        }
        // The override flag may turn on while the fields are cleared and is forced false at the
        // end.
        MetadataOverride metadataOverride = this.metadataOverride;
        if (!TextUtils.equals(metadataOverride.title, null)) {
            metadataOverride.title = null;
            metadataOverride.setOverridden(true);
        }
        MetadataOverride metadataOverride2 = this.metadataOverride;
        if (!TextUtils.equals(metadataOverride2.subtitle, null)) {
            metadataOverride2.subtitle = null;
            metadataOverride2.setOverridden(true);
        }
        MetadataOverride metadataOverride3 = this.metadataOverride;
        if (metadataOverride3.artwork != null || metadataOverride3.backgroundArtwork != null) {
            metadataOverride3.artwork = null;
            metadataOverride3.backgroundArtwork = null;
        }
        this.metadataOverride.updateMetadata(null);
        this.metadataOverride.setOverridden(false);
        return i | 524288;
    }

    @Override // unnamed.MediaState
    public final int setArtwork(Bitmap artwork, Bitmap backgroundArtwork) {
        if (artwork == null && backgroundArtwork == null && this.artwork == null && this.backgroundArtwork == null) {
            return 0;
        }
        this.artwork = artwork;
        this.backgroundArtwork = backgroundArtwork;
        return 256;
    }

    @Override // unnamed.MediaState
    public final int setBufferedPositionMs(long bufferedPosition) {
        if (this.bufferedPositionMs == bufferedPosition) {
            return 0;
        }
        this.bufferedPositionMs = bufferedPosition;
        return 16;
    }

    @Override // unnamed.MediaState
    public final int setLive(boolean isLive) {
        if (this.live == isLive) {
            return 0;
        }
        this.live = isLive;
        return 4;
    }

    @Override // unnamed.MediaState
    public final int setMetadata(ThumbnailList metadata) {
        if (Objects.equals(this.metadata.buildProto(), metadata.buildProto())) {
            return 0;
        }
        this.metadata = metadata;
        return 128;
    }

    @Override // unnamed.MediaState
    public final int setPlayingAndBuffering(boolean isPlaying, boolean isBuffering) {
        if (this.playing == isPlaying && this.buffering == isBuffering) {
            return 0;
        }
        this.playing = isPlaying;
        this.buffering = isBuffering;
        return 2;
    }

    @Override // unnamed.MediaState
    public final int setPositionUs(long positionUs) {
        if (this.positionUs == positionUs) {
            return 0;
        }
        this.positionUs = positionUs;
        return 8;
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
        return 64;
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
        return 32;
    }

    @Override // unnamed.MediaState
    public final int setTrackType(int trackType) {
        if (this.trackType == trackType) {
            return 0;
        }
        this.trackType = trackType;
        return 1;
    }

    @Override // unnamed.MediaState
    public final long getBufferedPositionMs() {
        return this.bufferedPositionMs;
    }

    @Override // unnamed.MediaState
    public final Bitmap getArtwork() {
        MetadataOverride metadataOverride = this.metadataOverride;
        Bitmap artwork = this.artwork;
        if (!metadataOverride.overridden || metadataOverride.artwork == null) {
            return artwork;
        }
        return metadataOverride.artwork;
    }

    @Override // unnamed.MediaState
    public final Bitmap getBackgroundArtwork() {
        MetadataOverride metadataOverride = this.metadataOverride;
        Bitmap bgArtwork = this.backgroundArtwork;
        if (!metadataOverride.overridden || metadataOverride.backgroundArtwork == null) {
            return bgArtwork;
        }
        return metadataOverride.backgroundArtwork;
    }

    @Override // unnamed.MediaState
    public final long getPositionUs() {
        return this.positionUs;
    }
}
