package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the renderer module: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class RendererModuleFactory extends UnboundFactory {
  public final RendererModule rendererModule;
  public final InjectProvider inputManager;

  public RendererModuleFactory(RendererModule rendererModule, InjectProvider inputManager) {
    this.rendererModule = rendererModule;
    this.inputManager = inputManager;
  }
}
