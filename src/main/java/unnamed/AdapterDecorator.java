/*
 * Lets a caller replace a fulfilled layout before the listener receives it.
 */
package unnamed;

public interface AdapterDecorator {
    AdLayout decorate(AbstractAdSlot adSlot2, AdLayout adLayout);
}
