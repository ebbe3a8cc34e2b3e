/*
 * Message wrapper built on the StyleMiniTables layout, where a new instance gets a fresh arena.
 * Its static initializer fetches field 1 of that layout into ID_FIELD. It throws InternalError,
 * failing class initialization, when the returned number is not 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class NamedMessage5 extends UpbBaseMessage implements MarkerValue {

  public volatile String nameValue;

  @Override
  protected final void prepareForSerialization() {}

  public NamedMessage5() {
    super(UpbMessage.a(StyleMiniTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public NamedMessage5(UpbMessage message) {
    super(message);
  }

  public static final MiniTableField ID_FIELD;

  static {
    MiniTableField field =
        MiniTableField.fromArray(
            StyleMiniTables.MINI_TABLE.jniGetField(StyleMiniTables.MINI_TABLE.b, 1));
    if (field.value == 1) {
      ID_FIELD = field;
    } else {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
  }
}
