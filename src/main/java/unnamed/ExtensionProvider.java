/*
 * Describes one extension for the ExtensionField machinery and is built with a fixed constant. Its
 * handle comes from ExtensionIds, its layout from ExtensionMessageTable, and parse wraps messages
 * as ExtensionMessage2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionProvider extends ExtensionField {
  public ExtensionProvider() {
    super(196573526);
  }

  @Override
  public final long getExtensionHandle() {
    return ExtensionIds.extensionId;
  }

  @Override
  public final ExtensionMessage7 parse(UpbMessage upbMessage) {
    // A null message yields the single NullExtensionHolder instance instead of a new wrapper, so
    // parse never returns null.
    if (upbMessage == null) {
      return NullExtensionHolder.instance;
    }
    return new ExtensionMessage2(upbMessage);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return ExtensionMessageTable.miniTable;
  }
}
