package unnamed;

/**
 * The renderer module the application component holds (ServiceGraph.rendererModule); the activity
 * graph hands it, with the input manager, to the renderer factory.
 */
public final class RendererModule {
}
