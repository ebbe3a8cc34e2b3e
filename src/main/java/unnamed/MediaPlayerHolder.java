/*
 * Drives an android MediaPlayer as a PlayerBackend: commands call the MediaPlayer directly, and
 * the seven MediaPlayer callbacks registered in the constructor are passed on to one
 * MediaPlayerListener, or dropped when none is set. The config given to setDataSource scales
 * volumes, and setStartPosition checks the int range and maps reference modes to MediaPlayer seek
 * modes. DelegatingMediaPlayer writes listener and reads mediaPlayer and config directly.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.io.IOException;
import java.util.Map;

/**
 * Wraps an android MediaPlayer, takes all of its callbacks and relays each to one
 * MediaPlayerListener. config is kept only for volume scaling.
 */
public final class MediaPlayerHolder implements MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, PlayerBackend {
    public final MediaPlayer mediaPlayer;
    /**
     * Written by setListener and also directly by DelegatingMediaPlayer's constructor; every
     * callback reads it once into a local before the null check.
     */
    public MediaPlayerListener listener = null;
    public PlayerConfigModel config = null;

    /**
     * Registers this object for all seven callbacks, replacing any listeners already set on the
     * MediaPlayer.
     */
    public MediaPlayerHolder(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
    }

    @Override
    public final int getVideoWidth() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public final int getVideoHeight() {
        throw null;
    }

    @Override
    public final void pausePlayback() {
        mediaPlayer.pause();
    }

    @Override
    public final void prepare() {
        mediaPlayer.prepareAsync();
    }

    @Override
    public final void releasePlayer() {
        mediaPlayer.release();
    }

    @Override
    public final void seekTo(int audioStreamType) {
        mediaPlayer.setAudioStreamType(audioStreamType);
    }

    @Override
    public final void setDataSource(Context context, Uri uri, Map headers, PlayerConfigModel config) throws IOException {
        // config is stored only after setDataSource returns; on IOException it keeps its old
        // value.
        mediaPlayer.setDataSource(context, uri, headers);
        this.config = config;
    }

    @Override
    public final void setDisplay(SurfaceHolder holder) {
        // An IllegalStateException is swallowed, so the display is simply not applied in a player
        // state that rejects it.
        try {
            mediaPlayer.setDisplay(holder);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setPlaybackParams(PlaybackParams playbackParams) {
        mediaPlayer.setPlaybackParams(playbackParams);
    }

    @Override
    public final void setLooping(boolean looping) {
    }

    @Override
    public final void setSurface(Surface surface) {
        try {
            mediaPlayer.setSurface(surface);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void setVolume(float leftVolume, float rightVolume) {
        // Each channel is scaled by config's volumeMultiplier and clamped to 0..1, with NaN or
        // non-positive results giving 0; without config the values pass unchanged. Example: 0.3
        // with multiplier 2 gives 0.6.
        float l = leftVolume;
        PlayerConfigModel config = this.config;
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
        config = this.config;
        if (config != null) {
            r = rightVolume * config.volumeMultiplier();
            if (Float.isNaN(r) || r <= 0.0f) {
                r = 0.0f;
            } else {
                r = Math.min(r, 1.0f);
            }
        }
        rightVolume = r;

        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public final void start() {
        mediaPlayer.start();
    }

    @Override
    public final void setStartPosition(long positionMs, int referenceMode) {
        // Positions outside the int range are logged as a warning and not sought at all;
        // 3000000000 is dropped.
        if (positionMs > Integer.MAX_VALUE || positionMs < Integer.MIN_VALUE) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.media,
                    "32 bit integer overflow attempting to seekTo: " + positionMs + ".");
            return;
        }
        // Reference modes 2, 3, 4 and 5 use the two-argument seek with modes 3, 2, 1 and 0; any
        // other mode, such as 0 or 1, uses the one-argument int seek, which the range check above
        // keeps lossless.
        switch (referenceMode) {
            case 2:
                mediaPlayer.seekTo(positionMs, 3);
                break;
            case 3:
                mediaPlayer.seekTo(positionMs, 2);
                break;
            case 4:
                mediaPlayer.seekTo(positionMs, 1);
                break;
            case 5:
                mediaPlayer.seekTo(positionMs, 0);
                break;
            default:
                mediaPlayer.seekTo((int) positionMs);
                break;
        }
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onBufferingUpdate(percent);
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onPlaybackCompleted();
        }
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        MediaPlayerListener l = listener;
        // Returns what the listener returns, or false with no listener; a false return makes
        // MediaPlayer go on to call onCompletion.
        return l != null && l.onError(what, extra);
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MediaPlayerListener l = listener;
        if (l != null) {
            // Passes this holder, not the MediaPlayer, so the listener sees the PlayerBackend.
            l.onPlayerPrepared(this);
        }
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onSeekComplete();
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        MediaPlayerListener l = listener;
        if (l != null) {
            // Width and height pass through unchanged; the MediaPlayer argument is replaced by
            // this holder.
            l.onVideoSizeChanged(this, width, height);
        }
    }

    @Override
    public final int getCurrentPosition() {
        return mediaPlayer.getAudioSessionId();
    }
}
