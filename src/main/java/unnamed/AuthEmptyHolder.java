/*
 * Marker class with no state or behavior; AuthEmptyHolderProvider creates it.
 */
package unnamed;

public final class AuthEmptyHolder {
}
