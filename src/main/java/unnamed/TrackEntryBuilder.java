/*
 * Protobuf-lite builder for TrackEntry, started from TrackEntry's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackEntryBuilder extends
        GeneratedMessageLite.Builder
        implements
        MessageLiteOrBuilder {

    public TrackEntryBuilder() {
        super(TrackEntry.DEFAULT_INSTANCE);
    }
}
