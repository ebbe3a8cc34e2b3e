/*
 * Reads a session's stream to the end on a worker thread, reusing one 4096-byte buffer, while
 * yielding to higher-priority loads through a shared PriorityTracker. Each pass sleeps
 * retryDelayMs, waits until -10 is the tracker's highest priority, opens the DataSpec and reads,
 * rechecking priority before open and every read. On preemption it resumes from the byte reached
 * and loops; an IOException, an interruption or the cancelled flag ends the loop, after which the
 * -10 registration is removed.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import android.net.Uri;
import android.os.Looper;

import j$.util.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class StreamLoadTask2 implements Runnable {
  public final DataSpec spec;
  public final LoadSession session;

  public StreamLoadTask2(LoadSession session, DataSpec spec) {
    this.session = session;
    this.spec = spec;
  }

  @Override
  public final void run() {
    // Reading blocks on the network and on the tracker's lock, so the main looper is refused.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("In application's main thread");
    }
    LoadSession session = this.session;
    // Published so StateListener or SessionRetryTask can interrupt the sleep or wait below.
    session.loadThread = Thread.currentThread();
    byte[] buffer = new byte[4096];
    // Register this load at priority -10.
    PriorityTracker bufferPool = session.bufferPool;
    synchronized (bufferPool.lock) {
      // highestPriority only rises to -10; a higher registered value stays and keeps this task
      // waiting.
      bufferPool.queue.add(-10);
      bufferPool.highestPriority = Math.max(bufferPool.highestPriority, -10);
    }
    DataSpec spec = this.spec;
    long length = -1;
    boolean released = false;

    while (!session.cancelled && !released) {
      // Assume this pass finishes; only the preemption path sets released back to false to retry.
      released = true;
      try {
        int i = session.retryDelayMs;
        if (i > 0) {
          // Runs on every pass, so each retry after preemption is delayed too; an interrupt lands
          // in the outer catch.
          Thread.sleep(i);
        }

        // Wait until no higher-priority load is registered.
        PriorityTracker priorityTracker = session.bufferPool;
        synchronized (priorityTracker.lock) {
          // Looping on the condition makes a wake-up while a higher priority is still registered
          // wait again.
          while (priorityTracker.highestPriority != -10) {
            priorityTracker.lock.wait();
          }
        }

        // Absolute byte position reached, starting where the spec begins.
        long total = spec.position;

        try {
          ByteSource dataSource = session.dataSource;
          PriorityByteSource source = (PriorityByteSource) dataSource;

          PriorityTracker priorityTracker1 = source.priorityTracker;
          int j = source.priority;
          // Checked again since a higher load may register after the wait releases the lock.
          synchronized (priorityTracker1.lock) {
            int k = priorityTracker1.highestPriority;
            if (k != j) {
              throw new PriorityPreemptedException(j, k);
            }
          }

          // Kept to compute the remaining length on resume; -1 is treated as unknown.
          length = source.upstream.open(spec);
          while (!session.cancelled) {
            source = (PriorityByteSource) session.dataSource;

            PriorityTracker loopTracker = source.priorityTracker;
            int loopPriority = source.priority;
            synchronized (loopTracker.lock) {
              int current = loopTracker.highestPriority;
              if (current != loopPriority) {
                throw new PriorityPreemptedException(loopPriority, current);
              }
            }

            int currentOffset = source.upstream.read(buffer, 0, buffer.length);
            if (currentOffset < 0) {
              break;
            }
            total += currentOffset;
          }
        } catch (PriorityPreemptedException e) {
          // Preempted: continue later from the position already read.
          if (total > spec.position) {
            Uri uri = spec.uri;
            String key = spec.key;
            Map map = Collections.emptyMap();
            // Example: spec at position 1000 with length 5000, preempted at total 3000, resumes at
            // position 3000 with length 5000 - 2000 = 3000; an unknown length stays -1.
            DataSpec spec2 = new DataSpec(uri, 0, null, 1, null, map,
                total, length == -1 ? -1 : length - (total - spec.position), key, 0, null);
            spec = spec2;
            FlagValues flagValues = session.config;
            if (flagValues.counter + 14 >= 0) {
              boolean checked = FlagRegistry.state.state;
            }
            boolean current = FlagRegistry.state.state;

            boolean enabled = false;

            LoadingConfigSource configSource = flagValues.configSource;
            ClientConfig clientConfig = null;
            if (configSource != null) {
              // Same lookup as in LoadSession: blocks when no config is cached, defaulting to
              // ClientConfig.DEFAULT_INSTANCE on null.
              if (configSource.config == null) {
                AsyncValue single = configSource.single;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingObserver();
                single.subscribe(observer);
                Object result = observer.blockingGet();
                if (result != null) {
                  fallback = result;
                }
                clientConfig = (ClientConfig) fallback;
              } else {
                clientConfig = configSource.config;
              }
            }

            if (clientConfig != null) {
              ExperimentConfig flagMap = clientConfig.playerFlags;
              if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
              }
              flagMap.getClass();
              ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45627566L);
              if (flagEntry == null) {
                flagEntry = null;
              }

              if ((flagEntry != null) && (flagEntry.valueCase == 1)) {
                enabled = (boolean) flagEntry.value;
              }

              // The resumed spec is built without options, so probe-client options return only
              // while flag 45627566 is true.
              if (enabled) {
                Uri uri2 = spec.uri;
                String label = spec.label;
                long offset = spec.uriPositionOffset;
                int method = spec.httpMethod;
                byte[] body = spec.httpBody;
                Map headers = spec.httpRequestHeaders;
                long position = spec.position;
                long specLength = spec.length;
                String key2 = spec.key;
                int flags = spec.flags;
                RequestOptionsBuilder builder = new RequestOptionsBuilder();
                builder.enabled = false;
                builder.mode = 1;
                builder.policy = NetworkPolicy.DEFAULT;
                Optional clientTag = Optional.of(ClientTag.PLAYER_CMS_PATH_PROBE_CLIENT);
                builder.clientTag = clientTag;
                RequestOptions options = builder.build();
                DataSpec spec3 = new DataSpec(uri2, offset, label, method, body,
                    headers, position, specLength, key2, flags, options);
                spec = spec3;
              }
            }
          }
          // Any preemption retries, even with nothing read, and then spec is reused unchanged.
          released = false;
        } catch (IOException e) {
          // Open or read failures are not retried; cancelling also ends the outer loop.
          session.cancelled = true;
        } finally {
          // Closed after every attempt so the next pass reopens from the current spec; close
          // errors are ignored.
          try {
            ((PriorityByteSource) session.dataSource).upstream.close();
          } catch (IOException ignored) {
          }
        }
      } catch (InterruptedException e) {
        session.cancelled = true;
      }
    }

    // Undoes the -10 registration made at the start once the loop ends.
    session.bufferPool.remove(-10);
  }
}
