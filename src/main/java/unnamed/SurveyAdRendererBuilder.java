package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SurveyAdRenderer.DEFAULT_INSTANCE.
 */
public final class SurveyAdRendererBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SurveyAdRendererBuilder() {
        super(SurveyAdRenderer.DEFAULT_INSTANCE);
    }
}
