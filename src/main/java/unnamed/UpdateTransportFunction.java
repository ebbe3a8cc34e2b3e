/*
 * Receives a resource loader, wraps it in a callback object and hands that object, together with
 * the stored transport, to the owner's handleUpdateTransport. It returns null, so only the side
 * effect matters.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.youtube.rendering.elements.ElementsUpdateTransportProcessor$$ExternalSyntheticLambda10;

public final class UpdateTransportFunction implements ResourceMapper {
    public final ElementsUpdateTransportProcessor owner;
    public final Transport transport;

    public UpdateTransportFunction(ElementsUpdateTransportProcessor elementsUpdateTransportProcessor, Transport transport) {
        this.owner = elementsUpdateTransportProcessor;
        this.transport = transport;
    }

    @Override // unnamed.ResourceMapper
    public final Object apply(Object obj) {
        ResourceLoader loader = (ResourceLoader) obj;
        // The loader is captured inside the wrapper, so handleUpdateTransport reaches it only
        // through that object.
        ElementsUpdateTransportProcessor$$ExternalSyntheticLambda10 elementsUpdateTransportProcessor$$ExternalSyntheticLambda10 = new ElementsUpdateTransportProcessor$$ExternalSyntheticLambda10(loader);
        this.owner.handleUpdateTransport(this.transport, elementsUpdateTransportProcessor$$ExternalSyntheticLambda10);
        return null;
    }
}
