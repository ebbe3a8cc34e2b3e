package unnamed;

import android.content.Intent;
import java.util.List;

/**
 * The builder ThreadSummary.builder() returns, with its defaults preset there. Written from
 * ThreadSummary: each field is the value of the getter of the same meaning, and {@link #build()}
 * makes a {@link ThreadSummaryValue} of them. {@link #setBits} records which primitive fields were
 * set (bit 1: dueToAnotherAccount, preset by ThreadSummary.builder()).
 */
public final class SystemTrayThreadRequestBuilderImpl extends ThreadSummaryBuilder {
    public NotificationSurface surface;
    public List threadIds;
    public String threadId;
    public int version;
    public ThreadStateUpdate threadStateUpdate;
    public LocalThreadState localThreadState;
    public ActionEvent updateInfo;
    public Intent intent;
    public Account3 account;
    public RemovalInfo removalInfo;
    public int id;
    public boolean dueToAnotherAccount;
    public byte setBits;

    @Override
    public final ThreadSummary build() {
        if (this.surface == null) {
            throw new IllegalStateException("Missing required property: surface");
        }
        if (this.threadIds == null) {
            throw new IllegalStateException("Missing required property: threadIds");
        }
        return new ThreadSummaryValue(this.surface, this.threadIds, this.threadId, this.version,
                this.threadStateUpdate, this.localThreadState, this.updateInfo, this.intent,
                this.account, this.removalInfo, this.id, this.dueToAnotherAccount);
    }
}
