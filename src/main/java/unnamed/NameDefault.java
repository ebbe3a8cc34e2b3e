package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NameDefault extends MessageDefaultBase {

  /**
   * Creates an empty message through MessageDefaultBase's no-arg constructor.
   */
  public NameDefault() {}

  public NameDefault(UpbMessage message) {
    super(message);
  }
}
