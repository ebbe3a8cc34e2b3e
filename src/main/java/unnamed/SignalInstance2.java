/*
 * Runtime block instance built from a ComponentFactory3, with nothing added.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public class SignalInstance2 extends Instance {

   public SignalInstance2(ComponentFactory3 factory) {
      super(factory);
   }
}
