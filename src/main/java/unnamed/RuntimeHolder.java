/*
 * Holds one ElementsRuntimeImpl reference fixed at construction, with no behavior of its own.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;

public final class RuntimeHolder {

    public final ElementsRuntimeImpl runtime;

    public RuntimeHolder(ElementsRuntimeImpl runtime) {
        this.runtime = runtime;
    }
}
