package unnamed;

import java.util.function.IntSupplier;

/**
 * IntSupplier that returns the int fixed at construction on every getAsInt call; for example, 7
 * gives 7 each time.
 */
public final class ConstantIntSupplier implements IntSupplier {
    public final int value;

    public ConstantIntSupplier(int value) {
        this.value = value;
    }

    @Override
    public final int getAsInt() {
        return value;
    }
}
