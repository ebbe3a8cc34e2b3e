/*
 * Message laid out by TextTable.miniTable, allocated fresh or wrapping a given message. Its class
 * initializer resolves field 1 into textDescriptor and also looks up field 4.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class TextBase extends UpbBaseMessage implements ExtensionMessage7 {
  public volatile String text;
  public static final MiniTableField textDescriptor;

  public TextBase() {
    super(UpbMessage.a(TextTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public TextBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  static {
    // Each lookup must report back the number it was asked for. Otherwise InternalError stops
    // class initialization, and TextBase and TextMessage cannot be used.
    MiniTableField miniTableField = MiniTableField.fromArray(TextTable.miniTable.jniGetField(TextTable.miniTable.b, 1));
    if (miniTableField.value != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    textDescriptor = miniTableField;
    MiniTableField miniTableField2 = MiniTableField.fromArray(TextTable.miniTable.jniGetField(TextTable.miniTable.b, 4));
    if (miniTableField2.value != 4) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
  }
}
