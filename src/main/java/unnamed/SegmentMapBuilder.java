/*
 * Builder for SegmentMap messages, starting from the default instance so unset fields hold default
 * values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SegmentMapBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SegmentMapBuilder() {
        super(SegmentMap.DEFAULT_INSTANCE);
    }

}
