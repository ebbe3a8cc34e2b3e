/*
 * Wrapper over an EmptyMiniTables message that also exposes an ExtensionDescriptor4 as descriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage3 extends EmptyMessageBase {
    /**
     * Created once when this class initializes and shared by all instances.
     */
    public static final ExtensionField descriptor = new ExtensionDescriptor4();

    public ExtensionMessage3() {
        super();
    }

    // Used for the shared default instance.
    public ExtensionMessage3(int ignored) {
    }

    public ExtensionMessage3(UpbMessage message) {
        super(message);
    }

}
