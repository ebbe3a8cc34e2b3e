/*
 * Wraps a UpbMessage and derives a kind from the 32-bit int 16 bytes into its native memory,
 * rereading memory on every getKind call with nothing cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class MessageBase8 extends UpbBaseMessage implements ExtensionMessage7 {
  public MessageBase8(UpbMessage message) {
    super(message);
  }

  public final int getKind() {
    // Stored values 0..2 map to kinds 1..3; anything else falls back to 1.
    int result;
    switch (Memory.peekInt(address + 16, false)) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      default:
        result = 1;
    }
    return result;
  }

  /**
   * Same effect as the one-argument constructor; ChildMessage5 uses this form.
   */
  public MessageBase8(UpbMessage message, int ignored) {
    super(message);
  }
}
