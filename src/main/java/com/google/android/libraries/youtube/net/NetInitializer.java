/*
 * Runs the network layer's startup work in three phases, steered by the ConfigGate that the
 * migration helper provider returns. When the gate's isEnabled() is false, the critical phase
 * starts the background delayed-event initializer on the executor. When it is true, the later
 * phases clear and then flush the V2 event sink. The non-critical phase also runs a guarded
 * cleanup driven by bit flags: bit 1 purges or restarts the legacy event store, and bit 2 either
 * flushes the V2 service or stops it and deletes its persisted files. Each phase can also switch
 * the dictionary source on or off, depending on a bootstrap value.
 */
package com.google.android.libraries.youtube.net;

import unnamed.StartupConstants;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.Deque;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.AppInitializer;
import unnamed.FlagBuffer;
import unnamed.ClassPresence;
import unnamed.ConfigGate;
import unnamed.DebugFlags;
import unnamed.DelayedEventInitializer;
import unnamed.DelayedEventService;
import unnamed.DelegatingProvider;
import unnamed.DictionarySource;
import unnamed.DelayedEventPage;
import unnamed.EventSink2;
import unnamed.EventWriter;
import unnamed.DelayedEventDispatcher;
import unnamed.FileUtils;
import unnamed.LegacyEventStore;
import unnamed.LockHandle;
import unnamed.batd;
import unnamed.PageSource;
import unnamed.DelayedEventEnvironment;
import unnamed.InjectProvider;
import unnamed.TaskWrapper;
import unnamed.VisitorIdentity;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public class NetInitializer extends AppInitializer {
    private static final batd logger = batd.forName(
            "com/google/android/libraries/youtube/net/NetInitializer");

    private final Executor executor;
    private final FlagBuffer bootstrapStore;
    /**
     * Resolved only when the gate is enabled, to clear the V2 sink in doLessCritical and to flush
     * it in doNonCritical.
     */
    private final Provider delayedEventServiceV2;
    /**
     * Resolved again in every phase. Its isEnabled() picks the branch, and its settings, context
     * and providers feed the migration in doNonCritical.
     */
    private final Provider desV2MigrationHelper;
    /**
     * Resolved only in doCritical, and only when the gate is disabled.
     */
    private final Provider delayedEventServiceAppBkgndProvider;
    /**
     * Resolved only when enableShrinky is set and the phase's bootstrap value matches, so the
     * loader is never created otherwise.
     */
    private final Provider shrinkyLoaderProvider;
    private final boolean enableShrinky;

    public NetInitializer(Executor executor, FlagBuffer bootstrapStore,
            Provider delayedEventServiceV2, Provider desV2MigrationHelper,
            Provider delayedEventServiceAppBkgndProvider, Provider shrinkyLoaderProvider) {
        this.executor = executor;
        this.bootstrapStore = bootstrapStore;
        this.delayedEventServiceV2 = delayedEventServiceV2;
        this.desV2MigrationHelper = desV2MigrationHelper;
        this.delayedEventServiceAppBkgndProvider = delayedEventServiceAppBkgndProvider;
        this.shrinkyLoaderProvider = shrinkyLoaderProvider;
        // Loads StartupConstants before the flags are read.
        int initialValue = StartupConstants.VALUE;
        // Read once, so a later change to this bootstrap flag has no effect on this instance's
        // phases.
        this.enableShrinky = bootstrapStore.has(1073828828);
    }

    @Override
    protected void doCritical() {
        ConfigGate desV2MigrationHelper = (ConfigGate) this.desV2MigrationHelper.get();
        if (!desV2MigrationHelper.isEnabled()) {
            // The method reference resolves the provider and captures the initializer on the
            // calling thread, right here. Only the start() call itself runs later on the executor.
            executor.execute(TaskWrapper.wrap(
                    ((DelayedEventInitializer) delayedEventServiceAppBkgndProvider.get())::start));
        }

        if (enableShrinky) {
            int initialValue = StartupConstants.VALUE;
            // The same bootstrap value selects the phase that acts. 1 activates the source here, 2
            // deactivates it in doLessCritical, and 3 deactivates it in doNonCritical. Any other
            // value leaves the source as it is.
            if (bootstrapStore.getInt(1073960047) == 1) {
                ((DictionarySource) shrinkyLoaderProvider.get()).setActive(true);
            }
        }
    }

    @Override
    protected void doLessCritical() {
        ConfigGate desV2MigrationHelper = (ConfigGate) this.desV2MigrationHelper.get();
        // Only in V2 mode: the sink is cleared in this phase and flushed in doNonCritical.
        if (desV2MigrationHelper.isEnabled()) {
            ((EventSink2) delayedEventServiceV2.get()).clear();
        }

        if (enableShrinky) {
            int initialValue = StartupConstants.VALUE;
            if (bootstrapStore.getInt(1073960047) == 2) {
                ((DictionarySource) shrinkyLoaderProvider.get()).setActive(false);
            }
        }
    }

    @Override
    protected void doNonCritical() {
        ConfigGate desV2MigrationHelper = (ConfigGate) this.desV2MigrationHelper.get();
        if (desV2MigrationHelper.isEnabled()) {
            ((EventSink2) delayedEventServiceV2.get()).flush();
        }

        int initialValue = StartupConstants.VALUE;
        // The bootstrap value only decides whether the migration runs at all. The bits that act
        // are read again from the gate's own settings below.
        if (bootstrapStore.getInt(1073880827) != 0) {
            ConfigGate desV2MigrationHelper2 = (ConfigGate) this.desV2MigrationHelper.get();
            // Any Throwable from the whole migration, including the IllegalStateException for a
            // null service delegate, is logged as "!migrateIfNeeded" and swallowed. The shrinky
            // step at the end of this method therefore still runs.
            try {
                int cleanupFlags = desV2MigrationHelper2.settings.getInt(1073880827);

                if (cleanupFlags != 0) {
                    // Each bit applies only to one gate state. For example, cleanupFlags 3 with
                    // the gate enabled runs only the bit 1 legacy cleanup, because bit 2 requires
                    // the gate to be disabled.
                    boolean v2LinkedToGMSCore = desV2MigrationHelper2.isEnabled();

                    if ((cleanupFlags & 1) != 0 && v2LinkedToGMSCore) {
                        boolean v1Exists;
                        try {
                            // A failure while probing for the class is logged and counts as
                            // absent, so the legacy cleanup is skipped.
                            v1Exists = ClassPresence.exists(desV2MigrationHelper2.context,
                                    "com.google.android.libraries.youtube.net.delayedevents.DelayedEventStore");
                        } catch (Throwable t) {
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "!v1Exists", t);
                            v1Exists = false;
                        }
                        if (v1Exists) {
                            LegacyEventStore legacyStore = (LegacyEventStore) desV2MigrationHelper2.configProvider.get();
                            int desType = desV2MigrationHelper2.settings.getInt(1074135289);

                            // A desType of 5 or an empty legacy store purges it. Otherwise the
                            // clock provider is attached before the logger-provided initializer
                            // starts.
                            if (desType == 5 || legacyStore.isEmpty()) {
                                legacyStore.purge();
                            } else {
                                legacyStore.attach(desV2MigrationHelper2.clockProvider);
                                ((DelayedEventInitializer) desV2MigrationHelper2.loggerProvider.get()).start();
                            }
                        }
                    }

                    if ((cleanupFlags & 2) != 0 && !v2LinkedToGMSCore) {
                        boolean v2Exists;
                        try {
                            // A missing delegate throws here, but the local catch logs "!v2Exists"
                            // and treats the store as absent. The similar check for the service
                            // delegate below escapes to the outer catch instead.
                            InjectProvider pageStoreRef = ((DelegatingProvider) desV2MigrationHelper2.statsProvider).delegate;
                            if (pageStoreRef == null) {
                                throw new IllegalStateException();
                            }
                            v2Exists = ((DelayedEventEnvironment) pageStoreRef.get()).getPersistDirectory().exists();
                        } catch (Throwable t) {
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "!v2Exists", t);
                            v2Exists = false;
                        }

                        if (v2Exists) {
                            InjectProvider desRef = ((DelegatingProvider) desV2MigrationHelper2.storeProvider).delegate;
                            if (desRef == null) {
                                throw new IllegalStateException();
                            }
                            DelayedEventService des = (DelayedEventService) desRef.get();
                            // prepare() runs before the environment lock is taken for the first
                            // time.
                            des.prepare();

                            DelayedEventEnvironment store = des.environment;
                            // Stays true when no events are left to flush.
                            boolean shutDown = true;
                            LockHandle lock = store.acquireLock();
                            try {
                                // Decides between flush and teardown. A stopped service or a
                                // paused page source keeps shutDown true, and so do zero recent
                                // pages. More than one page means flush. Exactly one page tears
                                // down only if its headOffset is 0, so a headOffset of 5 flushes
                                // instead.
                                if (!des.stopped) {
                                    // These checks run only in debug builds and guard that
                                    // persistence was started and the lock is held.
                                    if (DebugFlags.debugEnabled && (des.flags & 1) == 0) {
                                        throw new IllegalStateException("des !startPersist");
                                    }
                                    PageSource pageSource = (PageSource) des.eventQueueProvider.get();
                                    if (!pageSource.paused) {
                                        if (DebugFlags.debugEnabled) {
                                            if (!pageSource.persistStarted) {
                                                throw new IllegalStateException("<N0_P!!>store !startPersist");
                                            }
                                            if (!pageSource.clock.isLockHeld()) {
                                                throw new IllegalStateException("<N0_P!!>store !locked");
                                            }
                                        }
                                        int count = pageSource.recentPages.size();
                                        if (count > 1) {
                                            shutDown = false;
                                        } else if (count == 1) {
                                            DelayedEventPage page = pageSource.currentPage;
                                            // The current page is checked and condensed before
                                            // headOffset is read, so the decision sees the
                                            // condensed state.
                                            pageSource.checkCurrentPage(page);
                                            page.condense();
                                            if (page.strict && page.state != 2) {
                                                throw new IllegalStateException("mmcb !loaded");
                                            }
                                            shutDown = page.headOffset == 0;
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                // Releases the lock on failure. An unlock error is attached as
                                // suppressed, and the original Throwable goes on to the outer
                                // catch.
                                try {
                                    lock.owner.lock.unlock();
                                } catch (Throwable t2) {
                                    t.addSuppressed(t2);
                                }
                                throw t;
                            }
                            // The lock is released before flush or teardown, and the teardown
                            // branch takes the lock again itself.
                            lock.owner.lock.unlock();

                            if (!shutDown) {
                                des.flush();
                            } else {
                                // Stop the service and delete its persisted events.
                                lock = store.acquireLock();
                                try {
                                    // Rechecking stopped under the second lock keeps the teardown
                                    // from running twice if the service was stopped after the
                                    // first lock was released.
                                    if (!des.stopped) {
                                        // The flag is set before any teardown step, so a failure
                                        // partway through still leaves the service marked stopped.
                                        des.stopped = true;
                                        des.subscription.dispose();
                                        VisitorIdentity identity = des.identity;
                                        if (identity != null) {
                                            identity.eventBus.unregister(identity);
                                        }
                                        ((DelayedEventDispatcher) des.writerProvider.get()).stop();
                                        PageSource pageSource = (PageSource) des.eventQueueProvider.get();
                                        if (DebugFlags.debugEnabled) {
                                            if (!pageSource.clock.isLockHeld()) {
                                                throw new IllegalStateException("<N0_P!!>store !locked");
                                            }
                                        }
                                        // Pausing detaches the current page, evicts every recent
                                        // page and clears both page collections, so nothing
                                        // references the files deleted below.
                                        if (!pageSource.paused) {
                                            pageSource.paused = true;
                                            DelayedEventPage page = pageSource.currentPage;
                                            if (page != null) {
                                                page.setActive(false);
                                                pageSource.currentPage = null;
                                            }
                                            Deque<DelayedEventPage> recentPages = pageSource.recentPages;
                                            for (DelayedEventPage p : recentPages) {
                                                p.evict();
                                            }
                                            recentPages.clear();
                                            pageSource.sortedPages.clear();
                                        }
                                        des.jobScheduler.schedule(-1L, 13);
                                        // The files are deleted while the lock is still held and
                                        // only after all pages are evicted.
                                        FileUtils.deleteRecursively(store.getPersistDirectory(),
                                                store.getStore());
                                    }
                                } catch (Throwable t) {
                                    // Same unlock-and-rethrow pattern as the first locked section.
                                    try {
                                        lock.owner.lock.unlock();
                                    } catch (Throwable t2) {
                                        t.addSuppressed(t2);
                                    }
                                    throw t;
                                }
                                lock.owner.lock.unlock();
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "!migrateIfNeeded", t);
            }
        }

        // Value 3 is handled only here, at the end of the non-critical phase, after the migration.
        if (enableShrinky && bootstrapStore.getInt(1073960047) == 3) {
            ((DictionarySource) shrinkyLoaderProvider.get()).setActive(false);
        }
    }
}
