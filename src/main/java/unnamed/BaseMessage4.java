/*
 * Wraps a UpbMessage: the no-argument constructor builds one from SubMessageTable.table in a new
 * arena, while the other two adopt a given message and ignore the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessage4 extends UpbBaseMessage implements ExtensionMessage7 {

  public BaseMessage4() {
    super(UpbMessage.a(SubMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public BaseMessage4(UpbMessage message) {
    super(message);
  }

  public BaseMessage4(UpbMessage message, int unused) {
    super(message);
  }
}
