/*
 * Extension field that returns TextExtension's handle with ViewTable2.miniTable, the second table
 * TextExtension decoded it with. parse wraps a non-null message in a new LayoutDefault and returns
 * LayoutHolder.instance for null; GradientValue exposes this factory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GradientExtensionFactory extends ExtensionField {
    public GradientExtensionFactory() {
        super(168774549);
    }

    @Override
    public final long getExtensionHandle() {
        return TextExtension.extension;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage msg) {
        return msg == null ? LayoutHolder.instance : new LayoutDefault(msg);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ViewTable2.miniTable;
    }
}
