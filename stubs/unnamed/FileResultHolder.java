// Stand-in for the Play services result type of a loaded file: it carries the call's status and
// the file descriptor, and close() releases the descriptor.
package unnamed;

import android.os.ParcelFileDescriptor;
import com.google.android.gms.common.api.Status;

public interface FileResultHolder {
    /** The status of the call. */
    Status getStatus();

    /** Releases the descriptor the result holds. */
    void close();

    /** The loaded file's descriptor, or null. */
    ParcelFileDescriptor getDescriptor();
}
