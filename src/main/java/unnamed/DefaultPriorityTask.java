/*
 * A PriorityTask whose superclass constructor always receives 0.
 */
package unnamed;

public final class DefaultPriorityTask extends PriorityTask {
    public DefaultPriorityTask() {
        super(0);
    }
}
