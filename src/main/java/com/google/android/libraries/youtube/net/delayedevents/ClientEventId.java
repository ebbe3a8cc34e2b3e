/*
 * Builds a client event id when constructed: the current time in microseconds, a random id and a
 * random salt go into a ClientEventProto, which is serialized, Base64-encoded with the URL-safe
 * flag, then URL-encoded as UTF-8 and kept as lastSerializedEventId. A 16-bit counter starts at a
 * random value, and bumpCounter advances it. The counter depends on the serialized id: while that
 * id is null, bumpCounter returns 0 and leaves the counter unchanged.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import android.util.Base64;

import j$.util.concurrent.ThreadLocalRandom;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import unnamed.ClientEventProto;
import unnamed.ClientEventProtoBuilder;

public final class ClientEventId {

  static final long COUNTER_LOWER_BOUND = 1L;
  /**
   * 65535. nextLong excludes this bound and bumpCounter wraps on reaching it, so counter values
   * handed out run from 1 to 65534.
   */
  static final long COUNTER_UPPER_BOUND = (1L << 16) - 1L;

  private long counter;
  private String lastSerializedEventId;

  public ClientEventId(long currentTimeMillis) {

    ClientEventProtoBuilder eventIdBuilder =
        (ClientEventProtoBuilder) ClientEventProto.DEFAULT_INSTANCE.createBuilder();

    long timestampMicros = TimeUnit.MILLISECONDS.toMicros(currentTimeMillis);
    eventIdBuilder.copyOnWrite();
    ClientEventProto instance = (ClientEventProto) eventIdBuilder.instance;
    // After each copyOnWrite, the field's presence bit is set in bitField0 (1 for the timestamp, 2
    // for the random id, 4 for the salt) along with its value.
    instance.bitField0 |= 1;
    instance.timestampMicros = timestampMicros;

    // A random value below 2^24 ORed with 3 << 30, which sets the two top bits, so the stored int
    // is always negative; for example, random 5 gives 0xC0000005.
    int randomId = (ThreadLocalRandom.current().nextInt(1 << 24) | 3 << 30);
    eventIdBuilder.copyOnWrite();
    instance = (ClientEventProto) eventIdBuilder.instance;
    instance.bitField0 |= 2;
    instance.randomId = randomId;

    int salt = ThreadLocalRandom.current().nextInt();
    eventIdBuilder.copyOnWrite();
    instance = (ClientEventProto) eventIdBuilder.instance;
    instance.bitField0 |= 4;
    instance.salt = salt;

    ClientEventProto eventId = (ClientEventProto) eventIdBuilder.build();
    // Flag 8 is Base64.URL_SAFE, so the output uses '-' and '_' instead of '+' and '/'.
    String encodeToString = Base64.encodeToString(eventId.toByteArray(), 8);
    try {
      this.lastSerializedEventId = URLEncoder.encode(encodeToString, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // A null id turns every later bumpCounter call into a 0 result.
      this.lastSerializedEventId = null;
    }
    this.counter = ThreadLocalRandom.current().nextLong(COUNTER_LOWER_BOUND, COUNTER_UPPER_BOUND);
  }

  /**
   * Bumps the counter by one and returns it, wrapping back to 1 at the upper bound. Returns 0 when
   * there is no serialized event id.
   */
  public long bumpCounter() {

    if (lastSerializedEventId == null) {
      return 0;
    }
    long newCounter = counter + 1L;
    counter = newCounter;
    // Example: a counter at 65534 becomes 65535, meets the bound, and is reset, so 1 is returned
    // and stored.
    if (newCounter >= COUNTER_UPPER_BOUND) {
      counter = COUNTER_LOWER_BOUND;
      return COUNTER_LOWER_BOUND;
    }
    return newCounter;
  }

  public String getLastSerializedEventId() {
    return lastSerializedEventId;
  }

  public void setLastSerializedEventId(String lastSerializedEventId) {
    this.lastSerializedEventId = lastSerializedEventId;
  }
}
