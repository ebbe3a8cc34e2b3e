/*
 * Keeps a store's event pages: a deque of recent pages with the newest at the head, a list of
 * loaded pages, and one current page. createPage deactivates the old current page, builds one with
 * a strictly later start key, pushes it to the head and loads it through registerPage. trimPages
 * walks the deque newest first, loading, condensing, closing or evicting pages against the caps in
 * config, drops pages that end in state 3 and rebuilds the loaded list. With
 * DebugFlags.debugEnabled, steps check that persisting has started, that the clock reports the
 * lock held and, through checkCurrentPage, that the current page is consistent.
 */
package unnamed;

import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;
import j$.util.List$_EL;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public final class PageSource {
    /**
     * Newest first: createPage adds at the head, and trimPages removes pages whose state ends at
     * 3.
     */
    public final Deque recentPages;
    public final StoreContext context;
    /**
     * Loaded pages. registerPage keeps the list sorted descending by PageSortKey; trimPages
     * rebuilds it in recentPages order from the pages still in state 2.
     */
    public final List sortedPages;
    public final DelayedEventSchedules lock;
    public final PageLoader loader;
    /**
     * While true, trimPages returns after its debug checks, before any limit check or trimming.
     */
    public boolean paused;
    public PageConfig config;
    /**
     * With debug checks on, createPage, registerPage and trimPages throw until this is true, and
     * checkCurrentPage reports a null page as !startPersist instead of !currentPage.
     */
    public boolean persistStarted;
    public DelayedEventPage currentPage;
    public final DelayedEventEnvironment clock;
    /**
     * Time of the last trim, in the caller's time base for now; set by each trim that gets past
     * the interval check.
     */
    private long lastTrimTime;

    /**
     * The constructor leaves config null and paused and persistStarted false; trimPages reads
     * config fields, so config must be assigned before the first trim.
     */
    public PageSource(StoreContext context, PageLoader loader, DelayedEventSchedules lock, DelayedEventEnvironment clock) {
        String tag = StoreConstants.TAG;
        this.context = context;
        this.loader = loader;
        this.lock = lock;
        this.clock = clock;
        this.sortedPages = new ArrayList();
        this.recentPages = new ArrayDeque();
    }

    final DelayedEventPage createPage(long timestamp) {
        boolean debugEnabled = DebugFlags.debugEnabled;
        if (debugEnabled && !this.persistStarted) {
            throw new IllegalStateException("<N0_P!!>store !startPersist");
        }
        if (debugEnabled && !this.clock.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>store !locked");
        }
        DelayedEventPage desEventPage = this.currentPage;
        // Only one page is active at a time, so the old current page is deactivated before its
        // replacement is made.
        if (desEventPage != null) {
            desEventPage.setActive(false);
        }
        long relativeTimestamp = this.clock.toRelative(timestamp);
        this.context.reserve(relativeTimestamp);
        Deque<DelayedEventPage> deque = this.recentPages;
        // The new page starts after the head page's lastKey, keeping start keys increasing; with
        // an empty deque the floor is 1. Example: timestamp 100 with a head lastKey of 150 gives
        // 151, while timestamp 200 gives 200.
        long firstEntryTimestamp = deque.isEmpty() ? 0L : deque.getFirst().lastKey;
        PageOptions options = this.context.pageOptions;
        DelayedEventPage newEventPage = new DelayedEventPage(this, Math.max(timestamp, firstEntryTimestamp + 1), options.active);
        // With debug checks on, the lock is checked again before the page is counted and
        // published.
        if (!DebugFlags.debugEnabled || this.clock.isLockHeld()) {
            StatsBuilder statsBuilder = this.context.stats.builder;
            long pagesCreated = ((StatsRecord) statsBuilder.instance).pageCreateCount + 1L;
            statsBuilder.copyOnWrite();
            StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
            statsRecord.bitField3 |= 8;
            statsRecord.pageCreateCount = pagesCreated;
            newEventPage.setActive(true);
            deque.addFirst(newEventPage);
            this.currentPage = newEventPage;
            // registerPage loads the page; if the load does not return SUCCESS, createPage throws
            // IllegalStateException.
            if (registerPage(newEventPage)) {
                return newEventPage;
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException("<N0_P!!>store !locked");
    }

    /**
     * Does nothing unless debug checks are on. Then the page must be non-null, be currentPage,
     * carry the current flag, sit at the head of recentPages and be in state 2.
     */
    public final void checkCurrentPage(DelayedEventPage desEventPage) {
        if (!DebugFlags.debugEnabled) {
            return;
        }
        if (desEventPage == null) {
            boolean persistStarted = this.persistStarted;
            String str = "<N0_P!!>!currentPage";
            if (!persistStarted) {
                str = "<N0_P!!>store !startPersist";
            }
            throw new IllegalStateException(str);
        } else if (desEventPage != this.currentPage) {
            throw new IllegalStateException("<N0_P!!>currentPage != page");
        } else if (!desEventPage.current) {
            throw new IllegalStateException("<N0_P!!>currentPage !current");
        } else if (this.recentPages.getFirst() != desEventPage) {
            throw new IllegalStateException("<N0_P!!>currentPage !first");
        } else if (desEventPage.state != 2) {
            throw new IllegalStateException("<N0_P!!>currentPage !loaded");
        }
    }

    final boolean registerPage(DelayedEventPage desEventPage) {
        if (DebugFlags.debugEnabled) {
            if (!this.persistStarted) {
                throw new IllegalStateException("<N0_P!!>store !startPersist");
            } else if (!this.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
        }
        // A page is listed only after load returns SUCCESS; on any other status it stays out of
        // sortedPages and false is returned.
        if (desEventPage.load() != BufferStatus.SUCCESS) {
            return false;
        }
        List<DelayedEventPage> list = this.sortedPages;
        // Registering a page that is already listed adds no duplicate and skips the sort.
        if (!list.contains(desEventPage)) {
            list.add(desEventPage);
            // Sorted descending by PageSortKey, so the largest key comes first.
            List$_EL.sort(list, Comparator$_EL.reversed(Comparator$_CC.comparingLong(new PageSortKey())));
        }
        return true;
    }

    /**
     * flushParam bits pick the limits. Bit 24 selects the extended trim interval and allows
     * preloadPages. Bit 18 forces a trim. Bit 1 (2) selects maxLoadedPagesExtended and bit 6 (64)
     * selects maxRecentPagesExtended. When bit 4 (16) is set, the timed-trim counters are skipped.
     */
    final void trimPages(int flushParam, long now) {
        if (DebugFlags.debugEnabled && !this.clock.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>store !locked");
        } else if (DebugFlags.debugEnabled && !this.persistStarted) {
            throw new IllegalStateException("<N0_P!!>store !startPersist");
        } else if (this.paused) {
            return;
        }
        PageConfig pageConfig = (PageConfig) this.config;
        StoreContext context = this.context;
        // Integer.MIN_VALUE >>> 7 is 0x1000000, bit 24.
        boolean keepAllPages = ((Integer.MIN_VALUE >>> 7) & flushParam) != 0;
        boolean forceEvict = ((flushParam >>> 18) & 1) != 0;
        StatsCounters stats = context.stats;
        long trimInterval = keepAllPages ? pageConfig.extendedTrimIntervalMs : pageConfig.trimIntervalMs;
        boolean needsTrim = true;
        // A trim that is not forced and stays within both size limits is skipped until the
        // interval has elapsed, and it is not counted as forced. Example: interval 60000 and
        // lastTrimTime 10000 return at now 50000 but trim at now 80000. Exceeding either limit, or
        // setting bit 18, trims at once and counts as forced.
        if (!forceEvict) {
            if (this.sortedPages.size() <= pageConfig.maxLoadedPagesExtended && this.recentPages.size() <= pageConfig.maxRecentPages) {
                // Within limits: only trim once the interval has passed.
                if (now - this.lastTrimTime < trimInterval) {
                    checkCurrentPage(this.currentPage);
                    return;
                }
                needsTrim = false;
            }
        }
        if (needsTrim) {
            StatsBuilder statsBuilder = stats.builder;
            long forcedTrims = ((StatsRecord) statsBuilder.instance).forcedTrimCount + 1L;
            statsBuilder.copyOnWrite();
            StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
            statsRecord.bitField2 |= 0x10000000;
            statsRecord.forcedTrimCount = forcedTrims;
        }
        // lastTrimTime is set before the walk, so a trim that throws part-way still restarts the
        // interval.
        this.lastTrimTime = now;
        String tag = StoreConstants.TAG;
        long elapsed = this.clock.monotonicNanos();
        int keepPages = (flushParam & 2) == 0 ? pageConfig.maxLoadedPages : pageConfig.maxLoadedPagesExtended;
        // min is how many loaded pages the walk tries to reach by loading. It is preloadPages
        // capped at keepPages when bit 24 is set, bit 18 is clear and flushParam & 192 is not 64;
        // otherwise it is keepPages. Example: keepPages 3 and preloadPages 5 give 3.
        int min = Math.min(keepAllPages && (flushParam & 192) != 64 && !forceEvict ? pageConfig.preloadPages : keepPages, keepPages);
        // This is a count of pages to keep: once that many pages are retained, each later page is
        // evicted.
        int pagesEvicted = (flushParam & 64) == 0 ? pageConfig.maxRecentPages : pageConfig.maxRecentPagesExtended;
        List<DelayedEventPage> sortedPages = this.sortedPages;
        // sortedPages is emptied and refilled during the walk with the pages still in state 2, in
        // newest-first order.
        sortedPages.clear();
        Iterator<DelayedEventPage> iterator = this.recentPages.iterator();
        // j counts pages not in state 2 plus loaded pages with storage. pagesKept counts pages
        // loaded when reached. total counts loaded pages retained so far, and residual counts
        // retained pages of any state.
        int j = 0;
        int total = 0;
        int residual = 0;
        int pagesKept = 0;
        while (iterator.hasNext()) {
            DelayedEventPage desEventPage = iterator.next();
            int k = desEventPage.state;
            if (k == 2) {
                pagesKept++;
                j += desEventPage.storage != null ? 1 : 0;
            } else {
                j++;
            }
            if (k != 3) {
                // Unloaded pages are loaded only while fewer than min loaded pages have been
                // retained.
                if (total < min && k != 2) {
                    desEventPage.load();
                }
                if (desEventPage.state == 2) {
                    // After condensing, a mustLoad page must still be in state 2; a page with
                    // refCount 0 that is not current is then evicted.
                    desEventPage.condense();
                    if (desEventPage.mustLoad && desEventPage.state != 2) {
                        throw new IllegalStateException("mmcb !loaded");
                    }
                    if (desEventPage.refCount == 0 && !desEventPage.current) {
                        desEventPage.evict();
                    }
                }
                // Once keepPages loaded pages are retained, each further loaded page is closed if
                // it has storage, or evicted if not. Pinning by pending dispatches applies only
                // when needsLoad is set and loadFailed is clear.
                if (total >= keepPages) {
                    int loadedState = desEventPage.state;
                    if (loadedState == 2) {
                        // Pages with pending dispatches stay loaded.
                        boolean pinned = false;
                        if (desEventPage.needsLoad && !desEventPage.loadFailed) {
                            if (DebugFlags.debugEnabled) {
                                if (loadedState != 2) {
                                    throw new IllegalStateException("<N0_P!!>!loaded");
                                } else if (!desEventPage.owner.isLockHeld()) {
                                    throw new IllegalStateException("<N0_P!!>!locked");
                                }
                            }
                            pinned = desEventPage.dispatches.hasPending();
                        }
                        if (!pinned) {
                            if (desEventPage.storage != null) {
                                desEventPage.close();
                            } else {
                                desEventPage.evict();
                            }
                        }
                    }
                }
            }
            // Beyond pagesEvicted retained pages, every page not already in state 3 is evicted.
            if (residual >= pagesEvicted && desEventPage.state != 3) {
                desEventPage.evict();
            }
            k = desEventPage.state;
            // Only pages that end in state 3 leave the deque; the rest count toward residual, and
            // loaded ones also toward total and sortedPages.
            if (k == 3) {
                iterator.remove();
            } else {
                residual++;
                if (k == 2) {
                    sortedPages.add(desEventPage);
                    total++;
                }
            }
        }
        // The current page must come through the walk loaded and still at the head.
        checkCurrentPage(this.currentPage);
        long phaseElapsed = this.clock.elapsedSince(elapsed);
        // Each completed trim raises trimCount. residentPageTotal and loadedPageTotal add this
        // walk's j and pagesKept, and the two maxima only ever grow.
        StatsBuilder statsBuilder = stats.builder;
        long trims = ((StatsRecord) statsBuilder.instance).trimCount + 1L;
        statsBuilder.copyOnWrite();
        StatsRecord statsRecord = (StatsRecord) statsBuilder.instance;
        statsRecord.bitField2 |= 0x4000000;
        statsRecord.trimCount = trims;
        long residentTotal = statsRecord.residentPageTotal;
        long residentPages = j;
        statsBuilder.copyOnWrite();
        StatsRecord statsRecord1 = (StatsRecord) statsBuilder.instance;
        statsRecord1.bitField3 |= 4;
        statsRecord1.residentPageTotal = residentTotal + residentPages;
        long loadedTotal = statsRecord1.loadedPageTotal;
        long loadedPages = pagesKept;
        statsBuilder.copyOnWrite();
        StatsRecord statsRecord2 = (StatsRecord) statsBuilder.instance;
        statsRecord2.bitField3 |= 2;
        statsRecord2.loadedPageTotal = loadedTotal + loadedPages;
        if (residentPages > statsRecord2.residentPageMax) {
            statsBuilder.copyOnWrite();
            StatsRecord statsRecord3 = (StatsRecord) statsBuilder.instance;
            statsRecord3.bitField3 |= 1;
            statsRecord3.residentPageMax = residentPages;
        }
        if (loadedPages > ((StatsRecord) statsBuilder.instance).loadedPageMax) {
            statsBuilder.copyOnWrite();
            StatsRecord statsRecord3 = (StatsRecord) statsBuilder.instance;
            statsRecord3.bitField2 |= 0x80000000;
            statsRecord3.loadedPageMax = loadedPages;
        }
        // Unless bit 4 is set, the trim is also counted as timed, and the time from monotonicNanos
        // to elapsedSince is added to trimDurationTotal.
        if ((flushParam & 16) == 0) {
            long timedTrims = ((StatsRecord) statsBuilder.instance).timedTrimCount + 1L;
            statsBuilder.copyOnWrite();
            StatsRecord statsRecord3 = (StatsRecord) statsBuilder.instance;
            statsRecord3.bitField2 |= 0x8000000;
            statsRecord3.timedTrimCount = timedTrims;
            long totalDuration = statsRecord3.trimDurationTotal + phaseElapsed;
            statsBuilder.copyOnWrite();
            StatsRecord statsRecord4 = (StatsRecord) statsBuilder.instance;
            statsRecord4.bitField2 |= 0x20000000;
            statsRecord4.trimDurationTotal = totalDuration;
        }
    }
}
