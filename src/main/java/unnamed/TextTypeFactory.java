/*
 * Extension descriptor for TextTypeOuterClass$TextType: it reports ContainerMiniTableHolder.table
 * and TextExtensionHandle.handle. parse maps a null message to TextTypeHolder.DEFAULT and wraps
 * any other message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

public final class TextTypeFactory extends ExtensionField {
    @Override
    public final UpbMiniTable getMiniTable() {
        return ContainerMiniTableHolder.table;
    }

    @Override
    public final ExtensionMessage7 parse(UpbMessage message) {
        return message == null ? TextTypeHolder.DEFAULT : new TextTypeOuterClass$TextType(message);
    }

    @Override
    public final long getExtensionHandle() {
        return TextExtensionHandle.handle;
    }

    public TextTypeFactory() {
        super(158796380);
    }
}
