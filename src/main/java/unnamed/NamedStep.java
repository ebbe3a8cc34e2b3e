/*
 * Abstract step that only passes an optional name up to its base.
 */
package unnamed;

public abstract class NamedStep extends BaseNamedStep {
    public NamedStep() {
    }

    public NamedStep(String str) {
        super(str);
    }
}
