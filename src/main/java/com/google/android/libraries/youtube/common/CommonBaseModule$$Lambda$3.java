/*
 * Supplies a TaskScheduler built from four parts. The first is a TaskStore over a ProtoStore with
 * one schema, ScheduledTaskProto. The second is a new scheduled executor whose threads come from a
 * factory named taskSched. The last two are the TaskTimer and the background Executor, each read
 * from the base component: the provider is cast to its factory, and the code follows holder, then
 * parent component. If the timer or the executor is null, construction stops with
 * NullPointerException.
 */
package com.google.android.libraries.youtube.common;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import unnamed.AppComponent;
import unnamed.BaseComponent;
import unnamed.ComponentHolder;
import unnamed.ExecutorFactory;
import unnamed.NamedThreadFactory;
import unnamed.ProtoStore;
import unnamed.StoreSchema;
import unnamed.TaskScheduler;
import unnamed.TaskStore;
import unnamed.TaskTimer;
import unnamed.TaskTimerFactory;

/**
 * Creates a {@link TaskScheduler} object.
 */
public final class CommonBaseModule$$Lambda$3 implements Supplier {
  private final Context context;
  private final Provider schedulerProvider;
  private final Provider executorProvider;

  public CommonBaseModule$$Lambda$3(Context context, Provider schedulerProvider,
      Provider executorProvider) {
    this.context = context;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    List list = new ArrayList<>();
    list.add(new StoreSchema("ScheduledTaskProto"));
    ProtoStore protoStore = new ProtoStore(context,
        "com.google.android.libraries.youtube.common.task.ScheduledTaskStore", list);
    TaskStore taskStore = new TaskStore(protoStore);
    // Each call to get() creates a new pool with one core thread, so schedulers from separate
    // calls do not share a thread.
    ScheduledExecutorService service =
        Executors.newScheduledThreadPool(1, new NamedThreadFactory("taskSched"));
    // As with the executor below, the provider object itself is cast to its factory type, so any
    // other Provider implementation throws ClassCastException.
    TaskTimer timer = ((BaseComponent) ((AppComponent) ((ComponentHolder) ((TaskTimerFactory) schedulerProvider)
        .holder).parent.component).baseComponentProvider.get()).getTaskTimer();
    if (timer == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    Executor executor = ((BaseComponent) ((AppComponent) ((ComponentHolder) ((ExecutorFactory) executorProvider)
        .holder).parent.component).baseComponentProvider.get()).getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Reached only when both the timer and the executor are non-null.
    return new TaskScheduler(taskStore, service, timer, executor);
  }

}
