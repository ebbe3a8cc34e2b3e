/*
 * Three delivery outcomes: delivered fresh, delivered stale, or not delivered.
 */
package unnamed;

enum DeliveryState {
    DELIVERED_FRESH,
    DELIVERED_STALE,
    NOT_DELIVERED
}
