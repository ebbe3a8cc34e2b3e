/*
 * Event carrying the item array that ECatcherParamsHandler applies; a null array makes the handler
 * disable the log.
 */
package unnamed;

public class ECatcherParamsEvent {
    public final ItemType[] params;

    public ECatcherParamsEvent(ItemType[] itemTypes) {
        this.params = itemTypes;
    }
}
