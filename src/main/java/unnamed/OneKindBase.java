/*
 * Base for the case-1 oneof value wrapper; it holds an untyped list, and its serialization hook
 * does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public class OneKindBase extends UpbBaseMessage implements ExtensionMessage7 {
    public ArrayList list;

    @Override
    protected final void prepareForSerialization() {   }

    public OneKindBase(UpbMessage message) {
        super(message);
    }
}
