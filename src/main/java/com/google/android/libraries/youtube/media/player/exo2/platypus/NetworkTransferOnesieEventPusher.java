/*
 * Collects timestamped Onesie transfer events and forwards them to a MediaFetchController. Until a
 * controller is attached, events pile up in a pending list, and attachController flushes that
 * backlog. After that, each new event is delivered at once together with anything still queued.
 * Each push method stamps its event with the clock's current epoch milliseconds under this
 * object's monitor. Delivery to the controller happens while holding the CallbackLock class
 * monitor.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.OnesieTransferEvent;
import com.google.android.libraries.youtube.media.interfaces.OnesieTransferEventType;

import java.util.ArrayList;

import unnamed.CallbackLock;
import unnamed.TimeSource;

final class NetworkTransferOnesieEventPusher {
    private MediaFetchController controller;
    /**
     * Holds events not yet handed to a controller. The same list object is passed to the
     * controller and then cleared, so a controller that keeps the reference will see it emptied.
     */
    private final ArrayList pendingEvents = new ArrayList();
    private final TimeSource clock;

    public NetworkTransferOnesieEventPusher(TimeSource clock) {
        this.clock = clock;
    }

    /**
     * This is the only event type that carries a count; the other push methods pass 0, which
     * pushEvent drops.
     */
    public final void pushDataReceived(int count) {
        synchronized (this) {
            long offsetMs = this.clock.now().toEpochMilli();
            OnesieTransferEventType type = OnesieTransferEventType.DATA_RECEIVED;
            pushEvent(offsetMs, type, count);
        }
    }

    public final void pushPauseBwSamplingHint() {
        synchronized (this) {
            long offsetMs = this.clock.now().toEpochMilli();
            OnesieTransferEventType type = OnesieTransferEventType.PAUSE_BW_SAMPLING_HINT;
            pushEvent(offsetMs, type, 0L);
        }
    }

    public final void pushRequestStart() {
        synchronized (this) {
            long offsetMs = this.clock.now().toEpochMilli();
            OnesieTransferEventType type = OnesieTransferEventType.REQUEST_START;
            pushEvent(offsetMs, type, 0L);
        }
    }

    public final void pushResponseComplete() {
        synchronized (this) {
            long offsetMs = this.clock.now().toEpochMilli();
            OnesieTransferEventType type = OnesieTransferEventType.RESPONSE_COMPLETE;
            pushEvent(offsetMs, type, 0L);
        }
    }

    public final void pushResponseStart() {
        synchronized (this) {
            long offsetMs = this.clock.now().toEpochMilli();
            OnesieTransferEventType type = OnesieTransferEventType.RESPONSE_START;
            pushEvent(offsetMs, type, 0L);
        }
    }

    public final void pushStartBwSamplingHint() {
        synchronized (this) {
            long offsetMs = this.clock.now().toEpochMilli();
            OnesieTransferEventType type = OnesieTransferEventType.START_BW_SAMPLING_HINT;
            pushEvent(offsetMs, type, 0L);
        }
    }

    public final synchronized void pushEvent(long offsetMs, OnesieTransferEventType type, long count) {
        OnesieTransferEvent event;
        OnesieTransferEventType onesieTransferEvent = type;
        // For DATA_RECEIVED the count is boxed into the event; for every other type the count
        // argument is ignored and null is stored.
        if (onesieTransferEvent == OnesieTransferEventType.DATA_RECEIVED) {
            event = new OnesieTransferEvent(offsetMs, onesieTransferEvent, Long.valueOf(count));
        } else {
            event = new OnesieTransferEvent(offsetMs, onesieTransferEvent, null);
        }
        ArrayList arrayList = this.pendingEvents;
        arrayList.add(event);
        // With no controller yet, the event stays in the pending list. Example: three pushes
        // before attach leave three events, which attachController delivers as one list.
        if (this.controller != null) {
            MediaFetchController controller = this.controller;
            synchronized (CallbackLock.class) {
                controller.onOnesieTransferEvents(arrayList);
            }
            // Clearing after delivery keeps each event from being sent twice.
            arrayList.clear();
        }
    }

    public final synchronized void attachController(MediaFetchController controller) {
        ArrayList arrayList;
        synchronized (CallbackLock.class) {
            this.controller = controller;
            arrayList = this.pendingEvents;
            // An empty backlog returns early, but the controller is already stored, so later
            // events go straight to it.
            if (arrayList.isEmpty()) {
                return;
            }
            controller.onOnesieTransferEvents(arrayList);
        }
        arrayList.clear();
    }

}
