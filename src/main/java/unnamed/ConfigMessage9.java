/*
 * Concrete ConfigBase. The no-argument and int constructors allocate a new message through
 * ConfigBase(), and both UpbMessage constructors wrap the given message unchanged.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ConfigMessage9 extends ConfigBase {

  public ConfigMessage9() {
  }

  public ConfigMessage9(int unused) {
  }

  public ConfigMessage9(UpbMessage message) {
    super(message, 0);
  }

  public ConfigMessage9(UpbMessage message, int unused) {
    super(message);
  }
}
