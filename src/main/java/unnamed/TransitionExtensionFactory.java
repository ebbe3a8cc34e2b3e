/*
 * Extension field pairing TransitionExtension's handle with NameMiniTables.MINI_TABLE, the second
 * table used to decode it, and passing a fixed number to ExtensionField. parse yields a
 * VersionDefault either way.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TransitionExtensionFactory extends ExtensionField {
    public TransitionExtensionFactory() {
        super(172035250);
    }

    @Override
    public final long getExtensionHandle() {
        return TransitionExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage msg) {
        VersionDefault result;
        // For a null message the shared VersionDefaults.DEFAULT_INSTANCE is returned; otherwise a
        // new VersionDefault wraps the message.
        if (msg == null) {
            int defaultValue = VersionDefault.FIELD_COUNT;
            result = VersionDefaults.DEFAULT_INSTANCE;
        } else {
            result = new VersionDefault(msg);
        }
        return result;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return NameMiniTables.MINI_TABLE;
    }
}
