/*
 * Wraps a child UpbMessage for MessageBase2.getFirstChild; the no-argument form backs
 * EmptyHolder5's shared default.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Submessage extends ContentMessage {
  public static final int DEFAULT_VALUE = 0;

  public Submessage() {}

  public Submessage(UpbMessage message) {
    super(message);
  }

  
}
