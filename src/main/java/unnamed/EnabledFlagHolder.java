/*
 * Holds one mutable boolean that starts false and that callers read and write directly.
 */
package unnamed;

final class EnabledFlagHolder {
    boolean enabled = false;

    public EnabledFlagHolder() {
    }
}
