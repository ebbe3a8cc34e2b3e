package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NameDefault extends OptionBaseMessage {

  /**
   * Creates an empty message through OptionBaseMessage's no-arg constructor.
   */
  public NameDefault() {}

  public NameDefault(UpbMessage message) {
    super(message);
  }
}
