/*
 * Holds the twelve values given to the constructor in final fields and returns each from the
 * matching ThreadSummary getter, with no other logic.
 */
package unnamed;

import android.content.Intent;
import java.util.List;

/**
 * The immutable ThreadSummary that SystemTrayThreadRequestBuilderImpl.build() makes: every getter
 * returns the value it was built with.
 */
public final class ThreadSummaryValue extends ThreadSummary {
    private final NotificationSurface surface;
    /**
     * Stored as passed, not copied, so changes the caller later makes to the list show through
     * getThreadIds.
     */
    private final List threadIds;
    private final String threadId;
    private final int version;
    private final ThreadStateUpdate threadStateUpdate;
    private final LocalThreadState localThreadState;
    private final ActionEvent updateInfo;
    /**
     * The Intent is a mutable Android object, shared with whoever passed it in.
     */
    private final Intent intent;
    private final Account3 source;
    private final RemovalInfo removalInfo;
    private final int id;
    private final boolean dueToAnotherAccount;

    /**
     * No argument is checked: a null reference is stored and later returned by its getter.
     */
    public ThreadSummaryValue(NotificationSurface surface, List threadIds, String threadId, int version,
            ThreadStateUpdate threadStateUpdate, LocalThreadState localThreadState, ActionEvent updateInfo,
            Intent intent, Account3 source, RemovalInfo removalInfo, int id, boolean dueToAnotherAccount) {
        this.surface = surface;
        this.threadIds = threadIds;
        this.threadId = threadId;
        this.version = version;
        this.threadStateUpdate = threadStateUpdate;
        this.localThreadState = localThreadState;
        this.updateInfo = updateInfo;
        this.intent = intent;
        this.source = source;
        this.removalInfo = removalInfo;
        this.id = id;
        this.dueToAnotherAccount = dueToAnotherAccount;
    }

    @Override
    public NotificationSurface getSurface() {
        return this.surface;
    }

    @Override
    public List getThreadIds() {
        // Returns the same list object on every call, so callers share it with this value and with
        // whoever built it.
        return this.threadIds;
    }

    @Override
    public String getThreadId() {
        return this.threadId;
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    @Override
    public ThreadStateUpdate getThreadStateUpdate() {
        return this.threadStateUpdate;
    }

    @Override
    public LocalThreadState getLocalThreadState() {
        return this.localThreadState;
    }

    @Override
    public ActionEvent getUpdateInfo() {
        return this.updateInfo;
    }

    @Override
    public Intent getIntent() {
        // The same Intent object is returned each time; changes made to it by one caller are seen
        // by all.
        return this.intent;
    }

    @Override
    public Account3 getSource() {
        return this.source;
    }

    @Override
    public RemovalInfo getRemovalInfo() {
        return this.removalInfo;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean isDueToAnotherAccount() {
        // Returns the flag as given to the constructor; it is never derived from source or any
        // other field.
        return this.dueToAnotherAccount;
    }
}
