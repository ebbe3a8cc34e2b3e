/*
 * Class with no members; EventBusProvider passes the EventBus.emptyHolder value of this type to
 * the EventBus constructor.
 */
package unnamed;

final public class EmptyHolder {
}
