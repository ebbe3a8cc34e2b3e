/*
 * Holds a single EventBus reference, set once at construction.
 */
package unnamed;

final public class BusHolder {
    public final EventBus bus;

    public BusHolder(EventBus bus) {
        this.bus = bus; 
    }
}
