/*
 * Pulls pending performance spans out of native memory and forwards them as one batch to a trace
 * handle. Under the PerformanceLoggerImpl.a lock it asks native code whether spans exist and
 * fetches an address array. It wraps each span message in that array, then reads each span's type,
 * start, end and optional tag straight from native memory. Each resulting record is sent under a
 * freshly created batch key.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.runtime.logging.PerformanceLoggerImpl;

import libcore.io.Memory;

/** A {@link Runnable} that drains pending performance spans from native code and records them. */
public final class PerformanceSpanDrainTask implements Runnable {
  public final PerformanceLoggerImpl logger;

  public PerformanceSpanDrainTask(PerformanceLoggerImpl logger) {
    this.logger = logger;
  }

  @Override
  public void run() {
    // The check and the fetch run under the shared PerformanceLoggerImpl.a lock, so other code
    // synchronized on it cannot interleave with them.
    synchronized (PerformanceLoggerImpl.a) {
      if (!PerformanceLoggerImpl.jniHasPerformanceSpans()) {
        return;
      }
      long[] addrs = PerformanceLoggerImpl.jniLogPerformanceSpans();
      if (addrs == null) {
        return;
      }
      // Entry 0 is the arena address and each later entry is one span, so an array of length 4
      // yields 3 spans, all sharing that arena.
      PerformanceSpan[] spans = new PerformanceSpan[addrs.length - 1];
      UpbArena arena = new UpbArena(addrs[0]);
      for (int i = 1; i < addrs.length; ++i) {
        spans[i - 1] = new PerformanceSpan(new UpbMessage(addrs[i], MiniTableHolder.miniTable, arena));
      }

      // A new key begins one batch and every span of this drain is sent under it; an array holding
      // only the arena still begins a batch that receives no spans.
      TraceHandle handle = logger.c.processor;
      String batchId = handle.newKey();
      handle.begin(batchId);

      for (int i = 0; i < spans.length; i++) {
        PerformanceSpan span = spans[i];
        long address = span.address;

        // Span type number stored in the native message.
        String name;
        // Type numbers 1 to 13 map to fixed names, and any other value becomes
        // PERFORMANCE_SPAN_TYPE_UNSPECIFIED.
        switch (Memory.peekInt(12L + address, false)) {
          case 1:
            name = "MODEL_SYNTHESIS";
            break;
          case 2:
            name = "TEMPLATE_RESOLUTION";
            break;
          case 3:
            name = "TEMPLATE_FETCHING";
            break;
          case 4:
            name = "COMPONENT_MATERIALIZATION";
            break;
          case 5:
            name = "LAYOUT";
            break;
          case 6:
            name = "FLATTEN";
            break;
          case 7:
            name = "MEASURE";
            break;
          case 8:
            name = "SNAPSHOT";
            break;
          case 9:
            name = "APPLY";
            break;
          case 10:
            name = "GENERATE_AND_PREPARE";
            break;
          case 11:
            name = "MUTATE";
            break;
          case 12:
            name = "STYLING";
            break;
          case 13:
            name = "TEMPLATE_PROCESSING";
            break;
          default:
            name = "PERFORMANCE_SPAN_TYPE_UNSPECIFIED";
            break;
        }

        SpanData data = new SpanData();
        data.name = name;
        boolean widePointers = MessageLayout.widePointers;
        // The start and end offsets are chosen by MessageLayout.widePointers; in both layouts the
        // end field sits 8 bytes after the start field.
        data.start = Memory.peekLong(address + (widePointers ? 32L : 24L), false);
        data.end = Memory.peekLong(span.address + (widePointers ? 40L : 32L), false);

        // A tag is attached only when bit value 8 is set in the byte at offset 8 and the tag text
        // is non-empty.
        if ((Memory.peekByte(span.address + 8L) & 8) != 0 && !span.getTag().isEmpty()) {
          SpanTagBuilder tagBuilder = new SpanTagBuilder();
          tagBuilder.kind = 1;
          tagBuilder.format = 1;
          // Strip out any parts after the | separator in tags.
          String tagStr = span.getTag();
          // For example, "abc|def" becomes "abc" and a tag with no separator is kept whole; a tag
          // that starts with the separator becomes empty but is still attached.
          if (tagStr.contains("|")) {
            tagStr = tagStr.substring(0, tagStr.indexOf('|'));
          }
          tagBuilder.value = new TagValue(tagStr);
          data.tag = tagBuilder.build();
        }

        // Each span is sent on its own, under the shared batch key.
        handle.send(batchId, data.seal());
      }
    }
  }
}
