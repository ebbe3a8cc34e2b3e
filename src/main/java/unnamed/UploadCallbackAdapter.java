/*
 * Forwards an upload completion to the controller, adding the tag and path list captured at
 * construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

final class UploadCallbackAdapter implements UploadCallback {
    final String tag;
    final List paths;
    final UploadController owner;

    public UploadCallbackAdapter(UploadController uploadController, String tag, List paths) {
        this.tag = tag;
        this.paths = paths;
        owner = uploadController;
    }
    @Override
    public final void onUploadComplete(String uploadId, int status, Throwable throwable, byte[] body, Map headers) {
        // The first argument is always true. The uploadId parameter is not passed on.
        owner.handleUploadResult(true, status, throwable, body, tag, paths, headers);
    }
}
