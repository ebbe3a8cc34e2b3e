/*
 * ElementRecord subclass that can be made empty or wrap a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage9 extends ElementRecord {
  public DefaultMessage9() {}

  public DefaultMessage9(UpbMessage message) {
    super(message);
  }
}
