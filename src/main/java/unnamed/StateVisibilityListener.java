/*
 * Callback for a change of two boolean state flags, or of visibility.
 */
package unnamed;

public interface StateVisibilityListener {
        void onStateChanged(boolean b1, boolean b2);

        void onVisibilityChanged(boolean b);

}
