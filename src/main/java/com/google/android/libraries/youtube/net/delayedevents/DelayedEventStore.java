/*
 * Describes persistent storage for delayed events and names its database and table; most of the
 * save, load and remove methods are marked deprecated. Two defaults forward to abstract methods:
 * queue calls save and saveImmediately calls saveAnyThread. The startPersisting, handleLoginMsg,
 * handleAddNewMsg and manage defaults throw NotImplementedException unless an implementation
 * overrides them.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.List;
import java.util.Set;

import unnamed.DelayedEvent;
import unnamed.DelayedEventBatch;
import unnamed.NotImplementedException;

public interface DelayedEventStore {
  String TABLE_NAME = "DelayedEventProto";
  String DATABASE_NAME = "com.google.android.libraries.youtube.net.delayedevents.DelayedEventStore";

  @Deprecated
  void saveAnyThread(DelayedEvent delayedEvent);

  default void queue(DelayedEvent delayedEvent) {
    save(delayedEvent);
  }

  default void startPersisting() {
    throw new NotImplementedException("NotImplemented");
  }

  default void handleLoginMsg(LoginMessage message) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  void removeAll();

  @Deprecated
  DelayedEventBatch loadAll();

  List loadAllByList(int maxRequestCount);

  @Deprecated
  void remove(Set thrownEvents);

  @Deprecated
  default void saveImmediately(DelayedEvent delayedEvent) {
    saveAnyThread(delayedEvent);
  }

  default void handleAddNewMsg(int requestCount, EventMessage lastMsg) {
    throw new NotImplementedException("NotImplemented");
  }

  @Deprecated
  void saveMultiple(List delayedEvents);

  @Deprecated
  void save(DelayedEvent delayedEvent);

  @Deprecated
  void flushBufferToDisk();

  default long manage(int totalRequestCount) {
    throw new NotImplementedException("NotImplemented");
  }
}
