package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class StopDvrBodyMerger implements ClientPolicy {
  @Override
  public Object apply(Object params, Object config) {
    // params must be a ClientRequestHeaderBuilder and config an InnerTubeContextBuilder.
    ProtoBuilder protoBuilder = (ProtoBuilder) params;
    GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) config;
    ClientRequestHeaderBuilder requestBuilder = (ClientRequestHeaderBuilder) protoBuilder;
    // copyOnWrite must precede reading instance so the builder's own message is changed.
    requestBuilder.copyOnWrite();
    ClientRequestHeader instance = (ClientRequestHeader) requestBuilder.instance;
    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    ClientRequestHeader defaultInstance = ClientRequestHeader.defaultInstance;
    context.getClass();
    instance.context = context;
    // Bit 1 marks context as present.
    instance.bitField0 |= 1;
    return requestBuilder;
  }
}
