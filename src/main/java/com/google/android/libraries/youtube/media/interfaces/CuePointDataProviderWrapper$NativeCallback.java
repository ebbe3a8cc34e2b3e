/*
 * Receives a serialized CuepointList proto from native code, parses it, and walks its contexts.
 * Each context whose lowest bit of b is set is wrapped in a CuePoint, paired with the sink's
 * contentId, and published to the sink's subject. Bytes that fail to parse are dropped without
 * publishing anything.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;
import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointList;

import java.util.function.Consumer;

import unnamed.CuePoint;
import unnamed.CuePointEvent;
import unnamed.CuepointConsumer;
import unnamed.bwjr;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Package-private delegate class, used by {@link CuePointDataProviderWrapper}. */
class CuePointDataProviderWrapper$NativeCallback {
  /**
   * Typed as a plain Consumer but cast to CuepointConsumer when a context is published, so any
   * other type fails with ClassCastException at that point.
   */
  private final Consumer consumer;

  public CuePointDataProviderWrapper$NativeCallback(Consumer consumer) {
    this.consumer = consumer;
  }

  void onCuepointList(final byte[] serializedProto) {
    // Parsing happens before the loop, so a malformed array publishes no events at all; the
    // exception is swallowed.
    try {
      CuepointListOuterClass$CuepointList cuepointList =
          (CuepointListOuterClass$CuepointList)
              CuepointListOuterClass$CuepointList.defaultInstance.getParserForType().parseFrom(serializedProto);
      for (Object item : cuepointList.b) {
        CuepointListOuterClass$CuepointContext ctx = (CuepointListOuterClass$CuepointContext) item;
        // Contexts with that bit clear are skipped silently.
        if ((ctx.b & 1) != 0) {
          // The consumer is a sink that publishes each cue point together with its id.
          CuepointConsumer sink = (CuepointConsumer) this.consumer;
          bwjr publisher = sink.subject;
          String id = sink.contentId;
          publisher.b(new CuePointEvent(new CuePoint(ctx), id));
        }
      }
    } catch (InvalidProtocolBufferException e) {
    }
  }
}
