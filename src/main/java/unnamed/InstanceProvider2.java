/*
 * Hands back the same EpgAiringConverter given at construction on every get() call.
 */
package unnamed;

import javax.inject.Provider;

public final class InstanceProvider2 implements Provider {
    public final EpgAiringConverter value;

    public InstanceProvider2(EpgAiringConverter value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
