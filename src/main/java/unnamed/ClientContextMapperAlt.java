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
      InnerTubeContextBuilder contextBuilder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
      InnerTubeClientInfoBuilder clientInfoBuilder = (InnerTubeClientInfoBuilder) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
      // Each setter copies the builder's message before it writes, so the shared default
      // instance is never mutated.
      // Presence bits are set with each field: 0x8000 for clientPayload in ClientInfo, and 1 for
      // client in the context.
      clientInfoBuilder.setClientPayload(clientContext);
      // ClientInfo is built only after its payload is set, so the context receives the finished
      // message.
      InnertubeContext$ClientInfo built = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
      contextBuilder.setClient(built);
      innerTubeContext = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    }
    return innerTubeContext;
  }
}
