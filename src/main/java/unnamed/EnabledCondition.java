/*
 * Exposes one boolean check reporting whether something is currently enabled.
 */
package unnamed;

public interface EnabledCondition {
    boolean isEnabled();
}
