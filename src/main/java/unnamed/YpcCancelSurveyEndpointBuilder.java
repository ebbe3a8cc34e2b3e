package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint;

/**
 * No-argument builder; all starting state comes from the cancel-survey endpoint's default instance.
 */
public final class YpcCancelSurveyEndpointBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public YpcCancelSurveyEndpointBuilder() {
        super(YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.defaultInstance);
    }
}
