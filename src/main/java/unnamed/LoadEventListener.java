/*
 * Callbacks for playback events tied to a position (start, stop, pause, resume, track choice, data
 * source and video size), plus recording the start, result and error codes of an operation named
 * by a group type.
 */
package unnamed;

import android.util.Size;

import com.bumptech.glide.load.DataSource;

public interface LoadEventListener {
    void onStart(int startPosition);

    void onStop(int stopPosition);

    void onPause(int pausePosition);

    void onResume(int resumePosition);

    void onTrackSelected(int position, HasLabeledText selectedTrack, String groupType);

    void onDataSourceChanged(int position, DataSource dataSource);

    void onVideoSizeChanged(int position, HasSizedItem hasSized, Size size, String groupType);

    void recordError(String groupType, int errorCode);

    void recordStart(String groupType);

    void recordResult(String groupType, int resultCode, boolean isSuccess, String optionalParam);
}
