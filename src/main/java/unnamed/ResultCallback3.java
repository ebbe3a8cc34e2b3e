package unnamed;

/**
 * Callback that receives the ActionResult of an action.
 */
public interface ResultCallback3 {
   void handleResult(ActionResult result);
}
