/*
 * Ties ExtensionField 386544496 to ExtensionHolderD's lazily decoded handle; parse gives
 * ElementDefaults2's shared default for a null message and a new BoolFlagsMessage otherwise, and
 * the mini table is TextStyleTables.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryD extends ExtensionField {

  public MessageFactoryD() {
    super(386544496);
  }

  @Override
  public final long getExtensionHandle() {
    return ExtensionHolderD.extensionId;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage msg) {
    return msg == null ? ElementDefaults2.defaultInstance : new BoolFlagsMessage(msg);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return TextStyleTables.table;
  }
}
