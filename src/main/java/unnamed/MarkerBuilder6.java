/*
 * Protobuf-lite builder for Marker8, seeded with Marker8's shared default instance; all behaviour
 * is inherited.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarkerBuilder6 extends GeneratedMessageLite.Builder<Marker8, MarkerBuilder6> implements MessageLiteOrBuilder {
  public MarkerBuilder6() {
    super(Marker8.DEFAULT_INSTANCE);
  }
}
