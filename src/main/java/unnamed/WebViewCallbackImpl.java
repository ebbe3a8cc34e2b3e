/*
 * Dialog callbacks that tie a WebView page's lifecycle to a LoadingFrameLayout, the owning
 * WebViewController and a shared ready flag. onOpenLink records the URL as pendingUrl and sets the
 * flag when the URL contains urlFilter; onNavigate then adds pendingUrl to allowedOrigins.
 * onDismiss, when the flag is true, may send a command URL to the controller's resultCallback,
 * clears the flag and marks the controller loaded. onShow reloads currentUrl, reports an error to
 * the task runner and calls onRelease on each client listener.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class WebViewCallbackImpl implements DialogListener {

    final WebViewController owner;
    final LoadingFrameLayout layout;
    /**
     * Holds a Boolean that onDismiss unboxes, so it must be non-null by the time onDismiss runs or
     * that call throws NullPointerException.
     */
    final AtomicReference readyFlag;
    final String urlFilter;
    final WebViewRequest useCase;

    public WebViewCallbackImpl(WebViewController owner,
                               LoadingFrameLayout layout,
                               AtomicReference readyFlag,
                               String urlFilter,
                               WebViewRequest useCase) {
        this.layout = layout;
        this.readyFlag = readyFlag;
        this.urlFilter = urlFilter;
        this.useCase = useCase;
        this.owner = owner;
    }

    @Override
    public void onNavigate(String url) {

        WebViewController controller = owner;

        String pendingUrl = controller.pendingUrl;
        // Null or empty values are skipped; otherwise each navigation adds whatever URL onOpenLink
        // last stored.
        if (pendingUrl != null && !pendingUrl.isEmpty()) {
            controller.allowedOrigins.add(pendingUrl);
        }

        layout.a(2);
    }

    @Override
    public void onOpenLink(String url) {

        // pendingUrl is written before the main-thread check, so a call from another thread still
        // stores the URL before throwing.
        owner.pendingUrl = url;

        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();

        if (currentLooper != mainLooper) {
            throw new IllegalStateException("Not in application's main thread");
        }

        layout.a(1);

        String filter = urlFilter;

        // The match is a substring test. For example, url "a/b/c" with filter "b" sets the flag
        // true.
        boolean containsUrl = url.contains(filter);

        AtomicReference flag = readyFlag;
        flag.set(containsUrl);
    }

    @Override
    public void onClose() {
        // no-op
    }

    @Override
    public void onShow() {

        WebViewController controller = owner;

        String currentUrl = controller.currentUrl;
        // Passes null for both the handler and the params, so this reload supplies no
        // ResultCallback.
        controller.loadContent(currentUrl, null, null);

        Exception error = new Exception("Generic WebView Crashed");
        controller.taskRunner.reportError(error);

        List snapshot = ListSnapshots.snapshotOf(controller.clientListeners);
        // The size is read once before the loop, and iteration runs over the list returned by
        // snapshotOf rather than clientListeners itself.
        int size = snapshot.size();

        for (int i = 0; i < size; i++) {

            Object listener = snapshot.get(i);
            WebViewLifecycleListener l = (WebViewLifecycleListener) listener;
            l.onRelease();
        }
    }

    @Override
    public void onDismiss() {

        layout.a(2);

        AtomicReference flag = readyFlag;

        Object value = flag.get();
        Boolean ready = (Boolean) value;

        if (ready) {

            WebViewRequest request = useCase;

            int flags = request.bitField0;
            // Bit 0x100 of bitField0 gates the command callback; example: 0x104 has it set, 0x0FF
            // does not.
            boolean hasFlag = (flags & 0x100) != 0;

            if (hasFlag) {

                WebViewController controller = owner;

                ResultCallback callback = controller.resultCallback;

                Command command = request.command;

                if (command == null) {
                    // A missing command is replaced by the default instance, so buildCommandUrl
                    // always gets a Command.
                    command = Command.defaultInstance;
                }

                callback.accept(AppConstants.buildCommandUrl(command, controller.useCase, controller.latestState));
            }

            // The flag is cleared even when bit 0x100 is unset, so a later dismiss does nothing
            // until another onOpenLink matches the filter.
            flag.set(Boolean.FALSE);

            owner.loaded = true;
        }
    }
}
