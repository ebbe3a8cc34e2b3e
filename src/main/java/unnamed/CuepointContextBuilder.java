/*
 * Protobuf-lite builder for the cuepoint context message; it adds no setters of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;

/**
 * Builder for CuepointListOuterClass.CuepointContext, seeded from its shared default instance.
 */
public final class CuepointContextBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CuepointContextBuilder() {
        // Building works on a fresh copy, so this shared default is never altered.
        super(CuepointListOuterClass$CuepointContext.defaultInstance);
    }
}
