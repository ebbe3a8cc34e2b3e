/*
 * Merges a client context into a conference update request builder. The context builder is built,
 * stored as the request's context, and request presence bit 1 is set. The same builder object that
 * came in is returned, now changed.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextMerger4 implements ClientPolicy {

  @Override
  public final Object apply(Object wrapperObj, Object cObj) {
    MessageLite.Builder wrapper = (MessageLite.Builder) wrapperObj;
    GeneratedMessageLite.Builder c = (InnerTubeContextBuilder) cObj;
    ConferenceUpdateRequestBuilder builder = (ConferenceUpdateRequestBuilder) wrapper;
    builder.copyOnWrite();
    ConferenceUpdateRequestProto builder0 = (ConferenceUpdateRequestProto) builder.instance;
    InnertubeContext$InnerTubeContext c0 = (InnertubeContext$InnerTubeContext) c.build();
    ConferenceUpdateRequestProto defaultRequest = ConferenceUpdateRequestProto.DEFAULT_INSTANCE;
    // getClass() acts as a null check on the built context before it is stored.
    c0.getClass();
    builder0.context = c0;
    builder0.presenceBits |= 1;

    return builder;
  }
}
