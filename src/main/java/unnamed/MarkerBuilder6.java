package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for Marker8, seeded with Marker8's shared default instance.
 */
public final class MarkerBuilder6 extends GeneratedMessageLite.Builder<Marker8, MarkerBuilder6> implements MessageOrBuilder {
  public MarkerBuilder6() {
    super(Marker8.DEFAULT_INSTANCE);
  }
}
