/*
 * Message wrapper for ContainerMiniTable.table with volatile fields for a nested message and an
 * extra message; the no-arg constructor allocates a new message in its own UpbArena, and the other
 * constructor wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ContainerMessage5 extends UpbBaseMessage implements ExtensionMessage7 {

  public volatile NestedMessage5 nested;

  public volatile ItemMessage8 extra;

  public ContainerMessage5(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void prepareForSerialization() {}

  public ContainerMessage5() {
    super(UpbMessage.a(ContainerMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }
}
