/*
 * Final message type that takes its table, constructors' setup and serialization behaviour from
 * SingleBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CaseOneMessage extends SingleBase {
  public CaseOneMessage() {}

  public CaseOneMessage(UpbMessage message) {
    super(message);
  }
}
