/*
 * Final OneofMessage subclass that forwards both constructors to OneofMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OneofDefaultMessage extends OneofMessage {
  public OneofDefaultMessage() {}

  public OneofDefaultMessage(UpbMessage message) {
    super(message);
  }
}
