package unnamed;

/**
 * Gives the list adapter a controller builds. RendererListController implements it under the name
 * AdapterProvider, which the tree uses for a provider class; written from that implementer.
 */
public interface ComponentAdapterProvider {
  /** Returns the adapter, building it on first use. */
  ComponentBase getAdapter();
}
