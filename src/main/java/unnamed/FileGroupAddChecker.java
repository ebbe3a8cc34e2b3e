/*
 * Turns the boolean result of adding a data file group into a future. Success gives an immediate
 * null future; failure is logged and comes back as a failed future holding an IOException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class FileGroupAddChecker implements AsyncFunction {
    public final FileGroupManager component;
    public final DataFileGroup fileGroup;

    public FileGroupAddChecker(FileGroupManager fileGroupManager, DataFileGroup dataFileGroup) {
        this.component = fileGroupManager;
        this.fileGroup = dataFileGroup;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input must be a Boolean; a null input fails during unboxing with a
        // NullPointerException.
        if (!((Boolean) obj).booleanValue()) {
            DataFileGroup dataFileGroup = this.fileGroup;
            FileGroupManager fileGroupManager = this.component;
            ((NetEventLogger2) fileGroupManager.secondaryClientProvider.get()).logStringEvent(6, dataFileGroup.groupName);
            // The message carries the group name, so a group named news gives "Unable to add
            // filegroup: news".
            return Futures.immediateFailedFuture(new IOException("Unable to add filegroup: ".concat(String.valueOf(dataFileGroup.groupName))));
        }
        ListenableFuture immediateFuture = Futures.immediateFuture(null);
        return immediateFuture;
    }
}
