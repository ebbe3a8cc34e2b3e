/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassA extends BaseNamedStep {
    public EmptyNamedStepSubclassA() { }

    public EmptyNamedStepSubclassA(int unused) {
        super(0);
    }
}
