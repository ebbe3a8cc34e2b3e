/*
 * Holds the shared collaborators that the data store functions and callbacks read: executors, the
 * profile store, config, logging state and auth session. Its one method recursively totals file
 * sizes under a directory, counting only entries that lie inside a given canonical path.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WebViewDataStoreManager {
    /**
     * Performs map writes; WebViewDataFlowFunction requires it to be a DataStoreOperationImpl.
     */
    public final DataStoreOperation operation;
    public final Executor backgroundExecutor;
    public final ProfileStoreManager store;
    /**
     * Runs the profile and init tasks that DataStoreSetupFunction schedules.
     */
    public final Executor callbackExecutor;
    public final Context context;
    public final WebviewClient configStore;
    public final WebViewTraceState loggingState;
    public final AuthCookieStore session;
    
    public WebViewDataStoreManager(DataStoreOperation operation, Executor backgroundExecutor, 
                                   ProfileStoreManager store, Executor callbackExecutor, Context context, 
                                   WebviewClient configStore, WebViewTraceState loggingState, 
                                   AuthCookieStore session) {
        this.operation = operation;
        this.backgroundExecutor = backgroundExecutor;
        this.store = store;
        this.callbackExecutor = callbackExecutor;
        this.context = context;
        this.configStore = configStore;
        this.loggingState = loggingState;
        this.session = session;
    }
    
    // Sums the sizes of files whose canonical path lies under excludePath; visited guards against directory cycles.
    public final long sizeExcluding(File file, String excludePath, Set visited) {
        // A missing path or a plain file contributes 0.
        if (!file.exists() || !file.isDirectory()) {
            return 0L;
        }
        long total = 0L;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error or when the path is not a directory, and that
        // case is treated as empty.
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                File child = children[i];
                try {
                    String canonicalPath = child.getCanonicalPath();
                    File childReal = new File(canonicalPath);
                    // Children outside excludePath are skipped without descending, e.g. with
                    // excludePath /d/w, the paths /d/w and /d/w/x count but /d/wx and /d/c do not.
                    if (!canonicalPath.equals(excludePath) && !canonicalPath.startsWith(excludePath + File.separator)) {
                        child.getAbsolutePath();
                    } else if (childReal.isFile()) {
                        total += childReal.length();
                    } else if (childReal.isDirectory()) {
                        // visited is keyed by canonical path, so a symlink back to an already
                        // counted directory is not summed twice.
                        if (!visited.contains(canonicalPath)) {
                            visited.add(canonicalPath);
                            long subtotal = sizeExcluding(childReal, excludePath, visited);
                            total += subtotal;
                        }
                    }
                } catch (IOException e) {
                    // A child whose canonical path cannot be resolved is skipped.
                    child.getAbsolutePath();
                }
            }
        }
        return total;
    }
}
