/*
 * Extension description built with the constant 158796298; it reports SecondExtension's handle and
 * MultiFieldTables' table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SecondExtensionType extends ExtensionField {
    public SecondExtensionType() {
        super(158796298);
    }

    @Override
    public final long getExtensionHandle() {
        return SecondExtension.extensionHandle;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage m) {
        // A null message returns the single shared MultiFieldPart held by DefaultThirdHolder,
        // never a new one; any other message is wrapped afresh.
        if (m == null) {
            return DefaultThirdHolder.defaultInstance;
        } else {
            return new MultiFieldPart(m);
        }
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MultiFieldTables.table;
    }
}
