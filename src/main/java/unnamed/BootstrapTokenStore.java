/*
 * Keeps the rollout token in a FlagBuffer as raw bytes and hands it out as a URL-encoded, URL-safe
 * Base64 string, caching that string after the first read or a successful write. Reading takes a
 * byte count from key 400768 and unpacks that many bytes from the buffer's long words. Writing
 * reverses the encoding, packs the bytes into at most six words, and appends them with the count
 * to record 7 before passing the record to its handler. Both methods lock on this instance, so a
 * read and a write never interleave.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore;

import j$.net.URLDecoder;
import j$.net.URLEncoder;
import j$.util.Base64;
import j$.util.Objects;

import java.nio.charset.StandardCharsets;

/**
 * An implementation of {@link RolloutTokenStore} that stores and retrieves the rollout token in the
 * {@link FlagBuffer}.
 */
public final class BootstrapTokenStore implements RolloutTokenStore {
  private final FlagBuffer bootstrapStore;
  /**
   * Null until the first read or successful write; when no token is stored, the empty string is
   * cached.
   */
  private String cachedToken;

  public BootstrapTokenStore(FlagBuffer bootstrapStore) {
    this.bootstrapStore = bootstrapStore;
  }

  @Override
  public final synchronized String getRolloutToken() {
    String str = cachedToken;
    if (str == null) {
      FlagBuffer bootstrapStore = this.bootstrapStore;
      int i = StartupConstants.VALUE;
      int i2 = bootstrapStore.getInt(400768);
      // A stored count of zero or less gives the empty string.
      if (i2 <= 0) {
        str = "";
      } else {
        byte[] unpackBytes = BitPacker.unpackBytes(bootstrapStore.toLongs(), i2);
        str =
            URLEncoder.encode(
                Base64.getUrlEncoder().encodeToString(unpackBytes), StandardCharsets.UTF_8);
      }
      cachedToken = str;
    }
    return str;
  }

  @Override
  public final void setRolloutToken(String str) {
    synchronized (this) {
      // An unchanged token is not rewritten; a null token while the cache is still null is also
      // skipped.
      if (!Objects.equals(cachedToken, str)) {
        try {
          FlagBuffer bootstrapStore = this.bootstrapStore;
          int i = StartupConstants.VALUE;
          byte[] decode =
              Base64.getUrlDecoder()
                  .decode(URLDecoder.decode(str == null ? "" : str, StandardCharsets.UTF_8));
          long[] packBytes = BitPacker.packBytes(decode);
          int i2 = StoreConstants.maxEntries;
          int length = packBytes.length;
          // More than six packed words is refused before anything is appended, so the record and
          // the cache stay unchanged.
          if (length > 6) {
            throw new IllegalArgumentException(
                "String is too long to be stored in FlagBuffer.");
          }
          FormatRecord record = bootstrapStore.getRecord(7);
          // The byte length goes first, followed by up to six packed words.
          long byteCount = decode.length;
          int size = record.size;
          int[] keys = record.keys;
          keys[size] = 400768;
          record.size = size + 1;
          long[] values = record.values;
          values[size] = byteCount;
          int min = Math.min(6, length);
          int i3 = 7168;
          // Word i goes under key 0x400000 | (7168 + 64 * i): the first under 0x400000 | 7168, the
          // second under 0x400000 | 7232, and so on.
          for (int i4 = 0; i4 < min; i4++) {
            int index = record.size;
            keys[index] = 0x400000 | i3;
            record.size = index + 1;
            values[index] = packBytes[i4];
            i3 += 64;
          }
          record.handler.write(record);
          // The cache changes only after the record has been handed to its handler without an
          // IllegalArgumentException.
          cachedToken = str;
        } catch (IllegalArgumentException e) {
          ((bars)
                  ((bars)
                          ((bars) PrimesLoggerHolder.singletonLogger.d()).i(e))
                      .j(
                          "com/google/android/libraries/youtube/innertube/rollouttoken/RolloutTokenStoreImpl",
                          "setRolloutToken",
                          47,
                          "RolloutTokenStoreImpl.java"))
              .z("Failed to set rollout token due to invalid token: %s. %s", str, e.getMessage());
        }
      }
    }
  }
}
