/*
 * Reports the latest pod index from onIndicesChanged as a decimal string, reading "-1" until the
 * first call. The other sequence callbacks do nothing.
 */
package unnamed;

public final class AdPodIndexValue implements AdValue, AdSequenceListener {
    public int podIndex = -1;

    @Override
    public final String defaultValue() {
        return "-1";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return Integer.toString(podIndex);
    }

    @Override
    public final void onSequencePause() {
    }

    @Override
    public final void onEnabledChanged(boolean z) {
    }

    @Override
    public final void onSequenceResume() {
    }

    @Override
    public final void onIndicesChanged(int podIndex, int i) {
        // Only the first index is kept, so onIndicesChanged(2, 7) makes evaluate return "2".
        this.podIndex = podIndex;
    }

    @Override
    public final void onSequenceStart() {
    }

    @Override
    public final void onSequenceEnd() {
    }
}
