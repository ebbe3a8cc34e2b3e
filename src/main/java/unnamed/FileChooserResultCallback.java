/*
 * Handles the file-chooser activity result for FileChooserFragment. It hands the parsed URIs to
 * the WebView callback stored on the fragment, then posts a FragmentRemoveRunnable on the WebView
 * to take the fragment off the activity. If the fragment is detached, being removed or has no
 * activity, the callback is not invoked, but the removal is still scheduled. Both fields are
 * nulled after use, so a second result can neither deliver again nor schedule again.
 */
package unnamed;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FileChooserResultCallback implements ActivityResultCallback {
  public final FileChooserFragment host;

  public FileChooserResultCallback(FileChooserFragment host) {
    this.host = host;
  }

  @Override
  public final void onActivityResult(Object obj) {
    FileChooserFragment host = this.host;
    ActivityResult result = (ActivityResult) obj;
    // Delivering only to a live fragment keeps a result that arrives during teardown from reaching
    // a page that may already be gone.
    if (host.isAdded() && !host.isRemoving() && host.getActivity() != null) {
      ValueCallback valueCallback = host.fileCallback;
      if (valueCallback != null) {
        Intent data = result.getData();
        valueCallback.onReceiveValue(
            (result.getResultCode() == -1 && data != null) ? WebChromeClient.FileChooserParams.parseResult(-1, data) : null);
        host.fileCallback = null;
      }
      FileChooserRequest request = host.pendingRequest;
      if (request != null) {
        // Posting defers the removal to a later message on the view's thread instead of committing
        // a transaction inside this result dispatch.
        request.webView.post(new FragmentRemoveRunnable(request.client, request.fragment));
        host.pendingRequest = null;
        return;
      }
      return;
    }
    FileChooserRequest request2 = host.pendingRequest;
    if (request2 != null) {
      request2.webView.post(new FragmentRemoveRunnable(request2.client, request2.fragment));
      host.pendingRequest = null;
    }
  }
}
