/*
 * ExtensionField for StringsMessageImpl values, paired with ItemExtensionHolder's handle and
 * StringsTable's mini table. Its parse method wraps a non-null UpbMessage in a new
 * StringsMessageImpl and maps null to the shared StringsDefaultHolder.defaultInstance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMessageFactory extends ExtensionField {
  public ItemMessageFactory() {
    super(347675936);
  }

  @Override
  public final long getExtensionHandle() {
    return ItemExtensionHolder.parentExtensionId;
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return StringsTable.miniTable;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage message) {
    StringsMessageImpl result;
    if (message == null) {
      final ExtensionField ignored = StringsMessageImpl.factory;
      result = StringsDefaultHolder.defaultInstance;
    } else {
      result = new StringsMessageImpl(message);
    }
    return result;
  }
}
