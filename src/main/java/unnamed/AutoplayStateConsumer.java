/*
 * Copies the autoplay flag from each TripleFlagState into the readiness task and re-evaluates
 * readiness at once.
 */
package unnamed;

public final class AutoplayStateConsumer implements ValueConsumer {
    public final AutoplayReadinessTask owner;

    public AutoplayStateConsumer(AutoplayReadinessTask owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.autoplayEnabled = ((TripleFlagState) obj).autoplay;
        this.owner.updateReadiness();
    }
}
