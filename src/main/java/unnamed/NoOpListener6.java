/*
 * Implements LoadEventListener with every callback left empty, for callers that need a listener
 * but want no events recorded. The start, stop, track, size, data-source and record calls are all
 * ignored, whatever their arguments.
 */
package unnamed;

import android.util.Size;

import com.bumptech.glide.load.DataSource;

public final class NoOpListener6 implements LoadEventListener {

    @Override
    public final void onStart(int startPosition) {
    }

    @Override
    public final void onStop(int stopPosition) {
    }

    @Override
    public final void onPause(int pausePosition) {
    }

    @Override
    public final void onResume(int resumePosition) {
    }

    @Override
    public final void onTrackSelected(int position, HasLabeledText selectedTrack, String groupType) {
    }

    @Override
    public final void onDataSourceChanged(int position, DataSource dataSource) {
    }

    @Override
    public final void onVideoSizeChanged(int position, HasSizedItem hasSized, Size size, String groupType) {
    }

    @Override
    public final void recordError(String groupType, int errorCode) {
    }

    @Override
    public final void recordStart(String groupType) {
    }

    @Override
    public final void recordResult(String groupType, int resultCode, boolean isSuccess, String optionalParam) {
    }
}
