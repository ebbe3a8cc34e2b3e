package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMessageFactory extends ExtensionDescriptor2 {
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
  public final Message2 parse(UpbMessage message) {
    StringsMessageImpl result;
    if (message == null) {
      final ExtensionDescriptor2 ignored = StringsMessageImpl.factory;
      result = StringsDefaultHolder.defaultInstance;
    } else {
      result = new StringsMessageImpl(message);
    }
    return result;
  }
}
