/*
 * Message wrapper over ConfigTable.table: the no-argument constructor makes a new message in a
 * freshly allocated arena, while the other two adopt a given UpbMessage and ignore the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ConfigBase extends UpbBaseMessage implements ExtensionMessage7 {

  public ConfigBase() {
    super(UpbMessage.a(ConfigTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ConfigBase(UpbMessage message) {
    super(message);
  }

  public ConfigBase(UpbMessage message, int unused) {
    super(message);
  }
}
