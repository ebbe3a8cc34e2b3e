/*
 * ParentNode2 subclass whose no-argument constructor implicitly runs ParentNode2's, allocating a
 * new arena and message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessageA extends ParentNode2 {
  public DefaultMessageA() {}

  public DefaultMessageA(UpbMessage message) {
    super(message);
  }
}
