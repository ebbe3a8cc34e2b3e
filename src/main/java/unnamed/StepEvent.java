/*
 * Pairs a BaseNamedStep with the StepType given at construction.
 */
package unnamed;

public class StepEvent extends BaseNamedStep {
    public final StepType type;

    public StepEvent(StepType type) {
        this.type = type;
    }
}
