/*
 * Reports exceptions from executor tasks to ECatcherLog as warnings, using the category and
 * message fixed at construction; submitted tasks pass through unwrapped.
 */
package com.google.android.libraries.youtube.net.error;

import java.util.concurrent.Callable;

import unnamed.ExecutorTaskListener;

/**
 * ECatcherTaskListener logs exceptions thrown by tasks through ECatcher (using a given category and
 * message).
 */
public class ECatcherTaskListener implements ExecutorTaskListener {

  private final ECatcherLog$Category ecatcherCategory;
  private final String defaultMessage;

  public ECatcherTaskListener(ECatcherLog$Category ecatcherCategory, String defaultMessage) {
    // Calling getClass throws a NullPointerException right away on a null argument, so logging
    // never sees a null category or message.
    ecatcherCategory.getClass();
    this.ecatcherCategory = ecatcherCategory;
    defaultMessage.getClass();
    this.defaultMessage = defaultMessage;
  }

  @Override
  public void onThrowable(Throwable t) {
    ECatcherLog.log(ECatcherLog$Level.WARNING, ecatcherCategory, defaultMessage, t);
  }

  @Override
  public void afterExecute(Runnable r, Throwable t) {
    // A null throwable means the task finished normally, so nothing is logged.
    if (t != null) {
      onThrowable(t);
    }
  }

  @Override
  public Callable onSubmit(Callable callable) {
    // The task is returned as it is, with no wrapping.
    return callable;
  }

  @Override
  public Runnable onSubmit(Runnable runnable) {
    return runnable;
  }

  @Override
  public void beforeExecute(Thread t, Runnable r) {
    // Do nothing.
  }
}
