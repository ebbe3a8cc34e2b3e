package unnamed;

import android.view.Surface;
import java.util.Objects;

/**
 * Key of a fast-zap session: the channel id together with the surface it plays on. Two keys are
 * equal when both the id and the surface are equal.
 */
public final class SessionKey {
  public final String channelId;
  public final Surface surface;

  public SessionKey(String channelId, Surface surface) {
    this.channelId = channelId;
    this.surface = surface;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionKey)) {
      return false;
    }
    SessionKey other = (SessionKey) obj;
    return Objects.equals(this.channelId, other.channelId) && Objects.equals(this.surface, other.surface);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.channelId, this.surface);
  }

}
