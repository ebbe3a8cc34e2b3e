package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

/**
 * The values list carries no dirty flag, and prepareForSerialization writes nothing back.
 */
public class SingleBase extends UpbBaseMessage implements ExtensionMessage7 {
  public ArrayList values;

  public SingleBase() {
    super(UpbMessage.a(SingleTableHolder.singleTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  protected final void prepareForSerialization() {}

  public SingleBase(UpbMessage message) {
    super(message);
  }
}
