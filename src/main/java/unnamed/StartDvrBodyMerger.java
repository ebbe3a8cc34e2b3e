package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class StartDvrBodyMerger implements ClientPolicy {
  @Override
  public Object apply(Object params, Object config) {
    // params must be a ClientRequestBodyBuilder and config an InnerTubeContextBuilder.
    ProtoBuilder protoBuilder = (ProtoBuilder) params;
    GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) config;
    ClientRequestBodyBuilder requestBuilder = (ClientRequestBodyBuilder) protoBuilder;
    // copyOnWrite must precede reading instance so the builder's own message is changed.
    requestBuilder.copyOnWrite();
    ClientRequestBody instance = (ClientRequestBody) requestBuilder.instance;
    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    ClientRequestBody defaultInstance = ClientRequestBody.defaultInstance;
    context.getClass();
    instance.context = context;
    // Bit 1 marks context as present.
    instance.bitField0 |= 1;
    return requestBuilder;
  }
}
