/*
 * Keeps the current account id, visitor data and incognito flag, and fills in whichever of id and
 * visitor data a request lacks, counting each outcome in the request session's stats message.
 * State is read from the identity provider and visitor-data store at construction and on refresh,
 * and listeners are registered for sign-in and sign-out events. With a pending-state queue, a new
 * snapshot is enqueued instead of applied. Without a queue, it is applied under a lock that this
 * class creates only in that case.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class RequestIdentityManager {
    public final ReentrantLock lock;
    public final EventBus eventBus;
    private final IdentityProvider identityProvider;
    private final VisitorDataStore visitorDataStore;
    private final PendingStateQueue store;
    /**
     * When set, applying a snapshot without visitor data triggers a re-read of it from the store.
     */
    private final boolean refreshWhenMissing;
    private String identityId;
    private String visitorData;
    private boolean incognito;

    public RequestIdentityManager(IdentityProvider identityProvider, VisitorDataStore visitorDataStore, PendingStateQueue store, EventBus eventBus, boolean refreshWhenMissing) {
        // Fails fast with NullPointerException on a null bus.
        eventBus.getClass();
        this.identityProvider = identityProvider;
        this.visitorDataStore = visitorDataStore;
        this.store = store;
        this.eventBus = eventBus;
        this.refreshWhenMissing = refreshWhenMissing;
        // Runs before the lock field is assigned, so the initial state is applied without a lock.
        this.applyState(this.readIdentity());
        eventBus.register(this, SignInEvent.class, EventBus.defaultKey, new IdentityRefreshSignInListener(this));
        eventBus.register(this, SignOutEvent.class, EventBus.defaultKey, new IdentityRefreshSignOutListener(this));
        this.lock = store == null ? new ReentrantLock() : null;
    }

    /**
     * Builds a snapshot of the provider's current identity: its id, the store's visitor data for
     * it and its incognito flag. Null visitor data is treated as missing later on.
     */
    public final IdentitySnapshot readIdentity() {
        Identity identity = this.identityProvider.getIdentity();
        String visitorData = this.visitorDataStore.getVisitorData(identity);
        return new IdentitySnapshot(identity.getId(), visitorData, identity.isIncognito());
    }

    public final void applyState(IdentitySnapshot snapshot) {
        if (this.lock != null) {
            this.lock.isLocked();
        }
        this.identityId = snapshot.name;
        this.visitorData = snapshot.value;
        this.incognito = snapshot.required;
        // A snapshot with an id but no visitor data triggers one re-read; without an id, visitor
        // data stays null because refreshVisitorData returns early.
        if (this.refreshWhenMissing && this.visitorData == null) {
            this.refreshVisitorData();
        }
    }

    public final void refresh() {
        IdentitySnapshot snapshot = this.readIdentity();
        // With a queue, the snapshot is stamped with the queue clock's time and handed over; the
        // current fields are left unchanged here.
        if (this.store != null) {
            PendingStateQueue queue = this.store;
            queue.enqueue(snapshot, queue.clock.now());
        } else {
            // Reached only when there is no queue, where the constructor created a lock;
            // applyState runs while holding it.
            Lock lock = this.lock;
            if (lock == null) {
                throw null;
            }
            lock.lock();
            try {
                this.applyState(snapshot);
            } finally {
                lock.unlock();
            }
        }
    }

    public final void refreshVisitorData() {
        if (this.lock != null) {
            this.lock.isLocked();
        }
        if (this.identityId == null) {
            return;
        }
        Identity identity = this.identityProvider.getIdentity();
        String id = identity.getId();
        String data;
        // New visitor data is taken only while the provider still reports the same id, so data for
        // another account is never stored against this id.
        if (id != null && id.equals(this.identityId) && (data = this.visitorDataStore.getVisitorData(identity)) != null) {
            this.visitorData = data;
            this.incognito = identity.isIncognito();
        }
    }

    /**
     * Returns true when the request ends up with both id and visitor data. It branches on which of
     * the two the request carries: with both it is left alone, with neither all current values are
     * copied, with only an id visitor data is added, and with only visitor data the id is added.
     * Any failure on a request that carries only one of the two clears all three fields.
     */
    public final boolean applyIdentity(BaseRequest3 baseRequest3) {
        String otherVisitorData;
        if (this.lock != null) {
            this.lock.isLocked();
        }
        byte hasIdentity = baseRequest3.identityId != null ? (byte)1 : 0;
        byte hasVisitorData = baseRequest3.visitorData != null ? (byte)1 : 0;
        if (hasIdentity != 0 && hasVisitorData != 0) return true;
        RequestStatsRecorder recorder = baseRequest3.request.session.statsRecorder;
        if (hasIdentity == hasVisitorData) {
            boolean closed = baseRequest3.request.isClosed;
            // Without current visitor data nothing is filled, even if an id is known.
            if (this.visitorData == null) {
                return false;
            }
            if (this.identityId != null) {
                boolean currentIncognito = this.incognito;
                baseRequest3.setIdentityId(this.identityId).setVisitorData(this.visitorData).setIncognito(currentIncognito);
                // Each outcome copies the stats builder before mutating its message, then sets
                // that counter's presence bit and adds one.
                recorder.stats.copyOnWrite();
                StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
                int count = statsMessage.filledFromCurrentCount;
                statsMessage.presenceBits |= 0x4000000;
                statsMessage.filledFromCurrentCount = count + 1;
                return true;
            }
            return false;
        }
        if (hasIdentity != 0) {
            boolean closed = baseRequest3.request.isClosed;
            // Same account as current: take the current visitor data, or clear the request if
            // there is none.
            if (baseRequest3.identityId.equals(this.identityId)) {
                if (this.visitorData != null) {
                    String currentVisitorData = this.visitorData;
                    boolean currentIncognito = this.incognito;
                    baseRequest3.setVisitorData(currentVisitorData).setIncognito(currentIncognito);
                    recorder.stats.copyOnWrite();
                    StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
                    int count = statsMessage.visitorDataFilledCount;
                    statsMessage.presenceBits |= 0x8000000;
                    statsMessage.visitorDataFilledCount = count + 1;
                    return true;
                }
                baseRequest3.setIdentityId((String)null).setVisitorData((String)null).setIncognito(false);
                recorder.stats.copyOnWrite();
                StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
                int count = statsMessage.currentVisitorDataMissingCount;
                statsMessage.morePresenceBits |= 0x20;
                statsMessage.currentVisitorDataMissingCount = count + 1;
                return false;
            }
            // Another account: look up its visitor data by id; a missing identity and missing
            // visitor data are counted separately.
            Identity identity = this.identityProvider.getIdentityById(baseRequest3.identityId);
            if (identity != null && (otherVisitorData = this.visitorDataStore.getVisitorData(identity)) != null) {
                recorder.stats.copyOnWrite();
                StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
                int count = statsMessage.otherVisitorDataFilledCount;
                statsMessage.presenceBits |= 0x80000000;
                statsMessage.otherVisitorDataFilledCount = count + 1;
                baseRequest3.setVisitorData(otherVisitorData).setIncognito(identity.isIncognito());
                return true;
            }
            baseRequest3.setIdentityId((String)null).setVisitorData((String)null).setIncognito(false);
            if (identity == null) {
                recorder.stats.copyOnWrite();
                StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
                int count = statsMessage.identityNotFoundCount;
                statsMessage.presenceBits |= 0x10000000;
                statsMessage.identityNotFoundCount = count + 1;
                return false;
            }
            recorder.stats.copyOnWrite();
            StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
            int count = statsMessage.visitorDataNotFoundCount;
            statsMessage.presenceBits |= 0x20000000;
            statsMessage.visitorDataNotFoundCount = count + 1;
            return false;
        }
        boolean closed = baseRequest3.request.isClosed;
        // Visitor data that differs from the current value cannot be paired with the current id,
        // so the request is cleared.
        if (!baseRequest3.visitorData.equals(this.visitorData)) {
            baseRequest3.setIdentityId((String)null).setVisitorData((String)null).setIncognito(false);
            recorder.stats.copyOnWrite();
            StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
            int count = statsMessage.visitorDataMismatchCount;
            statsMessage.morePresenceBits |= 1;
            statsMessage.visitorDataMismatchCount = count + 1;
            return false;
        }
        // Matching visitor data gains the current id and incognito flag when an id is known;
        // otherwise the request is cleared.
        if (this.identityId != null) {
            boolean currentIncognito = this.incognito;
            baseRequest3.setIdentityId(this.identityId).setIncognito(currentIncognito);
            recorder.stats.copyOnWrite();
            StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
            int count = statsMessage.identityFilledCount;
            statsMessage.presenceBits |= 0x40000000;
            statsMessage.identityFilledCount = count + 1;
            return true;
        }
        baseRequest3.setIdentityId((String)null).setVisitorData((String)null).setIncognito(false);
        recorder.stats.copyOnWrite();
        StatsMessage statsMessage = (StatsMessage)recorder.stats.instance;
        int count = statsMessage.currentIdentityMissingCount;
        statsMessage.morePresenceBits |= 0x10;
        statsMessage.currentIdentityMissingCount = count + 1;
        return false;
    }
}
