package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

/**
 * What a stream request carries (StreamPlaybackRequest extends it): the streaming data, player
 * config, client playback nonce (cpn), start position, client name and flag bits (8: the default
 * quality is allowed). A new context copies all of them from another one.
 */
public class StreamContext implements StreamContextView {
  public VideoStreamingData streamingData;
  public PlayerConfigModel config;
  public String cpn;
  public long position;
  public String clientName;
  public int flagBits;

  public StreamContext(StreamContextView other) {
    this.streamingData = other.getStreamingData();
    this.config = other.getConfig();
    this.cpn = other.getCpn();
    this.position = other.getPosition();
    this.clientName = other.getClientName();
    this.flagBits = other.getFlagBits();
  }

  @Override
  public final VideoStreamingData getStreamingData() {
    return streamingData;
  }

  @Override
  public final PlayerConfigModel getConfig() {
    return config;
  }

  @Override
  public final String getCpn() {
    return cpn;
  }

  @Override
  public final long getPosition() {
    return position;
  }

  @Override
  public final String getClientName() {
    return clientName;
  }

  @Override
  public final int getFlagBits() {
    return flagBits;
  }
}
