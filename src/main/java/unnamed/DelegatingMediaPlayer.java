/*
 * Puts a MediaPlayerHolder behind PlayerBackend and also acts as that holder's listener. The
 * constructor casts the backend to MediaPlayerHolder and points the holder's listener at this
 * object, so the backend must be a MediaPlayerHolder or construction fails with
 * ClassCastException. Commands go straight to the holder's android MediaPlayer, except
 * setStartPosition, which goes through the holder so that its range check and seek-mode mapping
 * apply. Events flow from the MediaPlayer to the holder, then to this class, then to the listener
 * given to setListener; with no listener they are dropped.
 */
package unnamed;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Map;

public class DelegatingMediaPlayer implements PlayerBackend, MediaPlayerListener {
    protected final PlayerBackend holder;
    /**
     * Receives the events relayed here; null until setListener runs, and every callback checks it
     * before use.
     */
    private MediaPlayerListener listener;

    /**
     * Replaces any listener the holder already had, so from here on the holder reports only to
     * this object.
     */
    public DelegatingMediaPlayer(PlayerBackend holder) {
        this.holder = holder;
        int zero = FormatUtil.ZERO;
        ((MediaPlayerHolder) holder).listener = this;
    }

    @Override
    public final int getVideoWidth() {
        return ((MediaPlayerHolder) holder).mediaPlayer.getCurrentPosition();
    }

    @Override
    public final int getVideoHeight() {
        return ((MediaPlayerHolder) holder).mediaPlayer.getDuration();
    }

    @Override
    public final void pausePlayback() {
        ((MediaPlayerHolder) holder).mediaPlayer.pause();
    }

    @Override
    public final void prepare() {
        ((MediaPlayerHolder) holder).mediaPlayer.prepareAsync();
    }

    @Override
    public void releasePlayer() {
        throw null;
    }

    @Override
    public final void seekTo(int audioStreamType) {
        ((MediaPlayerHolder) holder).mediaPlayer.setAudioStreamType(audioStreamType);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map headers, PlayerConfigModel config) {
        throw null;
    }

    @Override
    public final void setDisplay(SurfaceHolder holder) {
        PlayerBackend h = this.holder;
        // An IllegalStateException from the MediaPlayer is swallowed, so a display passed while
        // the player rejects it is simply not applied.
        try {
            ((MediaPlayerHolder) h).mediaPlayer.setDisplay(holder);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setPlaybackParams(PlaybackParams playbackParams) {
        ((MediaPlayerHolder) holder).mediaPlayer.setPlaybackParams(playbackParams);
    }

    @Override
    public final void setLooping(boolean looping) {
    }

    @Override
    public final void setSurface(Surface surface) {
        PlayerBackend h = this.holder;
        try {
            ((MediaPlayerHolder) h).mediaPlayer.setSurface(surface);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void setVolume(float leftVolume, float rightVolume) {
        // Each channel is multiplied by the holder's config volume multiplier and clamped to 0..1,
        // with NaN or non-positive results giving 0; with no config yet (before the holder's
        // setDataSource) the values go through as given. Example: 0.6 with multiplier 2.0 is 1.2,
        // sent as 1.0.
        MediaPlayerHolder base = (MediaPlayerHolder) this.holder;
        float l = leftVolume;
        PlayerConfigModel config = base.config;
        if (config != null) {
            l = leftVolume * config.volumeMultiplier();
            if (Float.isNaN(l) || l <= 0.0f) {
                l = 0.0f;
            } else {
                l = Math.min(l, 1.0f);
            }
        }
        leftVolume = l;

        float r = rightVolume;
        config = base.config;
        if (config != null) {
            r = rightVolume * config.volumeMultiplier();
            if (Float.isNaN(r) || r <= 0.0f) {
                r = 0.0f;
            } else {
                r = Math.min(r, 1.0f);
            }
        }
        rightVolume = r;

        base.mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public final void start() {
        ((MediaPlayerHolder) holder).mediaPlayer.start();
    }

    @Override
    public final void setStartPosition(long positionMs, int referenceMode) {
        // Sent through the holder, which drops positions outside the int range and maps
        // referenceMode to a MediaPlayer seek mode.
        holder.setStartPosition(positionMs, referenceMode);
    }

    @Override
    public final void onPlayerPrepared(PlayerBackend mediaPlayer) {
        MediaPlayerListener l = listener;
        if (l != null) {
            // The listener must be a MediaPlayerCallbacks; its state is marked prepared and given
            // the duration read through getVideoHeight as positionMs, and startPlayback then gets
            // this wrapper, not the holder.
            MediaPlayerCallbacks callbacks = (MediaPlayerCallbacks) l;
            MediaPlayerState state = callbacks.state;
            state.prepared = true;
            int v = getVideoHeight();
            state.session.positionMs = v;
            callbacks.startPlayback(this);
        }
    }

    @Override
    public final void onVideoSizeChanged(PlayerBackend mediaPlayer, int width, int height) {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onVideoSizeChanged(this, width, height);
        }
    }

    @Override
    public final void onBufferingUpdate(int percent) {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onBufferingUpdate(percent);
        }
    }

    @Override
    public final void onPlaybackCompleted() {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onPlaybackCompleted();
        }
    }

    @Override
    public final boolean onError(int error, int extra) {
        MediaPlayerListener l = listener;
        if (l != null) {
            // Reports the error as handled whenever a listener exists, whatever that listener
            // returns; with none, false goes back to the holder.
            l.onError(error, extra);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onInfo(int what, int extra) {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public final void onSeekComplete() {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onSeekComplete();
        }
    }

    @Override
    public final int getCurrentPosition() {
        return ((MediaPlayerHolder) holder).mediaPlayer.getAudioSessionId();
    }
}
