/*
 * TYPE holds a ChildType, whose parse returns Child wrappers or the shared empty Child.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class Child extends ChildBase {
    public static final ExtensionField TYPE = new ChildType();

    public Child() {}

    public Child(UpbMessage messageBase) {
        super(messageBase);
    }
}
