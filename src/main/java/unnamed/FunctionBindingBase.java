package unnamed;

import com.google.android.libraries.elements.interfaces.JSFunctionBinding;

public abstract class FunctionBindingBase extends JSFunctionBinding {
    /**
     * Must return an ExtensionDescriptor2, whose descriptor name becomes the registration key.
     */
    public abstract CommandDescriptor getFunctionBinding();
}
