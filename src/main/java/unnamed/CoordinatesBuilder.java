package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Coordinates, seeded from its shared default instance.
 */
public final class CoordinatesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CoordinatesBuilder() {
        super(Coordinates.DEFAULT_INSTANCE);
    }
}
