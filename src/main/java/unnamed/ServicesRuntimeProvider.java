package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import javax.inject.Provider;

// Represents an implementation of Provider that returns a value from the runtime used by the ElementsServices.
public final class ServicesRuntimeProvider implements Provider {
    // The ElementsServices object that this Provider was created for.
    public final ElementsServices services;

    // Constructor for the Provider that targets this services object, assigning it to 'services'.
    public ServicesRuntimeProvider(ElementsServices services) {
        this.services = services;
    }
    
    @Override
    public final Object get() {
        MessageImpl3 emptyList = ElementsAdapter.EMPTY_LIST;
        ElementsServices services = this.services;
        // Prepares the render-next dependency before the runtime is accessed.
        ((RenderNextDependency) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).prepare();
        return ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.I()).c.n();
    }
}
