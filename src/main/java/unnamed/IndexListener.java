/*
 * Receives a processor's position, as ErrorDispatcher does after a failure.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int i);
}
