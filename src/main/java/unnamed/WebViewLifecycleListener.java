/*
 * Callbacks for a WebView's show, hide and release; WebViewCallbackImpl calls onRelease on each
 * registered client listener.
 */
package unnamed;

public interface WebViewLifecycleListener {

    void onShow();

    void onHide();

    void onRelease();
}
