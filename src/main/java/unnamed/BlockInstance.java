/*
 * Runtime block instance built from a ComponentFactory3, with nothing added.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;

public class BlockInstance extends Instance {

   public BlockInstance(ComponentFactory3 factory) {
      super(factory);
   }
}
