/*
 * The NestedMessage2 subtype used as ExtensionType's payload, exposing that descriptor as
 * extensionType.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage4 extends NestedMessage2 {
    public static final ExtensionField extensionType = new ExtensionType();
    
    public ExtensionMessage4() {
        super();
    }
    
    /**
     * The int is ignored. The implicit super() still runs NestedMessage2's no-arg constructor and
     * builds a new message on a new arena.
     */
    public ExtensionMessage4(int unused) {
    }
    
    public ExtensionMessage4(UpbMessage message) {
        super(message);
    }
}
