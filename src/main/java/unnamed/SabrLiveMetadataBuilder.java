/*
 * Protobuf lite builder for SabrLiveMetadata messages, constructed from the type's default
 * instance so each builder begins from default values.
 */
package unnamed;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SabrLiveMetadataBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public SabrLiveMetadataBuilder() {
        super(SabrLiveProtos$SabrLiveMetadata.defaultInstance);
    }

}
