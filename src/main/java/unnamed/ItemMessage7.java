/*
 * Final ContainerMessage5; other classes can only wrap an existing UpbMessage, because the no-arg
 * constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage7 extends ContainerMessage5 {
  private ItemMessage7() {}

  public ItemMessage7(UpbMessage upbMessage) {
    super(upbMessage);
  }
}
