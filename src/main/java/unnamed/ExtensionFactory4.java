/*
 * Extension descriptor for TextPairMessage: it reports its table and native key, and parse maps a
 * null message to a shared default and otherwise wraps the message in a TextPairMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionFactory4 extends ExtensionField {

    @Override
    public final UpbMiniTable getMiniTable() {
        return TextPairExtensionMiniTable.table;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        if (message == null) {
            // Reading this static field makes the JVM initialize TextPairMessage, if it has not
            // been yet, before the default is returned.
            ExtensionField factory = TextPairMessage.factory;
            return TextPairMessageDefaultHolder.defaultExtension;
        }
        return new TextPairMessage(message);
    }

    @Override
    public final long getExtensionHandle() {
        return ExtensionKeyHolder.key;
    }

    public ExtensionFactory4() {
        super(525000035);
    }
}
