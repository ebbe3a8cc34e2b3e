package unnamed;

/**
 * Takes the renderer that came with a display-only command (the value under
 * EndpointResolverArgs.RENDERER_KEY). RendererCommandHandler hands it over directly, or after the
 * secondary action reports result 2; ItemActionHandler passes it on to ReplaceTokenListener.
 */
public interface NotificationRendererHandler {
    void handle(Object renderer);
}
