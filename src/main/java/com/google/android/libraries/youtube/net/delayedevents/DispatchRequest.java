/*
 * Gathers one batch of queued events for dispatch. grabEvents walks the event type's loaded pages
 * from youngest to oldest and, for the given tier, each page's events from oldest to newest,
 * moving matching events into the batch and deleting them from their page. The first valid event
 * fixes the batch's identity, visitor, incognito flag and tier, and, when the event type uses
 * client event ids, either a fresh id or a retry id copied from the event. Non-matching events are
 * set aside and restored to the front of their queue, and state persists so grabEvents can be
 * called for several tiers.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DelayedEventTier;
import unnamed.EventProto;
import unnamed.QueuedEvent;

public class DispatchRequest {
  static final int MAX_EVENTS_SKIPPED = 1000;
  static final long MAX_MS_SKIPPED_FOR_IDENTITY = TimeUnit.SECONDS.toMillis(5L);
  static final long INGEST_RESPONSE_DELAY_MS = TimeUnit.MINUTES.toMillis(5L);
  static final long MAX_EVENT_AGE_MS = TimeUnit.DAYS.toMillis(30L);
  /**
   * Holds one ClientEventId per identity id, shared by every request in the process; this class
   * never removes entries.
   */
  private static final Map clientEventIdByIdentityId = new HashMap();
  private final long creationMs;
  private final int dispatchSizeGoal;
  private final EventTypePageStore eventType;
  private int identityIndex;
  private final List toBeDispatched;
  private int visitorIndex;
  private long skipAheadLimitMillis;
  /**
   * Bit n set means an event of tier n was skipped; tiers of 32 or more wrap around because int
   * shifts use only the low five bits.
   */
  private int skippedMask;
  private boolean done;
  /**
   * True when the batch retries events that already carry a client event id; such a batch takes
   * only events with that id and counter, ignores the size goal, and is done after one grabEvents
   * call.
   */
  private boolean retryBatch;
  private ClientEventId clientEventId;
  private long ceCounter;
  private int ceIndex;
  private String ceId;
  private String visitorId;
  private String identityId;
  private boolean isIncognito;
  private DelayedEventTier highestPriorityTierInDispatch;

  DispatchRequest(int sizeGoal, long nowMs, EventTypePageStore eventType) {
    this.dispatchSizeGoal = sizeGoal;
    this.eventType = eventType;
    this.creationMs = nowMs;
    this.toBeDispatched = new ArrayList();
    this.done = false;
    this.visitorId = "";
    this.identityId = "";
    this.highestPriorityTierInDispatch = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
  }

  /**
   * Walking backwards with addFirst keeps the original order: skipped [a, b] on deque [c] gives
   * [b, c] and then [a, b, c].
   */
  private void addBackSkipped(final Deque deque, final List skipped) {
    for (int i = skipped.size() - 1; i >= 0; i--) {
      deque.addFirst((QueuedEvent) skipped.get(i));
    }
  }

  /**
   * The first call for an identity creates the ClientEventId with nowMs; later calls return that
   * same object and ignore nowMs.
   */
  public static ClientEventId buildClientEventId(String identityId, long nowMs) {
    return (ClientEventId) Map$_EL.computeIfAbsent(clientEventIdByIdentityId, identityId,
        key -> new ClientEventId(nowMs));
  }

  /**
   * With no ceIndex fixed, every event matches. A retry batch needs both the event's ceIndex and
   * its ceCounter to equal its own; otherwise an event with flag bit 2048 or 4096 set does not
   * match.
   */
  private boolean sameCeId(QueuedEvent event) {
    if (this.ceIndex == 0) {
      return true;
    }
    if (this.retryBatch) {
      EventProto eventProto = (EventProto) event.instance;
      return this.ceIndex == eventProto.ceIndex && this.ceCounter == eventProto.ceCounter;
    }
    int eventProtoFlags = ((EventProto) event.instance).flags;
    if ((eventProtoFlags & 2048) != 0) {
      return false;
    }
    return (eventProtoFlags & 4096) == 0;
  }

  private boolean sameIdentity(QueuedEvent event) {
    EventProto eventProto = (EventProto) event.instance;
    return this.identityIndex == eventProto.identityIndex && this.visitorIndex == eventProto.visitorIndex;
  }

  private void skip(List skipped, QueuedEvent event, int tier) {
    this.skippedMask = (1 << tier) | this.skippedMask;
    skipped.add(event);
  }

  public long getCeCounter() {
    return this.ceCounter;
  }

  public String getCeId() {
    return this.ceId;
  }

  public ClientEventId getClientEventId() {
    return this.clientEventId;
  }

  public long getCreationMs() {
    return this.creationMs;
  }

  public EventTypePageStore getEventType() {
    return this.eventType;
  }

  public List getEvents() {
    return this.toBeDispatched;
  }

  public DelayedEventTier getHighestPriorityTierInDispatch() {
    return this.highestPriorityTierInDispatch;
  }

  public String getIdentityId() {
    return this.identityId;
  }

  public boolean getIsIncognito() {
    return this.isIncognito;
  }

  public String getVisitorId() {
    return this.visitorId;
  }

  /**
   * Returns the smallest timestamp left at the head of any visited deque after the pass, or
   * Long.MAX_VALUE if all are empty or the request was already done. Events older than 30 days
   * before creationMs are deleted and counted as expired.
   */
  long grabEvents(int tier) {
    if (this.done) {
      return Long.MAX_VALUE;
    }
    long oldestEventMs = this.creationMs - MAX_EVENT_AGE_MS;
    long nextEventTimeMs = Long.MAX_VALUE;
    pages:
    for (Page page : (List<Page>) this.eventType.getLoadedPagesYoungToOld()) {
      Deque deque = (Deque) page.getEventsOldToNewByTier().get(tier);
      List skipped = new ArrayList();
      try {
        while (true) {
          QueuedEvent event = (QueuedEvent) deque.peek();
          if (event == null) {
            break;
          }
          // A retry batch ends at the first event with another client event id, and a normal batch
          // ends once it holds dispatchSizeGoal events; both checks come before poll, so the
          // stopping event stays queued.
          if (this.retryBatch && !sameCeId(event)) {
            this.done = true;
            break pages;
          }
          if (!this.retryBatch && this.toBeDispatched.size() >= this.dispatchSizeGoal) {
            this.done = true;
            break pages;
          }
          deque.poll();
          if (((EventProto) event.instance).timestampMs < oldestEventMs) {
            page.deleteEvent(event, tier, this.creationMs);
            this.eventType.getEventTypeMetrics().incrementExpiredEventsCount(1);
            continue;
          }
          if (!Page.isEventValid(event)) {
            // Invalid events are dropped from the queue.
            continue;
          }
          if (this.identityIndex == 0) {
            // The first valid event fixes the identity, visitor and client event id of the batch.
            EventProto eventProto = (EventProto) event.instance;
            this.identityIndex = eventProto.identityIndex;
            this.identityId = page.getId(this.identityIndex);
            this.visitorIndex = eventProto.visitorIndex;
            this.visitorId = page.getId(this.visitorIndex);
            this.isIncognito = eventProto.isIncognito;
            if (this.eventType.useClientEventId()) {
              if (eventProto.ceIndex > 0) {
                this.retryBatch = true;
                this.ceIndex = eventProto.ceIndex;
                this.ceCounter = eventProto.ceCounter;
                this.ceId = page.getId(this.ceIndex);
              } else {
                this.clientEventId = buildClientEventId(this.identityId, this.creationMs);
                this.ceId = this.clientEventId.getLastSerializedEventId();
                this.ceCounter = this.clientEventId.bumpCounter();
              }
            }
            DelayedEventTier tierFromNumber = DelayedEventTier.forNumber(eventProto.tier);
            if (tierFromNumber == null) {
              tierFromNumber = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
            }
            this.highestPriorityTierInDispatch = tierFromNumber;
          } else if (!sameCeId(event)) {
            skip(skipped, event, tier);
            if (skipped.size() > 1000) {
              break pages;
            }
            continue;
          } else if (!this.retryBatch && !sameIdentity(event)) {
            skip(skipped, event, tier);
            if (this.skipAheadLimitMillis == 0) {
              this.skipAheadLimitMillis = ((EventProto) event.instance).timestampMs + MAX_MS_SKIPPED_FOR_IDENTITY;
            } else if (((EventProto) event.instance).timestampMs > this.skipAheadLimitMillis) {
              break pages;
            }
            continue;
          }
          this.toBeDispatched.add(event);
          page.deleteEvent(event, tier, this.creationMs);
        }
      } finally {
        // Skipped events go back to the front of the queue.
        addBackSkipped(deque, skipped);
        // The finally block also runs when a labeled break leaves the loop, so skipped events are
        // restored and the head time is counted for the page being read when the pass stopped.
        QueuedEvent head = (QueuedEvent) deque.peek();
        nextEventTimeMs = Math.min(nextEventTimeMs, head != null ? ((EventProto) head.instance).timestampMs : Long.MAX_VALUE);
      }
    }
    // A retry batch is marked done after one pass even when nothing stopped it early.
    this.done = this.done || this.retryBatch;
    return nextEventTimeMs;
  }

  boolean hasSkipped() {
    return this.skippedMask != 0;
  }

  boolean hasSkipped(int tier) {
    return ((1 << tier) & this.skippedMask) != 0;
  }

  boolean isDone() {
    return this.done;
  }

  public boolean isIncognito() {
    return this.isIncognito;
  }
}
