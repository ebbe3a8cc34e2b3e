/*
 * Accepts delayed event messages into a MessageQueue built from the given clock, scheduler,
 * executor and MAX_SLEEP_MS, and does nothing else: metrics capture always yields an empty list,
 * the last capture time is always 0, and dispatch start and dispatch responses are ignored.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import com.google.common.collect.ImmutableList;
import unnamed.MessageQueue;
import unnamed.ReadOnlyIterator;
import unnamed.ReadOnlyLists;
import unnamed.TimeSource;

public class DefaultDelayedEventServiceBootstrapV2
  implements DelayedEventService
{
  private final MessageQueue msgQueue;
  
  public DefaultDelayedEventServiceBootstrapV2(TimeSource timeSource, ScheduledExecutorService scheduler, Executor executor)
  {
    msgQueue = new MessageQueue(timeSource, scheduler, executor, MAX_SLEEP_MS);
  }
  
  public List captureMetrics(long timestampMs)
  {
    ReadOnlyIterator emptyIterator = ReadOnlyLists.EMPTY_ITERATOR;
    return ImmutableList.of();
  }
  
  public long getLastMetricCaptureTimestamp()
  {
    return 0L;
  }
  
  public MessageQueue getMsgQueue()
  {
    return msgQueue;
  }
  
  public void onDispatchResponse(DispatchMessage message) {}
  
  public void send(EventMessage message)
  {
    // A negative consume delay throws IllegalStateException before the message reaches the queue.
    if (message.getConsumeDelayMs() < 0L) {
      throw new IllegalStateException();
    }
    msgQueue.enqueue(message);
  }
  
  public void startDispatching() {}
}
