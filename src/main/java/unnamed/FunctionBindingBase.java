package unnamed;

import com.google.android.libraries.elements.interfaces.JSFunctionBinding;
import com.google.protobuf.ExtensionLite;

public abstract class FunctionBindingBase extends JSFunctionBinding {
    /**
     * Must return a GeneratedExtension, whose field number becomes the registration key.
     */
    public abstract ExtensionLite getFunctionBinding();
}
