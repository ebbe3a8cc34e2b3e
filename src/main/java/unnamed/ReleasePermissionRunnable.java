/*
 * Action that releases the read permission on committed input content, but only when the commit
 * flags granted it. A RuntimeException from releasePermission is logged as an internal error with
 * the event context instead of propagating, so the action finishes either way.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import android.view.inputmethod.InputConnection;

public final class ReleasePermissionRunnable implements Action5 {
    public final ConversionContext eventContext;
    public final int flags;
    public final InputContentInfoCompat holder;
    public final ErrorLogger7 logger;

    public ReleasePermissionRunnable(
            int flags,
            InputContentInfoCompat holder,
            ErrorLogger7 logger,
            ConversionContext eventContext) {
        this.flags = flags;
        this.holder = holder;
        this.logger = logger;
        this.eventContext = eventContext;
    }

    @Override
    public void run() {
        String tag = EditableTextUtil.tag;
        // When the grant bit is clear, there is nothing to release and run does nothing.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfo) holder.unwrap()).releasePermission();
            } catch (RuntimeException e) {
                logger.log(
                        LogType
                                .LOG_TYPE_INTERNAL_ERROR,
                        eventContext,
                        e,
                        "InputContentInfoCompat#releasePermission() failed. This is usually due to"
                                + " developer error, such as releasing permission before finished with"
                                + " the file. Review the EditableTextSpec implementation.");
            }
        }
    }
}
