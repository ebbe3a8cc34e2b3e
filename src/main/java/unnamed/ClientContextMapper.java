package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Wraps a ClientPayload in an InnerTubeContext. A null input yields the default context, never
 * null.
 */
public final class ClientContextMapper implements ValueFunction {

  public ClientContextMapper() {}

  @Override
  public final Object apply(Object value) {
    ClientPayload clientContext = (ClientPayload) value;
    InnertubeContext$InnerTubeContext innerTubeContext;
    if (clientContext == null) {
      innerTubeContext = InnertubeContext$InnerTubeContext.getDefaultInstance();
    } else {
      InnerTubeContextBuilder contextB = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
      InnerTubeClientInfoBuilder clientInfoB = (InnerTubeClientInfoBuilder) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
      // Each setter copies the builder's message before it writes, so the shared default
      // instance is never mutated.
      // Presence bits are set with each field: 0x8000 for clientPayload in ClientInfo, and 1 for
      // client in the context.
      clientInfoB.setClientPayload(clientContext);
      // ClientInfo is built only after its payload is set, so the context receives the finished
      // message.
      InnertubeContext$ClientInfo result = (InnertubeContext$ClientInfo) clientInfoB.build();
      contextB.setClient(result);
      innerTubeContext = (InnertubeContext$InnerTubeContext) contextB.build();
    }
    return innerTubeContext;
  }
}
