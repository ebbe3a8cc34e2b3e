/*
 * Final NameBase subclass whose FIELD_COUNT constant is set to 0 in a static block.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class VersionDefault extends NameBase {
  public static final int FIELD_COUNT;

  static {
    FIELD_COUNT = 0;
  }

  public VersionDefault() {}

  public VersionDefault(UpbMessage message) {
    super(message);
  }
}
