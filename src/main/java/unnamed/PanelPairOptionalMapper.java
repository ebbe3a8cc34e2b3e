/*
 * Wraps each PanelPair in a present Optional; Optional.of throws on null.
 */
package unnamed;

import j$.util.Optional;

public final class PanelPairOptionalMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        PanelPair pair = (PanelPair) obj;
        return Optional.of(pair);
    }
}
