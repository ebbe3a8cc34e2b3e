/*
 * Downloads a channel's segments over HTTP on its own handler thread and sends each prepared
 * segment to the SessionUpdater as message 4. Callers run init, then startFetch, which queues a
 * fetch (2) at the front of the queue. Each fetch downloads the next sequence number into a pooled
 * output stream and wraps it in a BufferedSegment. Further fetches are queued until four succeed.
 * A failed fetch queues a reset (3) that returns the fetcher to prepared; cancel does the same
 * from other threads, and shutdown (4) quits the looper. State is guarded by the instance lock
 * because init, startFetch and cancel are called from other threads.
 */
package unnamed;

import com.google.common.io.ByteStreams;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * {@code SegmentFetcher} is where network fetch logic lives.
 */
final class SegmentFetcher extends Handler {
  private final ClassLogger logger = ClassLogger.forClass();

  private final SessionUpdater segmentSink;
  private final ReusableByteArrayPool pool;

  private String channelId;
  private StreamInfo2 source;
  /**
   * Sequence number of the last fetched segment, which is also its start time. MIN_VALUE means
   * nothing has been fetched yet, so the next fetch asks for sequence 0.
   */
  private long lastFetchedTime = Long.MIN_VALUE;
  private int fetchCount = 0;
  private int retryCount = 0;
  /**
   * 1 is only the value before init; init, cancel and reset set 2, and a running fetch sets 3.
   */
  private int state = 1; // 1 = idle, 2 = prepared, 3 = fetching

  public SegmentFetcher(SessionUpdater segmentSink, ReusableByteArrayPool pool) {
    // Each fetcher starts its own HandlerThread, so every message, and with it all network work,
    // runs there rather than on the caller's thread.
    super(startIdleThread().getLooper());
    this.segmentSink = segmentSink;
    this.pool = pool;
  }

  private static HandlerThread startIdleThread() {
    // The Idle_Thread
    HandlerThread thread = new HandlerThread("SegmentFetcher-IDLE");
    thread.start();
    return thread;
  }

  /**
   * Returns a segment only after a 200 response, a full body copy and both headers parsing.
   * Otherwise the pooled stream is released and the error is rethrown as an IOException, the only
   * exception handleMessage catches.
   */
  private final Segment2 fetchSegment(long seqNum) throws IOException {
    long[] headerParams = new long[2];
    SystemClock.uptimeMillis();
    String uri = source.createUri(seqNum).toString();
    ReusableByteArrayPool pool = this.pool;
    InputStream stream = null;
    HttpURLConnection connection = null;
    ReusableByteArrayOutputStream buffer = null;
    try {
      connection = (HttpURLConnection) new URL(uri).openConnection();
      // Both timeouts are 1000 ms, so a stalled server fails the fetch instead of holding the
      // handler thread indefinitely.
      connection.setConnectTimeout(1000);
      connection.setReadTimeout(1000);
      // Any status other than 200 is treated as a failure carrying the server's message.
      if (connection.getResponseCode() != 200) {
        throw new IOException(connection.getResponseMessage());
      }

      stream = connection.getInputStream();
      ConcurrentLinkedQueue freeBuffers = pool.freeBuffers;
      ReusableByteArrayOutputStream stream1 =
              (ReusableByteArrayOutputStream) freeBuffers.poll();
      if (stream1 != null) {
        AtomicLong totalBytes = pool.totalBytes;
        totalBytes.addAndGet(-stream1.capacity());
        stream1.referenceCount.set(1);
        stream1.reset();
        String name = pool.name;
        stream1.hashCode();
        int size = freeBuffers.size();
        long total = totalBytes.get();
      } else {
        stream1 = new ReusableByteArrayOutputStream(pool);
        String name = pool.name;
        stream1.hashCode();
        pool.allocatedCount.incrementAndGet();
      }

      buffer = stream1;
      // The count is raised once more after the pool handling, so a reused stream holds 2 here.
      buffer.referenceCount.incrementAndGet();
      ByteStreams.copy(stream, buffer);

      // For sequence 0 the number used from here on comes from X-Sequence-Num. A missing or
      // non-numeric header throws NumberFormatException, which the catch below wraps as an
      // IOException.
      if (seqNum == 0) {
        String numString = connection.getHeaderField("X-Sequence-Num");

        try {
          seqNum = Long.parseLong(numString);
        } catch (NumberFormatException ex) {
          ECatcherLog.log(ECatcherLog$Level.WARNING,
                  ECatcherLog$Category.unplugged,
                  "x-sequence-num expected in response header when fetching to HEAD but find none!"
          );
          throw ex;
        }
      }

      // Every response must carry X-Walltime-Ms; its value becomes the segment's end time in the
      // BufferedSegment below.
      String walltimeStr = connection.getHeaderField("X-Walltime-Ms");
      long walltime;

      try {
        walltime = Long.parseLong(walltimeStr);
      } catch (NumberFormatException ex) {
        ECatcherLog.log(ECatcherLog$Level.WARNING,
                ECatcherLog$Category.unplugged,
                "x-walltime-ms expected in response header but find none!"
        );
        throw ex;
      }

      headerParams[0] = seqNum;
      headerParams[1] = walltime;

    } catch (IOException|NumberFormatException ex) {
      // The stream is released only if one was taken, so a failure before the pool poll has
      // nothing to return.
      if (buffer != null) {
        buffer.release();
      }
      throw new IOException(ex);
    } finally {
      if (stream != null) {
        stream.close();
      }
      if (connection != null) {
        connection.disconnect();
      }
    }

    // The stream is wrapped with the number of bytes downloaded. If prepare() fails, the segment
    // comes back released rather than throwing, and it is still handed to the sink.
    Segment2 segment = new BufferedSegment(source, seqNum, headerParams[1],
            new PooledByteBuffer(buffer, buffer.size()));
    segment.prepare();
    SystemClock.uptimeMillis();

    return segment;
  }

