/*
 * Callback that receives the Cui whose record has ended.
 */
package unnamed;

interface CuiCompletionListener {
    void onCuiEnded(Cui event);
}
