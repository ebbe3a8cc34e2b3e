/*
 * Builds a CancelSurveyMessage by setting its InnerTube context and marking it present in
 * bitField0.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder seeded with the CancelSurveyMessage default instance.
 */
public final class CancelSurveyMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public CancelSurveyMessageBuilder() {
        super(CancelSurveyMessage.DEFAULT_INSTANCE);
    }

    public CancelSurveyMessageBuilder setContext(InnertubeContext$InnerTubeContext value) {
        // The copy comes first so the shared default instance stays unchanged by this write.
        copyOnWrite();
        // A null value throws NullPointerException here, before any field is assigned.
        value.getClass();
        ((CancelSurveyMessage) instance).context = value;
        ((CancelSurveyMessage) instance).bitField0 |= 1;
        return this;
    }
}
