/*
 * Message wrapper without accessors, built on NoFieldsMiniTable.table; the no-arg constructor
 * allocates a new message in a fresh UpbArena, and the other constructor wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class EmptyMessage16 extends UpbBaseMessage implements ExtensionMessage7 {

  public EmptyMessage16(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public EmptyMessage16() {
    super(UpbMessage.a(NoFieldsMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }
}
