/*
 * Stateless type with only a no-argument constructor.
 */
package unnamed;

final class WakeLockTag {
    public WakeLockTag() {}
}
