/*
 * Reports true when the controller's currentFlags share at least one bit with requiredFlags, not
 * necessarily all of them; for example, required 0b110 and current 0b010 give true.
 */
package unnamed;

import java.util.function.Supplier;

public final class FlagsSupplier implements Supplier {
    public final StateController controller;

    public FlagsSupplier(StateController stateController) {
        this.controller = stateController;
    }

    @Override
    public final Object get() {
        StateController controller = this.controller;
        return Boolean.valueOf((controller.flags.currentFlags & controller.flags.requiredFlags) != 0);
    }
}
