/*
 * Keeps one page of delayed events for an event type in memory and mirrors it to an append-only
 * file of length-delimited gas records named after the page number. Events sit as gar builders in
 * four tier deques, oldest first, and refer to id strings by 1-based index into uniqueIds; field m
 * holds each event's file index, 0 while unpersisted and negated once deleted. load parses the
 * file back into tier 3, the two handle methods add new or failed events to the current page,
 * deleteEvent queues deletion markers, and persist/appendToPageFile write only what follows the
 * persisted counts. condenseAndUnPersist deletes the file and renumbers everything so the next
 * append rewrites it in full. changeState keeps counters and lists consistent with the state bits,
 * and most operations throw IllegalStateException unless the LOADED bit is set.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.abyc;
import unnamed.atpm;
import unnamed.awvz;
import unnamed.axmi;
import unnamed.gar;
import unnamed.gas;

public class Page {
  /**
   * Page number reserved for the current page; pageDecoder prints it as "current" and the
   * constructor gives such a page the CURRENT bit, while getPageFile still names its file with
   * this number.
   */
  static final long CURRENT_PAGE_NUMBER = Long.MAX_VALUE;

  /* Index of an event that was deleted before it was persisted and that appendToPageFile
     has already skipped.
     -----------------------------------------------------------------------*/
  @Deprecated
  static final int DEL_NO_PERSIST_SCANNED = Integer.MIN_VALUE;
  /**
   * Persisted events whose time field f is older than this many days before now are dropped by
   * load and counted as expired.
   */
  static final int OLDEST_ALLOWED_EVENT_DAYS = 30;

  /*
  Index of an event that was deleted before it was persisted.
  -----------------------------------------------------------------------*/
  @Deprecated
  static final int DEL_NO_PERSIST = Integer.MIN_VALUE + 1;

  /**
   * Value of field h that isEventRetryable treats as never retryable; handleAddNewMsg stores it
   * when the payload policy flag e is set.
   */
  private static final long EVENT_RETRY_DISABLED = -1;
  /**
   * Fraction used twice by isMostlySlackSpace: for the share of deletion markers among persisted
   * events and for the page size relative to the store's maximum.
   */
  private static final double SLACK_PERCENT = 0.25;

  // state bits
  private final int STATE_DISPOSED = 0x1;
  /**
   * stateDecoder prints these bits as D, L and C; for example state 0x6 reads ".LC".
   */
  private final int STATE_LOADED = 0x2;
  private final int STATE_CURRENT = 0x4;

  /**
   * Four deques, one per tier index, of gar builders kept oldest at the head; unpersisted events
   * are appended at the tail, which collectPersistableNewToOld relies on when it stops at the
   * first persisted event from the tail.
   */
  private final List eventsOldToNewByTier;
  /**
   * Deleted events that already have a file index; appendToPageFile writes one marker record per
   * entry and then clears it.
   */
  private final Deque deletionsThatHaveToBePersisted;
  /**
   * Id strings addressed by 1-based index from events' fields p, q and n; entries before
   * persistedUniqueIdCount are already in the file.
   */
  private final List uniqueIds;
  private final EventTypePageStore eventType;

  /**
   * Bit set of STATE_DISPOSED, STATE_LOADED and STATE_CURRENT, assigned only in changeState.
   */
  private int state;
  private long pageNumber;

  /**
   * Dispatchable events per tier index and their total, moved together by
   * updateDispatchableCounts; while the page is unloaded and not disposed, changeState counts the
   * whole page as 1 in tier 3.
   */
  int[] dispatchableCountByTier = new int[4];
  int dispatchableCount;
  /**
   * Number of ids already written; appendToPageFile writes ids from this index on.
   */
  private int persistedUniqueIdCount;
  /**
   * Highest event index written to the file, including slots later deleted or expired; the next
   * persisted event gets this value plus one.
   */
  private int persistedEventCount;
  /**
   * Number of deletion markers in the file, compared against persistedEventCount by
   * isMostlySlackSpace.
   */
  private int persistedDeletedCount;
  /**
   * Earliest time something became pending for the file; Long.MAX_VALUE means nothing is pending,
   * which hasPersistable checks and shouldPersist compares against the persist delay.
   */
  long oldestNotPersistedMillis = Long.MAX_VALUE;

  /**
   * Count of events added by handleAddNewMsg, shown by log.
   */
  int handleAddNewMsg;
  /**
   * Id indexes and incognito flag from the last login message; changeState sets the indexes to -1
   * while the page is not loaded.
   */
  private int currentVisitorIndex;
  private int currentIdentityIndex;
  private boolean currentIncognito;

  /**
   * Copied into field r of each event by setV1Fields.
   */
  @Deprecated private int loadedPageIndex;

  static String pageDecoder(long pageNumber) {
    if (pageNumber == Page.CURRENT_PAGE_NUMBER) {
      return "current";
    } else {
      return String.valueOf(pageNumber);
    }
  }

  /**
   * Example: state 0x5, disposed and current, gives "D.C".
   */
  static String stateDecoder(int state) {
    // format: DLC (d)ispose, (l)oaded, (c)urrent
    return (1 == (state & 1) ? "D" : ".")
        .concat(0 != (state & 0x2) ? "L" : ".")
        .concat(0 != (state & 0x4) ? "C" : ".");
  }

  /* Static methods easier to read, less mistakes when working with protos. */

  static boolean isEventPersisted(gar event) {
    // An index of 0 means not written yet and DEL_NO_PERSIST means deleted before being written;
    // every other value, including negated deleted indexes and DEL_NO_PERSIST_SCANNED, counts as
    // persisted.
    int index = ((gas) event.instance).m;
    return index != 0 && index != DEL_NO_PERSIST;
  }

  /**
   * Field h at EVENT_RETRY_DISABLED rules out retries; otherwise the retry count i must be below
   * retryMax, so with retryMax 3 an event with i = 2 is retried once more and its next failure
   * removes it in handleDispatchResult.
   */
  static boolean isEventRetryable(gar event, int retryMax) {
    gas event2 = (gas) event.instance;
    return event2.h != Page.EVENT_RETRY_DISABLED && event2.i < retryMax;
  }

  /**
   * Returns the positive file index of a persisted or deleted event, e.g. -7 and 7 both give 7;
   * both MIN-based markers give 0, which also keeps Math.abs away from Integer.MIN_VALUE, whose
   * absolute value stays negative.
   */
  @Deprecated
  static int getIndex(gas event) {
    int abs = event.m;
    return abs <= Page.DEL_NO_PERSIST ? 0 : Math.abs(abs);
  }

  /**
   * Same as the gas overload, reading the builder's current instance.
   */
  @Deprecated
  static int getIndex(gar event) {
    int abs = ((gas) event.instance).m;
    return abs <= Page.DEL_NO_PERSIST ? 0 : Math.abs(abs);
  }

  /**
   * Deleted events hold a negative index, so only m >= 0 counts as valid.
   */
  @Deprecated
  static boolean isEventValid(gar event) {
    return ((gas) event.instance).m >= 0;
  }

  /**
   * Deletes an event in place: a persisted index 7 becomes -7, an unpersisted 0 becomes
   * DEL_NO_PERSIST, and an already negative index is left unchanged so a second call has no
   * effect. Bit 0x400 is set whenever m is written, as elsewhere in this class.
   */
  @Deprecated
  static gar markInvalid(gar event) {
    int index = ((gas) event.instance).m;
    if (index < 0) {
      return event; // keeps/return the old invalid index
    }
    index = (index == 0) ? DEL_NO_PERSIST : -index;
    event.copyOnWrite();
    gas instance = (gas) event.instance;
    instance.b |= 0x400;
    instance.m = index;
    return event;
  }

  /**
   * Puts toAdd at the 0-based slot read from the file: with a list of size 3, index 3 appends,
   * index 1 overwrites and counts a bad index, and index 5 only counts a bad index and drops the
   * value.
   */
  static void addCarefully(int index, List list, Object toAdd, Metrics$EventTypeCounters counters) {
    if (index == list.size()) {
      list.add(toAdd);
      return;
    }
    if (index < list.size()) {
      list.set(index, toAdd);
    }
    counters.incrementBadEventIndexCount(1);
  }

  /**
   * A non-current page starts unloaded with state 0; changeState still runs so the counters reset
   * and the unloaded page counts as one dispatchable item.
   */
  public Page(EventTypePageStore eventType, long pageNumber) {
    this.eventType = eventType;
    this.pageNumber = pageNumber;
    uniqueIds = new ArrayList<>();
    deletionsThatHaveToBePersisted = new ArrayDeque<>();
    eventsOldToNewByTier = new ArrayList<>(4);
    for (int i = 0; i < 4; ++i) {
      eventsOldToNewByTier.add(new ArrayDeque());
    }

    changeState(pageNumber == CURRENT_PAGE_NUMBER ? STATE_CURRENT : 0, true);
  }

  /**
   * The file lives in the type's persist directory and is named by the page number, so
   * changePageNumber must rename it.
   */
  public File getPageFile() throws FileNotFoundException {
    return new File(eventType.getPersistDir(), String.valueOf(pageNumber));
  }

  public long getPageNumber() {
    return pageNumber;
  }

  public boolean hasPersistable() {
    return oldestNotPersistedMillis != Long.MAX_VALUE;
  }

  /**
   * Yields nothing unless loaded, skips deleted events, and fills the V1 fields on the stored
   * builders before building each message.
   */
  @Deprecated
  public Stream streamEvents() {
    if (!isLoaded()) {
      return Stream.empty();
    }
    return Collection$_EL.stream(eventsOldToNewByTier)
        .flatMap(deque -> Collection$_EL.stream((Deque) deque))
        .filter(event -> isEventValid((gar) event))
        .map(event -> setV1Fields((gar) event).build());
  }

  /**
   * Only deleted events at either end of each deque are removed; deleted events between valid ones
   * stay until condenseAndUnPersist.
   */
  @Deprecated
  public void trimInvalidEvents() {
    for (Object eventsOldToNew : eventsOldToNewByTier) {
      Deque deque = (Deque) eventsOldToNew;
      while (!deque.isEmpty() && !isEventValid((gar) deque.peekFirst())) {
        deque.pollFirst();
      }
      while (!deque.isEmpty() && !isEventValid((gar) deque.peekLast())) {
        deque.pollLast();
      }
    }
  }

  /** Loads the events and ids of the page file into memory. */
  public void load(LoginMessage loginMessage) {
    // Expects an unloaded, undisposed page, such as one just constructed or unloaded.
    log("load");
    if (isLoadedOrDisposed()) {
      throw new IllegalStateException();
    }

    // Reset so that only events rescued from a dropped file mark the page as pending.
    oldestNotPersistedMillis = Long.MAX_VALUE;
    DelayedEventStoreV2 store = eventType.getStore();
    Metrics$EventTypeCounters eventTypeCounters = eventType.getEventTypeMetrics();
    ArrayList deletedOrExpiredEvents = new ArrayList<>();
    File pageFile = null;
    boolean pageFileDropped = false;
    try {
      pageFile = getPageFile();
      try (InputStream input = new FileInputStream(pageFile)) {
        // estimate from the file size, capped at 250000 events
        long estimatedNumberOfEvents = pageFile.length() / 36L;
        // Example: a 36000-byte file presizes the list for 1000 records; the bounds keep the int
        // cast and the allocation in range.
        if (estimatedNumberOfEvents < 0) {
          estimatedNumberOfEvents = 0;
        } else if (estimatedNumberOfEvents > 250000L) {
          estimatedNumberOfEvents = 250000L;
        }
        deletedOrExpiredEvents.ensureCapacity((int) estimatedNumberOfEvents);

        //  parsing
        for (gas fromPage = (gas) gas.parseDelimitedFrom(gas.a, input);
            fromPage != null;
            fromPage = (gas) gas.parseDelimitedFrom(gas.a, input)) {
          // Example: m = 1 refers to slot 0.
          int index = fromPage.m - 1; // because V2 index starts at 1
          // Record kinds are told apart by presence bits: bit 4 carries event data, bit 1 carries
          // an id string, and a record with neither is a deletion marker whose slot is nulled; a
          // marker for a slot not yet read throws, and the whole file is then handled as failed
          // below.
          if ((fromPage.b & 4) != 0) {
            addCarefully(index, deletedOrExpiredEvents, fromPage, eventTypeCounters);
          } else if ((fromPage.b & 1) != 0) {
            addCarefully(index, uniqueIds, fromPage.c, eventTypeCounters);
          } else {
            deletedOrExpiredEvents.set(index, null);
          }
        }
      }

    } catch (Exception ex) {
      // A null pageFile means getPageFile itself failed; otherwise the file was missing or
      // unreadable, only an existing file is counted as corrupted, and either way it is deleted
      // and its records are treated as not persisted.
      if (pageFile == null) {
        eventTypeCounters.incrementGetPageFileFailCount(1);
      } else {
        boolean fileExists;
        try {
          fileExists = pageFile.exists();
        } catch (SecurityException ex2) {
          fileExists = false;
        }
        eventTypeCounters.incrementPageWasCorruptedCount(fileExists ? 1 : 0);
        deleteQuietly(); // not usable
        pageFileDropped = true;
      }
    }

    // Assign to tier
    long lastUnusableTime =
        store.getCurrentTimeMillis() - TimeUnit.DAYS.toMillis(Page.OLDEST_ALLOWED_EVENT_DAYS);
    // These counts include nulled deletion slots, so the next appended event continues after the
    // last index in the file. When the file was dropped, nothing counts as persisted.
    persistedUniqueIdCount = pageFileDropped ? 0 : uniqueIds.size();
    persistedEventCount = pageFileDropped ? 0 : deletedOrExpiredEvents.size(); // will be incremented later
    // All loaded events go to tier index 3, with their tier field reset to the default tier.
    Deque assigned = (Deque) eventsOldToNewByTier.get(3);
    for (Object persistedEvent : deletedOrExpiredEvents) {
      gas persistedEvent2 = (gas) persistedEvent;
      // Nulled slots are deleted events; expired events keep their slot in persistedEventCount but
      // are neither kept in memory nor counted as deleted.
      if (persistedEvent2 == null) {
        persistedDeletedCount += pageFileDropped ? 0 : 1;
      } else if (persistedEvent2.f < lastUnusableTime) {
        eventTypeCounters.incrementExpiredEventsCount(1);
      } else {
        gar builder = (gar) persistedEvent2.toBuilder();
        awvz tier = awvz.DELAYED_EVENT_TIER_DEFAULT;
        builder.copyOnWrite();
        gas instance = (gas) builder.instance;
        instance.l = tier.f;
        instance.b |= 0x200;
        // Events recovered from a dropped file lose their index and make the page pending now, so
        // the next persist writes them to a new file.
        if (pageFileDropped) {
          instance.b &= ~0x400;
          instance.m = 0;
          oldestNotPersistedMillis = store.getCurrentTimeMillis();
        }
        assigned.addLast(builder);
      }
    }

    // A non-current page with nothing left is disposed, which also deletes its file; the current
    // page stays loaded even when empty.
    if (assigned.isEmpty() && !isCurrent()) {
      dispose();
      return;
    }
    // Recalculate the dispatchable counts for the loaded events.
    clearDispatchableCounts();
    // Replaces the single placeholder count of the unloaded page with the number of loaded events.
    updateDispatchableCounts(3, assigned.size());

    eventTypeCounters.incrementPersistedDeleteUsedCount(persistedDeletedCount);
    // Must precede handleLoginMsg, which requires the LOADED bit.
    changeState(STATE_LOADED, true);

    // Set identity & visitor gids from loginMessage
    handleLoginMsg(loginMessage);
  }

  /**
   * Only a successful forced persist lets the page drop its memory; if persisting fails the page
   * stays loaded with its events and the failure is counted.
   */
  public void unload() {
    if (isLoaded()) {
      if (persist(true)) {
        changeState(STATE_LOADED, false);
      } else {
        eventType.getEventTypeMetrics().incrementCouldNotUnloadPageCount(1);
      }
    }
  }

  /** Persist all events that are generated since the last time it was persisted. */
  public boolean persist(boolean force) {
    // A page that is mostly deletion markers is rewritten first. If appending fails, the page is
    // condensed, which deletes the file and resets the counts, and the append is tried once more
    // from scratch; a second failure deletes the file and returns false with the events still in
    // memory.
    if (!isLoaded()) {
      throw new IllegalStateException();
    }
    Metrics$EventTypeCounters eventTypeCounters = eventType.getEventTypeMetrics();
    if (isMostlySlackSpace()) {
      eventTypeCounters.incrementCondensedPageBcSlackCount(1);
      condenseAndUnPersist();
    }
    // With force false, writing waits until the oldest pending change is older than the store's
    // persist delay.
    if (shouldPersist(force)) {
      Exception ex = appendToPageFile(eventTypeCounters);
      if (ex != null) {
        eventTypeCounters.incrementCondensedPageBcPersistFailCount(1);
        condenseAndUnPersist();
        ex = appendToPageFile(eventTypeCounters);
        if (ex != null) {
          deleteQuietly(); // Cannot verify that data is OK so nuke.
          ECatcherLog.log(
              ECatcherLog$Level.WARNING, ECatcherLog$Category.logging, "could not persist", ex);
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Deletes the page file, drops deleted events and compacts the unique ids, so that everything in
   * memory is written again on the next persist.
   *
   * <p>if crash occur between deletion and persist, the page will be loaded as one without events,
   * ids.
   */
  public void condenseAndUnPersist() {
    // If the file cannot be deleted the page is left untouched, so the persisted counts keep
    // matching the file.
    if (!isLoaded()) {
      throw new IllegalStateException();
    }
    if (!deleteQuietly()) {
      return; // leaves page as it was
    }
    persistedEventCount = 0;
    persistedDeletedCount = 0;
    persistedUniqueIdCount = 0;
    deletionsThatHaveToBePersisted.clear();

    // Make bit mask of id indexes used
    boolean[] keep = new boolean[uniqueIds.size() + 1];
    // keep is indexed by 1-based id index, with slot 0 standing for an unset id; the current login
    // ids are marked before any event is looked at.
    int _v = currentVisitorIndex;
    int _g = currentIdentityIndex;
    keep[_v] = true;
    keep[_g] = true; // don't delete current ids
    // Deleted events are dropped here, and only ids referred to by remaining events are marked.
    for (int i = 0; i < 4; ++i) {
      Deque queue = (Deque) eventsOldToNewByTier.get(i);
      Deque filtered = new ArrayDeque(queue.size());
      Iterator events = queue.iterator();
      while (events.hasNext()) {
        gar event = (gar) events.next();
        if (isEventValid(event)) {
          filtered.addLast(event);
          gas event2 = (gas) event.instance;
          keep[event2.p] = true; // identity_id
          keep[event2.q] = true; // visitor_id
          keep[event2.n] = true; // ce_id, client_event_id
        }
      }
      eventsOldToNewByTier.set(i, filtered);
    }

    // Find id map to compact the indexes
    int[] index__ce = new int[uniqueIds.size() + 1];
    Iterator ids = uniqueIds.iterator();
    int newId = 1;
    for (int i = 1; ids.hasNext(); ++i) {
      ids.next();
      if (keep[i]) {
        index__ce[i] = newId;
        newId++;
      } else {
        ids.remove();
      }
    }

    // Every remaining event becomes unpersisted with m = 0 and gets its id fields rewritten
    // through the map, so the next appendToPageFile writes all ids and events to a fresh file
    // starting at index 1.
    for (Object tier : eventsOldToNewByTier) {
      for (Object element2 : (Deque) tier) {
        gar event = (gar) element2;
        event.copyOnWrite();
        // deleted mark cleared
        // next persist will give it a new index, deleted events not counted
        gas instance = (gas) event.instance;
        instance.b &= ~0x400;
        instance.m = 0;
        gas event2 = (gas) event.instance;
        int n = index__ce[event2.p];
        event.copyOnWrite();
        gas instance2 = (gas) event.instance;
        instance2.b |= 0x2000;
        instance2.p = n;
        gas event3 = (gas) event.instance;
        int n2 = index__ce[event3.q];
        event.copyOnWrite();
        gas instance3 = (gas) event.instance;
        instance3.b |= 0x4000;
        instance3.q = n2;
        gas event4 = (gas) event.instance;
        int n3 = index__ce[event4.n];
        event.copyOnWrite();
        gas instance4 = (gas) event.instance;
        instance4.b |= 0x800;
        instance4.n = n3;
      }
    }
    if (eventsOldToNewByTier.isEmpty()) {
      oldestNotPersistedMillis = Long.MAX_VALUE;
      return;
    }
    // Makes the page pending so hasPersistable reports the rewrite, keeping an earlier pending
    // time if there is one.
    DelayedEventStoreV2 store = eventType.getStore();
    long now = store.getCurrentTimeMillis();
    if (oldestNotPersistedMillis > now) {
      oldestNotPersistedMillis = now;
    }
  }

  /**
   * Setting the disposed bit deletes the file and drops loaded memory; changeState throws for the
   * current page.
   */
  public void dispose() {
    changeState(STATE_DISPOSED, true);
  }

  public boolean isDisposed() {
    return 0 != (state & STATE_DISPOSED);
  }

  public boolean changePageNumber(long newPageNumber) {
    log("changePageNumber");
    // Only the current, loaded page can be renamed. A missing file is not an error and only the
    // number changes. On success the page loses the CURRENT bit but stays loaded; on failure the
    // page number is unchanged and false is returned.
    if (!isCurrentAndLoaded()) {
      throw new IllegalStateException();
    }
    try {
      File currentFile = getPageFile();
      File newFile = new File(currentFile.getParent(), String.valueOf(newPageNumber));
      if (currentFile.exists() && !currentFile.renameTo(newFile)) {
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "!changePageNumber");
        return false;
      }
      pageNumber = newPageNumber;
      changeState(STATE_CURRENT, false);
      return true;
    } catch (Exception ex) {
      ECatcherLog.log(
          ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "!changePageNumber", ex);
      return false;
    }
  }

  public boolean isCurrentAndLoaded() {
    return (state & (STATE_LOADED | STATE_CURRENT)) == (STATE_LOADED | STATE_CURRENT);
  }

  public boolean isCurrent() {
    return 0 != (state & STATE_CURRENT);
  }

  public boolean isLoaded() {
    return 0 != (state & STATE_LOADED);
  }

  public boolean isLoadedOrDisposed() {
    return 0 != (state & (STATE_LOADED | STATE_DISPOSED));
  }

  /** True when a large share of the persisted records of a big enough page are deletions. */
  public boolean isMostlySlackSpace() {
    // Example with a maximum of 1000 events: 300 persisted events with 80 markers is mostly slack,
    // since 80 > 75 and 300 > 250, while 200 events with 100 markers is not, as 200 is below 250.
    return persistedDeletedCount > SLACK_PERCENT * persistedEventCount
        && persistedEventCount > SLACK_PERCENT * eventType.getStore().getLocalPageMaxEventCount();
  }

  /**
   * tier is an index into the four-entry count array.
   */
  public boolean hasDispatchable(int tier) {
    return dispatchableCountByTier[tier] > 0;
  }

  public int countDispatchable() {
    return dispatchableCount;
  }

  /** Returns the events that are not persisted yet, newest first. */
  public List collectPersistableNewToOld() {
    // Each tier is scanned from its tail up to the first persisted event, so the result holds tier
    // 0's new events newest first, then tier 1's, and so on; events deleted before persisting are
    // included so appendToPageFile can mark them.
    if (!isLoaded()) {
      throw new IllegalStateException();
    }
    List newToOld = new ArrayList<>();
    Iterator tierDeques = eventsOldToNewByTier.iterator();
    while (tierDeques.hasNext()) {
      Deque events = (Deque) tierDeques.next();
      if (events.isEmpty()) {
        continue;
      }
      Iterator events2 = events.descendingIterator();
      while (events2.hasNext()) {
        gar event = (gar) events2.next();
        if (isEventPersisted(event)) {
          break; // older events are already persisted
        }
        newToOld.add(event);
      }
    }
    return newToOld;
  }

  /**
   * Deletes the page file, ignoring failures.
   *
   * <p>Does NOT delete the in-memory event lists.
   */
  public boolean deleteQuietly() {
    // abyc.a receives the getPageFile method reference and the store's warning logger; its boolean
    // result is what condenseAndUnPersist checks before resetting counts.
    return abyc.a(this::getPageFile, eventType.getStore().getWarningLogger());
  }

  /** Returns the 1-based index of the id, adding it if it is not known yet. */
  public int findOrAddId(String id) {
    // Linear search; indexes are 1-based so 0 can mean no id. Example: with ids x and y, an
    // unknown z is appended and gets 3, while y returns 2.
    int ix = uniqueIds.indexOf(id);
    if (ix == -1) {
      ix = uniqueIds.size(); // index of the appended id
      uniqueIds.add(id);
    }
    return ix + 1;
  }

  /**
   * The live list is returned, not a copy, so changes made through it bypass the dispatchable
   * counts.
   */
  public List getEventsOldToNewByTier() {
    return eventsOldToNewByTier;
  }

  /**
   * delta may be negative; the total and the tier entry move together.
   */
  public void updateDispatchableCounts(int tier, int delta) {
    dispatchableCount += delta;
    dispatchableCountByTier[tier] += delta;
  }

  public void clearDispatchableCounts() {
    dispatchableCount = 0;
    Arrays.fill(dispatchableCountByTier, 0);
  }

  /**
   * Removes one tier's share from the total before zeroing it, keeping the total equal to the sum
   * of the tiers.
   */
  void clearDispatchableCounts(int tier) {
    dispatchableCount -= dispatchableCountByTier[tier];
    dispatchableCountByTier[tier] = 0;
  }

  Deque getDeletionsThatHaveToBePersisted() {
    return deletionsThatHaveToBePersisted;
  }

  int getIdCount() {
    return uniqueIds.size();
  }

  /**
   * A persisted event, now holding its negated index, gets a marker queued and brings the pending
   * time forward to persistTime; an event never persisted only becomes DEL_NO_PERSIST and is
   * skipped by the next append. The tier count drops by one either way.
   */
  public void deleteEvent(gar event, int tierIndex, long persistTime) {
    if (!isLoaded()) {
      throw new IllegalStateException();
    }
    Page.markInvalid(event);
    updateDispatchableCounts(tierIndex, -1);
    if (Page.isEventPersisted(event)) {
      deletionsThatHaveToBePersisted.add(event);
      if (oldestNotPersistedMillis > persistTime) {
        oldestNotPersistedMillis = persistTime;
      }
    }
  }

  public long getOldestNotPersistedMillis() {
    return oldestNotPersistedMillis;
  }

  /**
   * Example: with a delay of 5000 ms at time 100000, a change pending since 94000 is due because
   * 94000 < 95000, while one since 96000 waits unless ignoreDelay is set.
   */
  public boolean shouldPersist(boolean ignoreDelay) {
    DelayedEventStoreV2 store = eventType.getStore();
    return hasPersistable()
        && (ignoreDelay || oldestNotPersistedMillis < store.getCurrentTimeMillis() - store.getPersistDelayMs());
  }

  /**
   * Appends the pending deletions, new ids and new events to the page file. Returns the failure, or
   * null on success.
   */
  public Exception appendToPageFile(Metrics$EventTypeCounters counters) {
    // Counters change only after all records are written; on an exception the indexes handed out
    // below are reverted so a retry can assign them again.
    List events = collectPersistableNewToOld();
    int eventIndex = persistedEventCount;
    int idCount = persistedUniqueIdCount;
    try {
      File pageFile = getPageFile();
      eventType.getStore().getWarningLogger();
      // The flag is false when nothing has been persisted yet, as after condenseAndUnPersist
      // resets both counts.
      try (OutputStream out = abyc.c(pageFile, eventIndex + idCount > 0)) {

        // persist deleted
        for (Object deleted : deletionsThatHaveToBePersisted) {
          gar event = (gar) deleted;
          // A marker holds only the deleted event's positive index in m, which load turns into a
          // nulled slot.
          gar marker = (gar) gas.a.createBuilder(); // deleted event marker
          int index = Page.getIndex(event);
          marker.copyOnWrite();
          gas instance = (gas) marker.instance;
          instance.b |= 0x400;
          instance.m = index;
          ((gas) marker.build()).writeDelimitedTo(out);
        }

        // persist new ids
        for (int i = persistedUniqueIdCount; i < uniqueIds.size(); ++i) {
          // Each id record carries its 1-based index in m and the string in c.
          gar idRecord = (gar) gas.a.createBuilder();
          idRecord.copyOnWrite();
          gas instance = (gas) idRecord.instance;
          instance.b |= 0x400;
          instance.m = i + 1;
          String id = (String) uniqueIds.get(i);
          idRecord.copyOnWrite();
          gas instance2 = (gas) idRecord.instance;
          id.getClass();
          instance2.b |= 1;
          instance2.c = id;
          ((gas) idRecord.build()).writeDelimitedTo(out);
        }

        // persist new events (oldest first)
        for (int i = events.size(); --i >= 0; ) {
          // events is newest first within each tier, so walking it backwards writes tier 3's
          // oldest event first and tier 0's newest last; file indexes follow that order, e.g. with
          // persistedEventCount 10 the first written event gets 11.
          gar event = (gar) events.get(i);
          // DEL_NO_PERSIST_SCANNED makes the event count as persisted, so later scans stop at it
          // instead of collecting it again.
          if (((gas) event.instance).m == DEL_NO_PERSIST) {
            // deleted before being persisted, nothing to write
            event.copyOnWrite();
            gas instance = (gas) event.instance;
            instance.b |= 0x400;
            instance.m = DEL_NO_PERSIST_SCANNED;
          } else {
            ++eventIndex; // increase for next
            event.copyOnWrite();
            gas instance = (gas) event.instance;
            instance.b |= 0x400;
            instance.m = eventIndex;
            // V1 fields are not persisted
            event.copyOnWrite();
            gas instance2 = (gas) event.instance;
            // Fields g, j and d are reset to the default instance's values on the in-memory
            // builder too; setV1Fields refills them when events are streamed.
            instance2.b &= ~0x10;
            instance2.g = gas.a.g;
            event.copyOnWrite();
            gas instance3 = (gas) event.instance;
            instance3.b &= ~0x80;
            instance3.j = gas.a.j;
            event.copyOnWrite();
            gas instance4 = (gas) event.instance;
            instance4.b &= ~2;
            instance4.d = gas.a.d;
            ((gas) event.build()).writeDelimitedTo(out);
          }
        }
        // Nothing is pending after a complete write; persistedDeletedCount grows by the markers
        // just written, which isMostlySlackSpace reads.
        oldestNotPersistedMillis = Long.MAX_VALUE;
        persistedEventCount = eventIndex;
        counters.incrementStoredEventsCount(events.size());
        persistedUniqueIdCount = uniqueIds.size();
        counters.incrementPersistedDeleteCount(deletionsThatHaveToBePersisted.size());
        persistedDeletedCount += deletionsThatHaveToBePersisted.size();
        deletionsThatHaveToBePersisted.clear();
      }
      return null;
    } catch (Exception ex) {
      // undo the indexes assigned above
      Collection$_EL.stream(events)
          .forEach(
              event -> {
                // Collected events had m of 0 or DEL_NO_PERSIST before this append, so restoring
                // those two values undoes both the index assignment and the scanned mark.
                gar builder = (gar) event;
                int index = ((gas) builder.instance).m;
                builder.copyOnWrite();
                gas instance = (gas) builder.instance;
                instance.b |= 0x400;
                instance.m = index == DEL_NO_PERSIST_SCANNED ? DEL_NO_PERSIST : 0;
              });
      return ex;
    }
  }

  public void handleDispatchResult(DispatchResponseMessage msg) {
    // Requeues the events of a failed dispatch request on the current page; a successful response
    // changes nothing.
    if (!isCurrentAndLoaded()) {
      throw new IllegalStateException();
    }
    if (msg.getError() == null) {
      return; // success, nothing to do
    }
    List events = msg.getDispatchRequest().getEvents();
    EventTypePageStore eventManager = eventType;
    Metrics$EventTypeCounters eventGtagMetrics = eventManager.getEventTypeMetrics();
    DelayedEventStoreV2 store = eventManager.getStore();
    awvz defaultTier = awvz.DELAYED_EVENT_TIER_DEFAULT;
    // Retried events all go to the tier index mapped from the default tier, with their tier field
    // set to match.
    int newTierIndex = store.getTierIndexMapper().calcTierIndex(defaultTier);
    int maxRetries = store.getMaxNumberOfRetries();
    long timeMs = store.getCurrentTimeMillis();

    // The requeued events are unpersisted, so the page becomes pending no later than now.
    if (oldestNotPersistedMillis > timeMs) {
      oldestNotPersistedMillis = timeMs;
    }
    String ceId = msg.getDispatchRequest().getCeId();
    int ceIndex = -1;
    // The request's client event id is stored as an id index and attached to every retried event
    // together with the request's counter; ceIndex stays -1 when unused.
    if (eventManager.useClientEventId() && ceId != null) {
      ceIndex = findOrAddId(ceId);
    }
    long firstEventTimeMs = 0;
    Iterator eventIt = events.iterator();
    while (eventIt.hasNext()) {
      gar event = (gar) eventIt.next();
      // Events out of retries are removed from the request's own list, so only retryable ones are
      // appended below.
      if (!isEventRetryable(event, maxRetries)) {
        eventIt.remove();
        eventGtagMetrics.incrementExceededMaxRetryCount(1);
      } else {
        // Every retried event takes the time f of the first retryable event in the request; e.g.
        // events at 1000 and 2000 both end up at 1000.
        if (firstEventTimeMs == 0) {
          firstEventTimeMs = ((gas) event.instance).f;
        }
        event.copyOnWrite();
        gas event2 = (gas) event.instance;
        // Resetting m makes the event unpersisted again, so the next append writes it under a new
        // index.
        event2.b &= ~0x400;
        event2.m = 0;
        int newRetries = ((gas) event.instance).i + 1;
        event.copyOnWrite();
        gas event3 = (gas) event.instance;
        event3.b |= 0x40;
        event3.i = newRetries;
        long firstEventTimeMs2 = firstEventTimeMs;
        event.copyOnWrite();
        gas event4 = (gas) event.instance;
        event4.b |= 0x8;
        event4.f = firstEventTimeMs2;
        event.copyOnWrite();
        gas event5 = (gas) event.instance;
        event5.l = defaultTier.f;
        event5.b |= 0x200;
        // set client event id and counter
        if (ceIndex != -1) {
          event.copyOnWrite();
          gas instance = (gas) event.instance;
          instance.b |= 0x800;
          instance.n = ceIndex;
          long n2 = msg.getDispatchRequest().getCeCounter();
          event.copyOnWrite();
          gas event7 = (gas) event.instance;
          event7.b |= 0x1000;
          event7.o = n2;
        }
        // An h of 0 is replaced by now, leaving other values, including EVENT_RETRY_DISABLED,
        // alone.
        if (((gas) event.instance).h == 0) {
          long n3 = timeMs;
          event.copyOnWrite();
          gas event8 = (gas) event.instance;
          event8.b |= 0x20;
          event8.h = n3;
        }
      }
    }

    // assign to new tier
    if (!events.isEmpty()) {
      ((Deque) eventsOldToNewByTier.get(newTierIndex)).addAll(events);
      updateDispatchableCounts(newTierIndex, events.size());
    }
  }

  public void handleAddNewMsg(EventMessage msg) {
    // Builds a new event from the message and appends it to the requested tier of the current
    // page. A missing payload info or a policy with flag d unset drops the message and only counts
    // it.
    if (!isCurrentAndLoaded()) {
      throw new IllegalStateException();
    }

    PayloadInfo payloadInfo = msg.getPayloadInfo();
    if (payloadInfo == null) {
      eventType.getEventTypeMetrics().incrementPayloadInfoNotSetCount(1);
      return;
    }

    axmi payloadPolicy = payloadInfo.getPayloadPolicy(msg.getLogTimeMillis());
    if (!payloadPolicy.d) { // disabled by the payload policy
      eventType.getEventTypeMetrics().incrementEventDisabledCount(1);
      return;
    }

    /* When handling an 'add new' message check if an id is added and if the new id is different
    from the current ids. */
    int tmpg = currentIdentityIndex;
    // The message's own ids override the login ids for this event only; the current indexes stay
    // as handleLoginMsg set them, and a difference is only counted.
    int tmpv = currentVisitorIndex;
    boolean tmpi = currentIncognito;
    boolean changed = false;

    /* Set identity */
    String identityId = msg.getIdentityId();
    if (identityId != null) {
      tmpg = findOrAddId(identityId);
      changed |= tmpg != currentIdentityIndex;
    }

    /* Set visitor */
    VisitorContext visitorContext = msg.getVisitorContext();
    if (visitorContext != null) {
      String visitorId = visitorContext.getVisitorId();
      if (visitorId != null) {
        tmpv = findOrAddId(visitorId);
        boolean incognito = visitorContext.isIncognito();
        changed |= tmpv != currentVisitorIndex;
        changed |= incognito != currentIncognito;
        tmpi = incognito;
      }
    }
    if (changed) {
      eventType.getEventTypeMetrics().incrementDifferentId(1);
    }
    DelayedEventStoreV2 store = eventType.getStore();
    // current time
    long timeMs = store.getCurrentTimeMillis();
    if (oldestNotPersistedMillis > timeMs) {
      oldestNotPersistedMillis = timeMs;
    }
    // generate message
    gar event = (gar) gas.a.createBuilder();
    atpm data = msg.getEventData();
    event.copyOnWrite();
    gas instance = (gas) event.instance;
    data.getClass();
    instance.b |= 0x4;
    instance.e = data;
    event.copyOnWrite();
    gas instance2 = (gas) event.instance;
    instance2.b |= 0x100;
    instance2.k = tmpi;
    event.copyOnWrite();
    gas instance3 = (gas) event.instance;
    instance3.b |= 0x8;
    instance3.f = timeMs;
    event.copyOnWrite();
    gas instance4 = (gas) event.instance;
    instance4.b |= 0x2000;
    instance4.p = tmpg;
    event.copyOnWrite();
    gas instance5 = (gas) event.instance;
    instance5.b |= 0x4000;
    instance5.q = tmpv;
    // With policy flag e set, h becomes EVENT_RETRY_DISABLED, so a failed dispatch drops the event
    // instead of retrying it.
    long nextExecuteTime = !payloadPolicy.e ? 0 : EVENT_RETRY_DISABLED;
    event.copyOnWrite();
    gas instance6 = (gas) event.instance;
    instance6.b |= 0x20;
    instance6.h = nextExecuteTime;
    int c = payloadPolicy.f;
    // An unknown tier number falls back to the unspecified tier.
    awvz tier = awvz.a(c);
    if (tier == null) {
      tier = awvz.DELAYED_EVENT_TIER_UNSPECIFIED;
    }
    event.copyOnWrite();
    gas instance7 = (gas) event.instance;
    instance7.l = tier.f;
    instance7.b |= 0x200;
    // m is never set here, so the event starts unpersisted at the tail of its deque.
    updateDispatchableCounts(msg.getTierIndex(), 1);
    ((Deque) eventsOldToNewByTier.get(msg.getTierIndex())).addLast(event);
    ++handleAddNewMsg;
  }

  public void handleLoginMsg(LoginMessage login) {
    log("handleLoginMsg");
    // Needs the LOADED bit, which is why load calls it last; both ids are looked up or added, so
    // their indexes are at least 1.
    if (!isLoaded()) {
      throw new IllegalStateException();
    }
    currentIdentityIndex = findOrAddId(login.getIdentityId());
    currentVisitorIndex = findOrAddId(login.getVisitorId());
    currentIncognito = login.getIsIncognito();
  }

  /**
   * Builds and returns a diagnostic line with state, type name, page number and counters; the
   * current loaded page, for example, shows state ".LC" and page "current".
   */
  public String log(String message) {
    return String.format(
        Locale.US,
        "@# page(%s,%s,%s) persisted(event=%d,del=%d,id=%d) disp=%d, del=%d, add=%d, %s",
        stateDecoder(state),
        eventType.getDelayedEventType().name(),
        pageDecoder(pageNumber),
        persistedEventCount,
        persistedDeletedCount,
        persistedUniqueIdCount,
        dispatchableCount,
        deletionsThatHaveToBePersisted.size(),
        handleAddNewMsg,
        message);
  }

  /**
   * Computes the new bits first. Entering the disposed state throws for the current page,
   * otherwise deletes the file and clears LOADED. Any state without LOADED resets the persisted
   * counters and login indexes, clears memory if the page had been loaded, and, unless disposed,
   * counts the page as one dispatchable item in tier 3.
   */
  public void changeState(int updateValue, boolean setBit) {
    int newState = setBit ? state | updateValue : state & ~updateValue;
    log("changeState:" + stateDecoder(newState));
    if ((state & STATE_DISPOSED) == 0 && (newState & STATE_DISPOSED) != 0) {
      if ((state & STATE_CURRENT) != 0) {
        throw new IllegalStateException();
      }
      deleteQuietly();
      newState &= ~STATE_LOADED; // can't be disposed and loaded
    }
    if ((newState & STATE_LOADED) == 0) {
      if ((state & STATE_LOADED) != 0) { // unload
        // Unloading drops all events, ids and pending deletions, so they survive only if persist
        // succeeded before, as unload ensures.
        Collection$_EL.stream(eventsOldToNewByTier).forEach(events -> ((Deque) events).clear());
        uniqueIds.clear();
        deletionsThatHaveToBePersisted.clear();
        clearDispatchableCounts();
      }
      persistedUniqueIdCount = 0;
      persistedDeletedCount = 0;
      persistedEventCount = 0;
      currentVisitorIndex = -1;
      currentIdentityIndex = -1;
      currentIncognito = false;
      if ((newState & STATE_DISPOSED) == 0) {
        // an unloaded page counts as one dispatchable item in tier 3
        updateDispatchableCounts(3, 1);
      }
    }
    state = newState;
  }

  /**
   * index is 1-based as returned by findOrAddId; 0 or an index past the list throws.
   */
  public String getId(int index) {
    return ((String) uniqueIds.get(index - 1));
  }

  /**
   * Returns this so the call can be chained.
   */
  @Deprecated
  public Page setLoadedPageIndex(int index) {
    loadedPageIndex = index;
    return this;
  }

  /**
   * Fills the fields appendToPageFile strips: r from loadedPageIndex, g and j with the identity
   * and visitor strings looked up from p and q, and d with the dispatcher name. The stored builder
   * is changed in place.
   */
  @Deprecated
  public gar setV1Fields(gar event) {
    int pageIndex = loadedPageIndex;
    event.copyOnWrite();
    gas instance = (gas) event.instance;
    instance.b |= 0x8000;
    instance.r = pageIndex;
    String identityId = getId(((gas) event.instance).p);
    event.copyOnWrite();
    gas instance2 = (gas) event.instance;
    identityId.getClass();
    instance2.b |= 0x10;
    instance2.g = identityId;
    String visitorId = getId(instance2.q);
    event.copyOnWrite();
    gas instance3 = (gas) event.instance;
    visitorId.getClass();
    instance3.b |= 0x80;
    instance3.j = visitorId;
    String dispatcherName = eventType.getDispatcherName();
    event.copyOnWrite();
    gas instance4 = (gas) event.instance;
    dispatcherName.getClass();
    instance4.b |= 2;
    instance4.d = dispatcherName;
    return event;
  }
}
