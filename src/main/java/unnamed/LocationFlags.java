/*
 * Plain mutable holder for a counter and three boolean flags.
 */
package unnamed;

public final class LocationFlags {
    public int count;
    public boolean active;
    public boolean enabled;
    public boolean pending;
}
