package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Message type carried by an extension.
 */
public final class BarMessage
    extends BarMessageBase {

  /**
   * For internal use only.  Entry point to the extension.
   */
  public static final ExtensionField FACTORY = 
      new ExtensionFactoryOne();

  /**
   * Creates an empty BarMessage in a new arena.
   */
  public BarMessage() {
    // A new arena is allocated through BarMessageBase for each instance.
    super();
  }

  /**
   * Used for the default instance.
   */
  public BarMessage(int i) {
  }
  
  /**
   * Wraps an existing message.
   */
  public BarMessage(UpbMessage parsedMessage) {
    // ExtensionFactoryOne.parse uses this constructor for every non-null message.
    super(parsedMessage);
  }
  
}
