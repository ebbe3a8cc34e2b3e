/*
 * Links BarMessage to its extension, taking the handle from ExtensionNumberOne and the layout from
 * MiniTableHolderOne.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension field carrying a BarMessage.
 */
public final class ExtensionFactoryOne extends ExtensionField {
  public ExtensionFactoryOne() {
    super(305711371);
  }

  @Override
  public final long getExtensionHandle() {
    return ExtensionNumberOne.extensionNumber;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage createFrom) {
    // A null input returns the shared default BarMessage instead of null, so callers always
    // receive an instance.
    return (createFrom == null) ?
        EmptyHolder4.DEFAULT : new BarMessage(createFrom);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return MiniTableHolderOne.table;
  }
}
