/*
 * Wrapper over LazyRootMessage that MediaDescriptor.parse produces; its static descriptor holds
 * one MediaDescriptor created when the class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MediaMessage2 extends LazyRootMessage {
    public static final ExtensionField descriptor = new MediaDescriptor();

    public MediaMessage2() {
        super();
    }

    // Used for the shared default instance.
    public MediaMessage2(int ignored) {
    }

    public MediaMessage2(UpbMessage msg) {
        super(msg);
    }

}
