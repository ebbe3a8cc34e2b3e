/*
 * Single query for whether something is currently enabled.
 */
package unnamed;

public interface Enablable {

    public boolean isEnabled();
}
