package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

/**
 * Its two list fields carry no dirty flags, and prepareForSerialization writes nothing back.
 */
public class PairBase extends UpbBaseMessage implements ExtensionMessage7 {
  public ArrayList first;
  public ArrayList second;

  public PairBase() {
    super(UpbMessage.a(PairTableHolder.pairTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  protected final void prepareForSerialization() {}

  public PairBase(UpbMessage message) {
    super(message);
  }
}
