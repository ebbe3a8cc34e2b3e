/*
 * Ties BazMessage to its extension, with the handle from ExtensionHolderTwo and the layout from
 * MiniTableHolderTwo.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension field carrying a BazMessage.
 */
public final class ExtensionFactoryTwo extends ExtensionField {
  public ExtensionFactoryTwo() {
    super(521410076);
  }

  @Override
  public final long getExtensionHandle() {
    return ExtensionHolderTwo.extensionNumber;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage createFrom) {
    // When no native message is given, the shared default BazMessage from EmptyHolderTwo is
    // returned, so the result is never null.
    return (createFrom == null) ?
        EmptyHolderTwo.DEFAULT : new BazMessage(createFrom);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return MiniTableHolderTwo.table;
  }
}
