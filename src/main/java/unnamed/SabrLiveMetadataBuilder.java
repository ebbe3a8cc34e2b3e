package unnamed;

import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;

/**
 * Builder seeded with the SabrLiveMetadata default instance.
 */
public final class SabrLiveMetadataBuilder extends GeneratedMessageLiteBuilder
        implements MessageLiteOrBuilder {

    public SabrLiveMetadataBuilder() {
        super(SabrLiveProtos$SabrLiveMetadata.defaultInstance);
    }

}
