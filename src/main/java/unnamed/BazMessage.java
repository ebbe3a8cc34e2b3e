package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Message type carried by an extension.
 */
public final class BazMessage
    extends BazMessageBase {

  /**
   * For internal use only.  Entry point to the extension.
   */
  public static final ExtensionField FACTORY = 
      new ExtensionFactoryTwo();

  /**
   * Creates an empty BazMessage in a new arena.
   */
  public BazMessage() {
    // A new arena is allocated through BazMessageBase for each instance.
    super();
  }

  /**
   * Used for the default instance.
   */
  public BazMessage(int i) {
  }
  
  /**
   * Wraps an existing message.
   */
  public BazMessage(UpbMessage parsedMessage) {
    // ExtensionFactoryTwo.parse uses this constructor for every non-null message.
    super(parsedMessage);
  }
  
}
