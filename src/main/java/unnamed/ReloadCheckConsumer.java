/*
 * On each TimingSnapshot, runs the reload check of the task held by the wrapped
 * ReloadCheckFunction; the snapshot's contents are ignored.
 */
package unnamed;

public final class ReloadCheckConsumer implements ValueConsumer {
    public final ValueFunction function;

    public ReloadCheckConsumer(ValueFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        TimingSnapshot snapshot = (TimingSnapshot) t;
        ((ReloadCheckFunction) function).task.updateReloadTimer();
    }
}
