/*
 * Request policy that builds the supplied context builder into a context message, sets it on the
 * request header builder and returns that same builder. StopDvrRequest hands an instance to its
 * base class.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;

public final class StopDvrBodyMerger implements ClientPolicy {
  @Override
  public Object apply(Object params, Object config) {
    // config must be an InnerTubeContextBuilder and params a ClientRequestHeaderBuilder, or the
    // casts throw ClassCastException.
    GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) config;
    ClientRequestHeaderBuilder requestBuilder = (ClientRequestHeaderBuilder) params;
    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    requestBuilder.setContext(context);
    return requestBuilder;
  }
}
