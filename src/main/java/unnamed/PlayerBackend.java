/*
 * Interface for a video player engine. It covers data source and output setup, transport controls,
 * volume, rate and looping, position and size queries, and release. Events come back through the
 * MediaPlayerListener passed to setListener.
 */
package unnamed;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.io.IOException;
import java.util.Map;

public interface PlayerBackend {
    int getVideoWidth();

    int getVideoHeight();

    void prepare();

    void start();

    void pausePlayback();

    void seekTo(int position);

    /**
     * Loading may fail with IOException, and headers and a PlayerConfigModel travel along with the
     * URI.
     */
    void setDataSource(Context context, Uri uri, Map headers, PlayerConfigModel configModel) throws IOException;

    void setDisplay(SurfaceHolder holder);

    void setListener(MediaPlayerListener listener);

    void setPlaybackParams(PlaybackParams params);

    void setLooping(boolean loop);

    void setSurface(Surface surface);

    void setVolume(float left, float right);

    void releasePlayer();

    /**
     * Unlike seekTo, which takes an int position, this takes a long position in milliseconds plus
     * a source id.
     */
    void setStartPosition(long positionMs, int sourceId);

    int getCurrentPosition();
}
