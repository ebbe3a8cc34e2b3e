/*
 * Builds ExtensionMessage7 values for ExtensionField id 193804845: parse wraps a upb message in
 * ExtensionMessage6 or returns ExtensionDefaults2.defaultInstance on null, while the handle and
 * mini-table come from shared holders.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionMessage6Factory extends ExtensionField {

  public ExtensionMessage6Factory() {
    super(193804845);
  }

  @Override
  public final long getExtensionHandle() {
    return ExtensionIdHolder2.extensionId;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage message) {
    // A null message yields the shared default rather than a wrapper.
    if (message == null) {
      return ExtensionDefaults2.defaultInstance;
    } else {
      ExtensionMessage7 result = new ExtensionMessage6(message);
      return result;
    }
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return SubMessageExtensionMiniTable.table;
  }
}
