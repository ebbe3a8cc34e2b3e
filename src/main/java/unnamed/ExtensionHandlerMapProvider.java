/*
 * Builds a new FlatHashMap on each call holding three built-in binders plus every bound
 * ExtensionBinder, each keyed by its descriptor's key.
 */
package unnamed;

import java.util.Set;

/**
 * Provides a {@link FlatHashMap} of the built-in and the bound extension binders, keyed by their
 * descriptors.
 */
public final class ExtensionHandlerMapProvider implements Provider2 {
    private final InjectProvider setProvider;

    public ExtensionHandlerMapProvider(InjectProvider setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set provider = ((ListProviders) this.setProvider).get();


        int i = DescriptorBuilder.NONE;
        int size = 0;
        if (provider != null) {
            size = provider.size();
        }
        // Capacity is the bound count plus the three built-ins, e.g. 2 bound binders give 5, and a
        // null set gives 3.
        FlatHashMap handlerMap = new FlatHashMap(size = size + 3);
        NodeViewBinder propertiesBinder = new NodeViewBinder();
        handlerMap.put(ExtensionMessage4.extensionType.key, propertiesBinder);
        TouchBinder layoutBinder = new TouchBinder();
        handlerMap.put(MediaMessage2.descriptor.key, layoutBinder);
        NodeStateBinder nodeStateBinder = new NodeStateBinder();
        handlerMap.put(MessageImpl5.factory4.key, nodeStateBinder);
        // Bound binders are put after the built-ins, so a bound binder that shares a built-in's
        // key is written to that key last.
        if (provider != null) {
            for (ExtensionBinder binder : (Set<ExtensionBinder>) provider) {
                handlerMap.put(binder.getDescriptor().key, binder);
            }
        }

        return handlerMap;
    }
}
