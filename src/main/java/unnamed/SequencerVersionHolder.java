package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds no fields, so every instance is equivalent.
 */
public final class SequencerVersionHolder {

    public SequencerVersionHolder() {
        // The reference is created but not kept
        new AtomicReference<>(SequencerVersion.UNKNOWN);
    }
}
