/*
 * Callback given the new mode each time PipParamsController.setFullscreen runs, including repeats
 * of the same value.
 */
package unnamed;

public interface PipModeListener {
    void onPipModeChanged(boolean inPip);
}
