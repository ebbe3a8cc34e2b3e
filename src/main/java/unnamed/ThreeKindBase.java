/*
 * Base for the case-3 oneof value wrapper; it holds two untyped lists, and its serialization hook
 * does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;

public class ThreeKindBase extends UpbBaseMessage implements ExtensionMessage7 {
    public ArrayList firstList;

    public ArrayList secondList;

    @Override
    protected final void prepareForSerialization() {   }

    public ThreeKindBase(UpbMessage message) {
        super(message);
    }
}
