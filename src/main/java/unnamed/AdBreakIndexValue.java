/*
 * Reports the latest break index pushed through onIndicesChanged as a decimal string. It reads
 * "-1" until the first update, and the other sequence callbacks leave it unchanged.
 */
package unnamed;

public final class AdBreakIndexValue implements AdValue, AdSequenceListener {
    public int breakIndex = -1;

    @Override
    public final String defaultValue() {
        return "-1";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return Integer.toString(breakIndex);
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
    public final void onIndicesChanged(int i, int breakIndex) {
        // Only the second index is kept, so onIndicesChanged(3, 1) makes evaluate return "1".
        this.breakIndex = breakIndex;
    }

    @Override
    public final void onSequenceStart() {
    }

    @Override
    public final void onSequenceEnd() {
    }
}
