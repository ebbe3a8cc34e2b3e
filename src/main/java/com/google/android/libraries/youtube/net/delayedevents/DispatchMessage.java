package com.google.android.libraries.youtube.net.delayedevents;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DelayedEventTier;
import unnamed.QueuedEvent;
import unnamed.QueuedEventProto;
import unnamed.ServerResponse;

/**
 * Collects queued events from an {@link EventTypePageStore} into a single dispatch.
 */
public class DispatchMessage extends BaseMessage {

  /**
   * When a dispatch has to skip events, it is not allowed to travel more than this many slots
   * deep.
   */
  static final int MAX_EVENTS_SKIPPED = 1_000;

  /**
   * When a dispatch has to skip events, it is not allowed to travel more than this many
   * milliseconds deep.
   */
  static final long MAX_MS_SKIPPED_FOR_IDENTITY = TimeUnit.SECONDS.toMillis(5);

  /**
   * Delay handed to the queue for a dispatch message.
   */
  static final long INGEST_RESPONSE_DELAY_MS = TimeUnit.MINUTES.toMillis(5);

  /**
   * Events older than this will be purged during dispatch.
   */
  static final long MAX_EVENT_AGE_MS = TimeUnit.DAYS.toMillis(30);

  /**
   * Client event id generators, one per identity id.
   */
  private static final Map<String, ClientEventId> clientEventIdByIdentityId = new HashMap<>();

  private final int dispatchSizeGoal;
  private final EventTypePageStore eventType;
  private final long creationMs;
  private final List<QueuedEvent> toBeDispatched;
  private boolean done;
  private String visitorId;
  private String identityId;
  private boolean isIncognito;
  private DelayedEventTier approximateTier;
  private int visitorIndex;
  private int identityIndex;
  ClientEventId clientEventId;
  private long ceCounter;

  // True when the first event of this batch already carried a client event index. The batch then
  // reuses that stored id and only takes events with the same index and counter.
  private boolean retryBatch;
  private String ceId;
  private int ceIndex;
  private long skipAheadLimitMillis;
  private int skippedMask;
  private Throwable error;
  private Object response;

  public DispatchMessage(int dispatchSizeGoal, long creationMs, EventTypePageStore eventType) {
    super(INGEST_RESPONSE_DELAY_MS);
    this.dispatchSizeGoal = dispatchSizeGoal;
    this.eventType = eventType;
    this.creationMs = creationMs;
    this.toBeDispatched = new ArrayList<>();
    this.done = false;
    this.visitorId = "";
    this.identityId = "";
    this.approximateTier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
  }

  /** Puts the skipped events back at the head of the queue in their original order. */
  private void addBackSkipped(Deque<QueuedEvent> events, List<QueuedEvent> skipped) {
    // Walks the list backwards because addFirst reverses order. For example, skipped [a, b, c]
    // pushes c, then b, then a, so the head reads a, b, c again.
    for (int i = skipped.size(); --i >= 0; ) {
      events.addFirst(skipped.get(i));
    }
  }

  /**
   * Returns the cached {@code ClientEventId} for a given identity, creating it if needed.
   */
  private static ClientEventId getClientEventIdForIdentity(String id, long creationMs) {
    // The creationMs only matters the first time an identity is seen. Later dispatches reuse the
    // same generator, and it is shared by all instances.
    return clientEventIdByIdentityId.computeIfAbsent(id, i -> new ClientEventId(creationMs));
  }

  private boolean sameCeId(QueuedEvent event) {
    // A ceIndex of 0 means no client event index is tracked, so every event matches.
    if (ceIndex == 0) {
      return true;
    }
    QueuedEventProto data = (QueuedEventProto) event.instance;
    if (!retryBatch) {
      // Outside a retry batch, events with either of these flags set are left out.
      return (data.flags & 0x800) == 0 && (data.flags & 0x1000) == 0;
    } else if (ceIndex != data.clientEventIndex) {
      return false;
    } else if (ceCounter != data.clientEventCounter) {
      return false;
    }
    return true;
  }

  private boolean sameIdentity(QueuedEvent event) {
    QueuedEventProto data = (QueuedEventProto) event.instance;
    return identityIndex == data.identityIndex
        && visitorIndex == data.visitorIndex;
  }

  /**
   * Skip over this event while enumerating them in {@link #grabEvents}, and make note of the tier
   * it was skipped in.
   */
  private void skip(List<QueuedEvent> skipped, QueuedEvent event, int tierIndex) {
    // Records one bit per tier index. The tier index must be below 32 to fit an int.
    skippedMask |= 1 << tierIndex;
    skipped.add(event);
  }

  public DelayedEventTier getApproximateTier() {
    return approximateTier;
  }

  public List<QueuedEvent> getBuilders() {
    return toBeDispatched;
  }

  public long getCeCounter() {
    return ceCounter;
  }

  public String getCeId() {
    return ceId;
  }

  public ClientEventId getClientEventId() {
    return clientEventId;
  }

  public long getCreationMs() {
    return creationMs;
  }

  public Throwable getError() {
    return error;
  }

  public EventTypePageStore getEventType() {
    return eventType;
  }

  public String getIdentityId() {
    return identityId;
  }

  public boolean getIsIncognito() {
    return isIncognito;
  }

  public Object getResponse() {
    return response;
  }

  public String getVisitorId() {
    return visitorId;
  }

