/*
 * Runs at most one file-chooser request at a time for a WebView on behalf of an activity.
 * openChooser registers an activity-result launcher, keeps the WebView's callback and launches the
 * chooser intent. FileChooserResultListener later passes the chosen URIs to onFilesSelected, which
 * unregisters the launcher and answers the callback. The launcher and callback fields are the
 * shared state, and a non-null callback means a request is pending.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

public final class FileChooserRequester {
    private ActivityResultLauncher activityLauncher;
    public final ComponentActivity activity;
    public ValueCallback filePathCallback;
    /**
     * Key under which each request registers with the activity's result registry.
     */
    private final String tag = "WebViewFileChooserRequester";

    public FileChooserRequester(ComponentActivity componentHost3) {
        this.activity = componentHost3;
    }

    /**
     * Clears the callback before invoking it, so each callback is answered once and the next
     * openChooser is not refused as pending.
     */
    public final void onFilesSelected(Uri[] uriArr) {
        ActivityResultLauncher element = this.activityLauncher;
        if (element != null) {
            element.unregister();
        }
        this.activityLauncher = null;
        ValueCallback callback = this.filePathCallback;
        if (callback != null) {
            this.filePathCallback = null;
            callback.onReceiveValue(uriArr);
        }
    }

    public final void openChooser(ValueCallback callback, WebChromeClient.FileChooserParams fileChooserParams) {
        callback.getClass();
        fileChooserParams.getClass();
        ComponentActivity componentHost3 = this.activity;
        // A finishing or destroyed activity, or a request already pending, gets an immediate null
        // answer, so the callback is still answered.
        if (componentHost3.isFinishing() || componentHost3.isDestroyed() || this.filePathCallback != null) {
            callback.onReceiveValue(null);
            return;
        }
        Intent intent = fileChooserParams.createIntent();
        // createIntent can return null; the request then ends with null and no launcher is
        // registered.
        if (intent == null) {
            callback.onReceiveValue(null);
            return;
        }
        ActivityResultRegistry activityResultRegistry = componentHost3.getActivityResultRegistry();
        String str = this.tag;
        ActivityResultLauncher element = activityResultRegistry.register(str, new ActivityResultContracts.StartActivityForResult(), new FileChooserResultListener(this));
        // Both fields are set before launch so that the result listener and the failure path below
        // find them.
        this.activityLauncher = element;
        this.filePathCallback = callback;
        try {
            element.launch(intent, null);
        } catch (ActivityNotFoundException unused) {
            // When no app can handle the intent, this unregisters the launcher and answers null
            // through the normal path.
            onFilesSelected(null);
        }
    }
}
