package unnamed;

/**
 * Callback that receives the RendererMessage of an action.
 */
public interface ResultCallback3 {
   void handleResult(RendererMessage result);
}
