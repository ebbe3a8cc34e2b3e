/*
 * Final message type that inherits its table, arena setup and serialization behaviour from
 * PairBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CaseThreeMessage extends PairBase {
  public CaseThreeMessage() {}

  public CaseThreeMessage(UpbMessage message) {
    super(message);
  }
}
