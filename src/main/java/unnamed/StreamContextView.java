package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * Read access to what identifies a stream request: its streaming data, player config, client
 * playback nonce, start position, client name and flag bits. StreamContext copies from one.
 */
public interface StreamContextView {
  VideoStreamingData getStreamingData();

  PlayerConfigModel getConfig();

  String getCpn();

  long getPosition();

  String getClientName();

  int getFlagBits();
}
