/*
 * The constructor passes the shared default instance to GeneratedMessageLite.Builder and adds no
 * setters of its own, so callers have only the inherited builder methods.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest;

/**
 * Builder for StitchedRegionsOfInterestOuterClass.StitchedRegionsOfInterest, seeded from its shared
 * default instance.
 */
public final class StitchedRegionsOfInterestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StitchedRegionsOfInterestBuilder() {
        super(StitchedRegionsOfInterestOuterClass$StitchedRegionsOfInterest.defaultInstance);
    }
}
