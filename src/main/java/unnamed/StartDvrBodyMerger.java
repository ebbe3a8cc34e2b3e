package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class StartDvrBodyMerger implements ClientPolicy {
  @Override
  public Object apply(Object params, Object config) {
    // params must be a ClientRequestBodyBuilder and config an InnerTubeContextBuilder.
    GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder) params;
    GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) config;
    ClientRequestBodyBuilder requestBuilder = (ClientRequestBodyBuilder) protoBuilder;
    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    ClientRequestBody defaultInstance = ClientRequestBody.defaultInstance;
    requestBuilder.setContext(context);
    return requestBuilder;
  }
}
