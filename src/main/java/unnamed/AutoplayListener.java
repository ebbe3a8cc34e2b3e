/*
 * Declares a single callback that receives an on or off flag from its caller.
 */
package unnamed;

public interface AutoplayListener {
    void setEnabled(boolean enabled);
}
