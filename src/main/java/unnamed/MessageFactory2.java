/*
 * ExtensionField, built with 192475008, whose values are DescriptorMessage objects using
 * DescriptorTable.table. parse wraps a native message, or returns the shared
 * DescriptorHolder.instance when given null. The handle comes from
 * ExtensionHolderTwo2.extensionId.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactory2 extends ExtensionField {
  public MessageFactory2() {
    super(192475008);
  }

  @Override
  public final long getExtensionHandle() {
    return ExtensionHolderTwo2.extensionId;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage upb) {
    return (upb == null) ? DescriptorHolder.instance : new DescriptorMessage(upb);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return DescriptorTable.table;
  }
}
