/*
 * Protobuf-lite builder for the cuepoint list message; fields are set through the inherited
 * builder methods.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointList;

/**
 * Builder for CuepointListOuterClass.CuepointList, seeded from its shared default instance.
 */
public final class CuepointListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CuepointListBuilder() {
        // Each builder starts from a new mutable copy of this shared default.
        super(CuepointListOuterClass$CuepointList.defaultInstance);
    }
}
