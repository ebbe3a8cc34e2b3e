package unnamed;

import java.util.Map;

/**
 * Receives the outcome of one upload: its id, the status code, the failure (if any), the response
 * body and the response headers.
 */
interface UploadCallback {
    void onUploadComplete(String uploadId, int status, Throwable throwable, byte[] body, Map headers);
}
