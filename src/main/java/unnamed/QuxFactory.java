/*
 * Connects QuxMessage to its extension, with the handle from ExtensionHolderThree and the layout
 * from MiniTableHolderEight.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension field carrying a QuxMessage.
 */
public final class QuxFactory extends ExtensionField {
  public QuxFactory() {
    super(252911519);
  }

  @Override
  public final long getExtensionHandle() {
    return ExtensionHolderThree.extensionNumber;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage createFrom) {
    // A null input yields the shared default, which is built with the no-argument constructor and
    // so is backed by its own empty native message.
    return (createFrom == null) ?
        EmptyHolderThree.DEFAULT : new QuxMessage(createFrom);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return MiniTableHolderEight.table;
  }
}
