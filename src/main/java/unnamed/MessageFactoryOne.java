/*
 * Serves as the ExtensionField behind ResolverItem.MESSAGE_TYPE. Its handle comes from
 * ExtensionHolderOne, whose static decode runs on first access, and its table is
 * ViewTable.miniTable. parse wraps a message in DefaultOptions2 or returns EmptyHolder12.INSTANCE
 * for null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageFactoryOne extends ExtensionField {
    public MessageFactoryOne() {
        super(168774763);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionHolderOne.extensionId;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage data) {
        if (data == null) {
            int v = DefaultOptions2.DEFAULT_VALUE;
            return EmptyHolder12.INSTANCE;
        }
        return new DefaultOptions2(data);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ViewTable.miniTable;
    }

}
