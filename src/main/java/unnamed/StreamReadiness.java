/*
 * Checks a player response's streaming data against a clock. It returns false for a null response
 * or missing streaming data, and otherwise true once clock3.now() reaches readyTime.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class StreamReadiness {
    public static boolean isStreamReady(PlayerResponseModel playerResponseModel, Clock3 clock3) {
        if (playerResponseModel == null || playerResponseModel.getStreamingData() == null) {
            return false;
        }
        VideoStreamingData streamingData = playerResponseModel.getStreamingData();
        return clock3.now() >= streamingData.readyTime;
    }
}
