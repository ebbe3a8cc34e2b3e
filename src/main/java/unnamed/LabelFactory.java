/*
 * Extension field descriptor for LabelMessage3: it reports LabelExtensionId's id and
 * CompositeTable.table, and turns a native message into a LabelMessage3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelFactory extends ExtensionField {

  public LabelFactory() {
    super(197633010);
  }

  @Override
  public final long getExtensionHandle() {
    return LabelExtensionId.extensionId;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage message) {
    // A null message yields the one shared default instance rather than a new object.
    if (message == null) {
      return LabelDefaults.defaultInstance;
    } else {
      ExtensionMessage7 result = new LabelMessage3(message);
      return result;
    }
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return CompositeTable.table;
  }
}