  /**
   * Moves to prepared and clears lastFetchedTime, so the first fetch after init starts again at
   * sequence 0; the thread is renamed after the channel.
   */
  public final synchronized void init(String channelId, StreamInfo2 source) {
    this.state = 2;
    this.channelId = channelId;
    this.source = source;
    this.lastFetchedTime = Long.MIN_VALUE;

    // Set thread name
    getLooper().getThread()
            .setName("SegmentFetcher-" + String.valueOf(channelId));
  }

  public final synchronized void shutdown() {
    // Queued at the front of the queue, so the looper quits before any pending fetch runs.
    Message message = obtainMessage(4);
    sendMessageAtFrontOfQueue(message);
  }

  /**
   * Main entry point to start fetching thread.
   */
  public final void startFetch() {
    synchronized (this) {
      // Only a prepared fetcher starts. Resetting fetchCount gives a new run of four fetches.
      // Calls while fetching or before init are logged and dropped.
      if (state == 2) {
        fetchCount = 0;
        sendMessageAtFrontOfQueue(obtainMessage(2));
      } else {
        logger.atError().withLogSite(
                "com/google/android/apps/youtube/unplugged/fastzap/internal/session/SegmentFetcher",
                "startFetch", 92, "SegmentFetcher.java")
                .log("calling startFetch on SegmentFetcher %s that's %s", this,
                        state == 3 ?
                                "currently fetching" : "not initialized"
                );
      }
    }
  }

  public final synchronized void cancel() {
    // Sets prepared at once, then queues a reset at the front that clears pending fetches and
    // retries on the handler thread.
    state = 2;
    Message message = obtainMessage(3);
    sendMessageAtFrontOfQueue(message);
  }

  @Override
  public final void handleMessage(Message msg) {
    // Message types: 2 = fetch, 3 = reset, 4 = destroy, 6 = retry
    if (msg.what == 4) {
      // Destroy skips the state check and clears every queued message before quitting, so nothing
      // else runs afterwards.
      removeCallbacksAndMessages(null);
      getLooper().quit();
    } else {

      synchronized (this) {
        // Before init, every message other than destroy is ignored.
        if (state == 1) return;
      }

      switch (msg.what) {
        case 2:
          // A pending retry is dropped because this fetch takes its place.
          removeMessages(6);
          synchronized (this) {
            state = 3;
          }

          long seqNo = 0L;
          // Example: after the segment with sequence 41, the next request asks for 42.
          if (this.lastFetchedTime != Long.MIN_VALUE) {
            seqNo = this.lastFetchedTime + 1L;
          }

          Segment2 segment;
          try {
            if (seqNo == 0L) {
              segment = fetchSegment(0L);
            } else {
              segment = fetchSegment(seqNo);
            }
            this.retryCount = 0;
            this.lastFetchedTime = segment.getStartTime();
            segmentSink.sendMessage(segmentSink.obtainMessage(4, segment));
          } catch (IOException ex) {
            // A failed fetch is not retried here; it queues a reset, which returns the fetcher to
            // prepared and clears queued messages.
            sendEmptyMessage(3);
            break;
          }

          synchronized (this) {
            this.fetchCount++;
            // fetchCount is 1 after the first success and the chain continues while it is at most
            // 3, so a run performs four fetches before returning to prepared.
            if (this.fetchCount <= 3) {
              sendEmptyMessage(2);
            } else {
              state = 2;
            }
          }
          break;

        case 6:
          // Consecutive retries are counted; the third gives up with a reset. Success sets the
          // count back to 0.
          this.retryCount++;
          if (this.retryCount >= 3) {
            this.retryCount = 0;
            removeCallbacksAndMessages(null);
            sendEmptyMessage(3);
          } else {
            if (this.lastFetchedTime != Long.MIN_VALUE) {
              // Steps back one so the delayed fetch asks for the same sequence again: with
              // lastFetchedTime 42 it becomes 41, and the fetch requests 42.
              this.lastFetchedTime = this.lastFetchedTime + -1L;
            }
            sendEmptyMessageDelayed(2, 100L);
          }
          break;

        case 3:
          synchronized (this) {
            this.state = 2;
          }
          removeCallbacksAndMessages(null);
          break;

        default:
          break;
      }
    }
  }

  @Override
  public final String toString() {
    String hashcode = Integer.toHexString(hashCode());
    String channel = this.channelId;

    if (TextUtils.isEmpty(channel)) {
      channel = "no-channel";
    }

    return StringConcat.concatCharMiddle("<" + channel + ">", (byte) 47, hashcode);
  }
}
