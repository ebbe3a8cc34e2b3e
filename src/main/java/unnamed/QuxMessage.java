package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Message type carried by an extension.
 */
public final class QuxMessage
    extends QuxMessageBase {

  /**
   * For internal use only.  Entry point to the extension.
   */
  public static final ExtensionField FACTORY = 
      new QuxFactory();

  /**
   * Creates an empty QuxMessage in a new arena.
   */
  public QuxMessage() {
    // A new arena is allocated through QuxMessageBase for each instance.
    super();
  }
  
  /**
   * Wraps an existing message.
   */
  public QuxMessage(UpbMessage parsedMessage) {
    // QuxFactory.parse uses this constructor for every non-null message, sharing nothing else.
    super(parsedMessage);
  }
  
}
