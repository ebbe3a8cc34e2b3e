/*
 * Abstract event that describes threads on one notification surface, with their state, removal
 * details and source. getSystemTrayThreads maps the thread ids into tray threads, and it only
 * works when the surface is SYSTEM_TRAY. builder returns a concrete builder preset with defaults,
 * so callers set only what differs.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Strings;
import android.content.Intent;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.List;

public abstract class ThreadSummary {
    public abstract NotificationSurface getSurface();

    public abstract List getThreadIds();

    public abstract String getThreadId();

    public abstract int getVersion();

    public abstract ThreadStateUpdate getThreadStateUpdate();

    public abstract LocalThreadState getLocalThreadState();

    public abstract ActionEvent getUpdateInfo();

    public abstract Intent getIntent();

    public abstract Account3 getSource();

    public abstract RemovalInfo getRemovalInfo();

    public abstract int getId();

    public abstract boolean isDueToAnotherAccount();


    /**
     * Any surface other than SYSTEM_TRAY, such as INBOX, throws IllegalArgumentException naming
     * the surface. Otherwise each id maps through SystemTrayThreadMapper into an ImmutableList in
     * the same order.
     */
    public final ImmutableList getSystemTrayThreads() {
        NotificationSurface notificationSurface = getSurface();
        NotificationSurface notificationSurface2 = NotificationSurface.SYSTEM_TRAY;
        NotificationSurface surface = getSurface();
        if (notificationSurface != notificationSurface2) {
            throw new IllegalArgumentException(Strings.lenientFormat("Can't get system tray threads as threads in this event are from type %s", surface));
        }

        return (ImmutableList) Collection$_EL.stream(getThreadIds()).map(new SystemTrayThreadMapper()).collect(ImmutableList.toImmutableList());
    }


    public static ThreadSummaryBuilder builder() {
        // Defaults are an empty thread id list, SYSTEM_TRAY, the default update and state, and an
        // unknown removal reason with null maps and the flag false.
        SystemTrayThreadRequestBuilderImpl builder = new SystemTrayThreadRequestBuilderImpl();
        builder.threadIds = new ArrayList<>();
        builder.surface = NotificationSurface.SYSTEM_TRAY;
        ThreadStateUpdate threadStateUpdate = ThreadStateUpdate.DEFAULT_INSTANCE;
        // Each default is checked for null before it is stored.
        if (threadStateUpdate == null) {
            throw new NullPointerException("Null threadStateUpdate");
        }
        builder.threadStateUpdate = threadStateUpdate;
        LocalThreadState localThreadState = LocalThreadState.DEFAULT;
        if (localThreadState == null) {
            throw new NullPointerException("Null localThreadState");
        }
        builder.localThreadState = localThreadState;
        RemovalReason removeReason = RemovalReason.REMOVE_REASON_UNKNOWN;
        builder.removalInfo = new RemovalInfo(removeReason, null, null, false);
        builder.dueToAnotherAccount = false;
        builder.setBits |= 2;
        return builder;
    }
}
