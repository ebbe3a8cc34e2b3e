/*
 * Message laid out by NodeTable.miniTable, either freshly allocated in its own arena or wrapping a
 * given message. Its class initializer resolves field 1 into nameDescriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class NodeBase extends UpbBaseMessage implements ExtensionMessage7 {
  public volatile String text;
  public volatile ItemList childList;
  public static final MiniTableField nameDescriptor;

  public NodeBase() {
    super(UpbMessage.a(NodeTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public NodeBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void prepareForSerialization() {
  }

  static {
    // If the returned field reports a number other than 1, InternalError aborts class
    // initialization, and NodeBase and its subclasses become unusable.
    MiniTableField miniTableField = MiniTableField.fromArray(NodeTable.miniTable.jniGetField(NodeTable.miniTable.b, 1));
    if (miniTableField.value != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameDescriptor = miniTableField;
  }
}
