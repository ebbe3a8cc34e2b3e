/*
 * Provider whose get() loads the runtime through the wrapped processor's services and returns the
 * object from the runtime's c.n(). AdapterAttachTask hands one to closeResources when closing
 * holders of an attach that failed its guard.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import javax.inject.Provider;

public final class RuntimeProvider implements Provider {
    /**
     * Set at construction; l() is called on it at every get().
     */
    public final NodeTreeProcessor processor;

    public RuntimeProvider(NodeTreeProcessor nodeTreeProcessor) {
        super();
        this.processor = nodeTreeProcessor;
    }

    @Override
    public final Object get() {
        // The services and runtime are resolved again on each call; nothing is cached between
        // calls.
        NodeTreeProcessor requestProcessor = this.processor;
        ElementsServices elementsServices = requestProcessor.l();
        ((ElementsRuntimeLoader) ((RenderNextActivityModule$$ExternalSyntheticLambda3) elementsServices.o()).a.get()).load();
        return ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(elementsServices).a.I()).c.n();
    }
}
