// Stand-in for the Play services measurement library's upload controller: the component that owns
// the measurement database and uploads the stored batches (EventDropTask, UploadCallbackAdapter and
// the upload tasks reach it). The SDK's own class is closed; this stand-in gives the type, the
// database component the tasks read, the check they make before using a component, and the calls
// they make on it. It uploads nothing.
package unnamed;

import java.util.List;
import java.util.Map;

public class UploadController {
    /** The measurement database component; null until the controller is initialized. */
    public DatabaseHelper databaseHelper;

    /** Throws when the component has not been created yet. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** Starts processing the stored batches; the stand-in has none. */
    public void startProcessing() {
    }

    /** Takes the result of an upload; the stand-in keeps nothing. */
    public void handleUploadResult(boolean finished, int status, Throwable error, byte[] body, String tag, List paths, Map headers) {
    }
}
