package unnamed;

import java.util.List;

public final class CallAllRunnable implements Runnable {
   public final List items;

   public CallAllRunnable(List items) {
      this.items = items;
   }

   /**
    * Disposes elements in list order. Every element must be a ProtoExtensionHolder, or the loop
    * throws ClassCastException.
    */
   @Override
   public final void run() {
      for (ProtoExtensionHolder element : (List<ProtoExtensionHolder>) items) {
         element.dispose();
      }
   }
}
