/*
 * Mute listener that copies each reported mute value into its owner's suppressed field,
 * overwriting whatever was stored there before.
 */
package unnamed;

final class BooleanFlagListener implements MuteListener {
    final AdLayoutTrigger owner;

    public BooleanFlagListener(AdLayoutTrigger layoutTrigger) {
        this.owner = layoutTrigger;
    }

    @Override
    public final void onMuteChanged(boolean value) {
        this.owner.suppressed = value;
    }
}
