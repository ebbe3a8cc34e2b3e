/*
 * Creates transports that send serialized events through a LogSession for the given name. The
 * encoding must match the name of a default Encoding, and the context, name and log tier are
 * checked before the session is built.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** {@link TransportFactory} implementation for {@link FirelogTransport}. */
public final class FirelogTransportFactory implements TransportFactory {

  private final Context context;

  public FirelogTransportFactory(Context applicationContext) {
    this.context = applicationContext;
  }

  @Override
  public Transport createTransport(String name, Encoding encoding, Serializer serializer) {
    Encoding protoEncoding = new Encoding();
    // The identity test is a quick path; a different object still passes if its name matches, and
    // otherwise creation fails.
    if (protoEncoding != encoding) {
      String expectedName = protoEncoding.name;
      String actualName = encoding.name;
      if (!expectedName.equals(actualName)) {
        throw new IllegalArgumentException(
            "Only \"proto\" encoding is supported by firelog1p. Got: "
                .concat("Encoding{name=\"" + actualName + "\"}"));
      }
    }
    Context context = this.context;
    // A null application context is rejected here rather than later inside the session.
    if (context == null) {
      throw new NullPointerException("null reference");
    }
    // TextUtils.isEmpty rejects both a null and a zero-length name.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    LogTier tier = LogTier.DEFAULT;
    if (tier == null) {
      throw new NullPointerException("null reference");
    }
    // The default tier is validated before being given to the session.
    LogTiers.validate(tier);
    LogSession session = new LogSession(context, name, null, tier, null);
    return new FirelogTransport(session, name, serializer);
  }
}
