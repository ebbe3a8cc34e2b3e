/*
 * Extension field descriptor for RegistryMessage: it reports RegistryExtensionId's id and
 * RegistryTable.table, and wraps native messages as RegistryMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RegistryFactory extends ExtensionField {

  public RegistryFactory() {
    super(428067722);
  }

  @Override
  public final long getExtensionHandle() {
    return RegistryExtensionId.extensionId;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage message) {
    Object result;
    if (message == null) {
      // Reading the factory makes sure RegistryMessage is initialized.
      result = RegistryMessage.factory;
      result = RegistryDefaults.defaultInstance;
    } else {
      // Each non-null message gets a new wrapper; nothing is cached.
      result = new RegistryMessage(message);
    }

    // Both branches hold an ExtensionMessage7, so the cast cannot fail.
    return (ExtensionMessage7)result;
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return RegistryTable.table;
  }
}
