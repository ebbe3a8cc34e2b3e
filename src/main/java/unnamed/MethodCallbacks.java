/*
 * Callback pair notified when an MdxMethod starts and when it ends.
 */
package unnamed;

public interface MethodCallbacks {
    void onMethodStarted(MdxMethod method);
    void onMethodEnded(MdxMethod method);
}
