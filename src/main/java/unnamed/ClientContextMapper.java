/*
 * Turns a ClientPayload into an InnerTubeContext whose client info carries that payload; a null
 * input maps to the default context rather than to a newly built message. The client info is
 * filled by writing its fields directly on the builder's instance, and is then built and set as
 * the context's client.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ClientContextMapper implements ValueFunction {

  public ClientContextMapper() {}

  @Override
  public final Object apply(Object value) {
    ClientPayload clientContext = (ClientPayload) value;
    InnertubeContext$InnerTubeContext innerTubeContext;
    if (clientContext == null) {
      innerTubeContext = InnertubeContext$InnerTubeContext.getDefaultInstance();
    } else {
      InnerTubeContextBuilder contextB = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
      ClientInfoBuilder clientInfoB = (ClientInfoBuilder) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.createBuilder();
      clientInfoB.copyOnWrite();
      InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) clientInfoB.instance;
      // The OR keeps any bits already set; both this write and the payload write go to the
      // builder's own copy made by copyOnWrite above.
      int newFlags = clientInfo.presenceBits | 0x8000;
      clientInfo.presenceBits = newFlags;
      clientInfo.clientPayload = clientContext;
      contextB.copyOnWrite();
      InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextB.instance;
      InnertubeContext$ClientInfo result = (InnertubeContext$ClientInfo) clientInfoB.build();
      contextB.setClient(result);
      innerTubeContext = (InnertubeContext$InnerTubeContext) contextB.build();
    }
    return innerTubeContext;
  }
}