  /**
   * Moves valid events of the given tier from the loaded {@linkplain Page} objects into this
   * dispatch and returns the earliest timestamp left at the head of the queues visited to the end.
   */
  public long grabEvents(int tierIndex) {
    // A finished dispatch takes nothing more and reports no pending timestamp.
    if (done) {
      return Long.MAX_VALUE;
    }

    // Expiry is measured from this dispatch's creation time, not the current time. An event older
    // than 30 days before creationMs is deleted.
    long expireMs = creationMs - MAX_EVENT_AGE_MS;
    long minTimestamp = Long.MAX_VALUE;
    List<Page> pages = eventType.getLoadedPagesYoungToOld();
    pages:
    for (Page page : pages) {
      Deque<QueuedEvent> events = page.getEventsOldToNewByTier().get(tierIndex);
      List<QueuedEvent> skipped = new ArrayList<>();
      try {
        while (true) {
          QueuedEvent ev = events.peek();
          if (ev == null) {
            break;
          }
          // Checked before poll, so the first non-matching event stays at the head of the queue.
          if (retryBatch && !sameCeId(ev)) {
            this.done = true;
            break pages;
          }
          // The size goal is also checked before poll, so the event that would overflow the
          // dispatch is left queued.
          if (!retryBatch && toBeDispatched.size() >= dispatchSizeGoal) {
            this.done = true;
            break pages;
          }
          events.poll();
          if (((QueuedEventProto) ev.instance).timestampMs < expireMs) {
            page.deleteEvent(ev, tierIndex, creationMs);
            eventType.getEventTypeMetrics().incrementExpiredEventsCount(1);
            continue;
          }
          if (!Page.isEventValid(ev)) {
            continue;
          }
          // An identityIndex of 0 means no event has been taken yet. The first valid event fixes
          // the identity, visitor, incognito flag, client event id and tier for the whole
          // dispatch.
          if (identityIndex == 0) {
            identityIndex = ((QueuedEventProto) ev.instance).identityIndex;
            identityId = page.getId(identityIndex);
            visitorIndex = ((QueuedEventProto) ev.instance).visitorIndex;
            visitorId = page.getId(visitorIndex);
            isIncognito = ((QueuedEventProto) ev.instance).isIncognito;
            if (eventType.useClientEventId()) {
              int curClientEventIndex = ((QueuedEventProto) ev.instance).clientEventIndex;
              // A positive index means the event already carries a stored id, so the batch reuses
              // that id and counter. Otherwise a fresh counter is bumped from the per-identity
              // generator.
              if (curClientEventIndex > 0) {
                ceIndex = curClientEventIndex;
                ceCounter = ((QueuedEventProto) ev.instance).clientEventCounter;
                ceId = page.getId(curClientEventIndex);
                retryBatch = true;
              } else {
                clientEventId = getClientEventIdForIdentity(identityId, creationMs);
                ceId = clientEventId.getLastSerializedEventId();
                ceCounter = clientEventId.bumpCounter();
              }
            }
            DelayedEventTier tier =
                DelayedEventTier.forNumber(((QueuedEventProto) ev.instance).tier);
            // Unknown tier numbers fall back to UNSPECIFIED.
            if (tier == null) {
              tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
            }
            approximateTier = tier;
          } else if (!sameCeId(ev)) {
            skip(skipped, ev, tierIndex);
            // Leaves the scan without setting done. The finally block still puts every skipped event
            // back.
            if (skipped.size() > MAX_EVENTS_SKIPPED) {
              // This dispatch message has visited too many unusable events; the skipped ones are
              // put back on the queue.
              break pages;
            }
            continue;
          } else if (!retryBatch && !sameIdentity(ev)) {
            skip(skipped, ev, tierIndex);
            // Limit how far past the first skipped event this dispatch looks ahead.
            if (this.skipAheadLimitMillis == 0) {
              this.skipAheadLimitMillis =
                  ((QueuedEventProto) ev.instance).timestampMs + MAX_MS_SKIPPED_FOR_IDENTITY;
            } else if (((QueuedEventProto) ev.instance).timestampMs > skipAheadLimitMillis) {
              // This dispatch message took a big enough bite; the skipped events are put back on
              // the queue.
              break pages;
            }
            continue;
          }
          toBeDispatched.add(ev);
          page.deleteEvent(ev, tierIndex, creationMs);
        }
      } finally {
        // This runs on every exit, including early breaks, so skipped events are restored before
        // the head timestamp is read.
        addBackSkipped(events, skipped);
        QueuedEvent peeked = events.peek();
        if (peeked != null) {
          minTimestamp =
              Math.min(minTimestamp, ((QueuedEventProto) peeked.instance).timestampMs);
        }
      }
    }
    // A normal dispatch may be filled further by later calls for other tiers. A retry batch ends
    // after one full pass.
    this.done = this.done || retryBatch;
    return minTimestamp;
  }

  public boolean hasSkipped() {
    return skippedMask != 0;
  }

  public boolean isDone() {
    return done;
  }

  public boolean isIncognito() {
    return this.isIncognito;
  }

  public DispatchMessage setError(Throwable error) {
    eventType.getEventTypeMetrics().incrementResponseErrorCount(1);
    this.error = error;
    return this;
  }

  public DispatchMessage setResponse(ServerResponse response) {
    eventType.getEventTypeMetrics().incrementResponseSuccessCount(1);
    this.response = response;
    return this;
  }

  public boolean wasSuccessful() {
    // An error counts as a failure even when a response was also recorded.
    return response != null && error == null;
  }

  public boolean hasSkipped(int tierIndex) {
    return (skippedMask & (1 << tierIndex)) != 0;
  }
}
