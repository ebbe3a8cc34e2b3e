/*
 * Wraps one ControllerHolder9 in a final field; ElementsView sets it as its LithoView's listener.
 */
package unnamed;

public final class ControllerHolderRef {
   public final ControllerHolder9 handle;

   public ControllerHolderRef(ControllerHolder9 handle) {
      this.handle = handle;
   }
}
