/*
 * Same mapping as ClientContextMapper, but exposed as a Guava Function: the payload is written
 * into a fresh ClientInfo builder's instance, and the built ClientInfo becomes the context's
 * client. Unlike ClientContextMapper, it does not call copyOnWrite on the context builder before
 * setClient. ExecutorBoundFuture uses it to convert fetched payloads.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ClientContextMapperAlt implements Function {

  // Wraps the client payload in an InnerTubeContext; null yields the default context.
  public ClientContextMapperAlt() {}

  @Override
  public final Object apply(Object value) {
    ClientPayload clientContext = (ClientPayload) value;
    InnertubeContext$InnerTubeContext innerTubeContext;
    if (clientContext == null) {
      innerTubeContext = InnertubeContext$InnerTubeContext.getDefaultInstance();
    } else {
      InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
      ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.createBuilder();
      // copyOnWrite comes first so that the direct writes to instance below land on the builder's
      // own message, which build() then returns.
      clientInfoBuilder.copyOnWrite();
      InnertubeContext$ClientInfo ci = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
      int flags = ci.presenceBits | 0x8000;
      ci.presenceBits = flags;
      ci.clientPayload = clientContext;
      InnertubeContext$ClientInfo built = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
      contextBuilder.setClient(built);
      innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    }
    return innerTubeContext;
  }
}
