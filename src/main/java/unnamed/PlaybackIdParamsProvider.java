/*
 * Builds docid and cpn parameters from a VideoStageChangedEvent only when its stage is
 * PLAYBACK_LOADED or VIDEO_REQUESTED; any other stage yields null, as does a missing cpn or player
 * response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.HashMap;
import java.util.Map;

public final class PlaybackIdParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		VideoStageChangedEvent videoStageChangedEvent = (VideoStageChangedEvent) obj;
		VideoStage stage = videoStageChangedEvent.stage;
		VideoStage[] stages = new VideoStage[2];
		stages[0] = VideoStage.PLAYBACK_LOADED;
		stages[1] = VideoStage.VIDEO_REQUESTED;
		for (VideoStage candidate : stages) {
			if (stage == candidate) {
				String str = videoStageChangedEvent.videoCpn;
				PlayerResponseModel playerResponseModel = videoStageChangedEvent.videoResponse;
				if (str == null || playerResponseModel == null) {
					return null;
				}
				HashMap hashMap = new HashMap();
				// An empty video id leaves docid out, so the map then holds only cpn: a cpn of
				// "abc" with a video id of "" gives a map with just cpn set to abc.
				if (!playerResponseModel.getVideoId().isEmpty()) {
					hashMap.put("docid", playerResponseModel.getVideoId());
				}
				hashMap.put("cpn", str);
				return hashMap;
			}
		}
		return null;
	}
}
