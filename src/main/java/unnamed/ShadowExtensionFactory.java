/*
 * Returns ShadowExtension's handle and OptionMiniTableHolder.table, and passes a fixed number to
 * ExtensionField. parse wraps a non-null message in a new NameDefault, and a null message yields
 * the shared NameDefaults.DEFAULT_INSTANCE; ShadowValue exposes this factory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShadowExtensionFactory extends ExtensionField {
    // Message-type extension factory.
    public ShadowExtensionFactory() {
        super(381326005);
    }

    @Override
    public final long getExtensionHandle() {
        return ShadowExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? NameDefaults.DEFAULT_INSTANCE : new NameDefault(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return OptionMiniTableHolder.table;
    }
}
