/*
 * Stateless final BaseNamedStep subclass; the int constructor ignores its argument and passes 0.
 */
package unnamed;

public final class EmptyNamedStepSubclassK extends BaseNamedStep {
    public EmptyNamedStepSubclassK() { }

    public EmptyNamedStepSubclassK(int unused) {
        super(0);
    }
}
