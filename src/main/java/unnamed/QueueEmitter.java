package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serializes the signals handed to a created stream's emitter (serial) from several threads: a value
 * that arrives while another thread is emitting is queued, and whichever thread holds the work count
 * (this AtomicInteger) drains the queue in order. An error put in errors, or done, ends the stream
 * after the values queued before it.
 */
public final class QueueEmitter extends AtomicInteger implements EmitterSink {
  public final bvkg serial;
  /** The first error of the stream; once set, drain hands it on and drops what is queued. */
  public final AtomicReference errors = new AtomicReference();
  private final Queue queue = new ConcurrentLinkedQueue();
  public volatile boolean done;

  public QueueEmitter(bvkg serial) {
    this.serial = serial;
  }

  private boolean isDisposed() {
    return serial instanceof Disposable && ((Disposable) serial).isDisposed();
  }

  /** Hands the value on, at once when no other thread is emitting, else through the queue. */
  @Override
  public final void emit(Object value) {
    if (done || isDisposed()) {
      return;
    }
    if (value == null) {
      NullPointerException error = new NullPointerException("onNext called with a null value.");
      if (errors.compareAndSet(null, error)) {
        done = true;
        if (getAndIncrement() == 0) {
          drain();
        }
      } else {
        ErrorReporter6.onError(error);
      }
      return;
    }
    if (get() == 0 && compareAndSet(0, 1)) {
      serial.b(value);
      if (decrementAndGet() == 0) {
        return;
      }
    } else {
      queue.offer(value);
      if (getAndIncrement() != 0) {
        return;
      }
    }
    drain();
  }

  /** Ends the stream once the values queued before have been handed on. */
  @Override
  public final void complete() {
    if (done || isDisposed()) {
      return;
    }
    done = true;
    if (getAndIncrement() == 0) {
      drain();
    }
  }

  /** Runs by the thread that raised the work count from 0, until no more work was added. */
  public final void drain() {
    int missed = 1;
    for (;;) {
      for (;;) {
        if (isDisposed()) {
          queue.clear();
          return;
        }
        Throwable error = (Throwable) errors.get();
        if (error != null) {
          queue.clear();
          serial.onError(error);
          return;
        }
        boolean isDone = done;
        Object value = queue.poll();
        boolean empty = value == null;
        if (isDone && empty) {
          serial.a();
          return;
        }
        if (empty) {
          break;
        }
        serial.b(value);
      }
      missed = addAndGet(-missed);
      if (missed == 0) {
        break;
      }
    }
  }
}
