/*
 * Extension field pairing GradientExtension's handle with ElementMiniTables.MINI_TABLE, the second
 * table used to decode it. parse wraps a non-null message in a new ElementDefault and returns
 * ElementDefaults3.DEFAULT_INSTANCE for null; StopValue exposes this factory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GradientExtensionFactory2 extends ExtensionField {
    public GradientExtensionFactory2() {
        super(158796380);
    }

    @Override
    public final long getExtensionHandle() {
        return GradientExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage msg) {
        return msg == null ? ElementDefaults3.DEFAULT_INSTANCE : new ElementDefault(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ElementMiniTables.MINI_TABLE;
    }
}
