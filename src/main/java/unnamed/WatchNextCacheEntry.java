/*
 * Immutable value stored in WatchNextCache; WatchNextLoader serves its response only while
 * expirationTimeMs is greater than its Clock3's now, and removes it otherwise. Equality covers
 * both fields.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

/**
 * Cached response plus its absolute expiry time in milliseconds, compared against TimeSource.now().
 * response is never null.
 */
public final class WatchNextCacheEntry {
   public final WatchNextResponseModel response;
   public final long expirationTimeMs;

   public WatchNextCacheEntry(WatchNextResponseModel response, long expirationTimeMs) {
      // getClass throws NullPointerException on a null response before any field is set, which
      // equals and hashCode rely on.
      response.getClass();
      this.response = response;
      this.expirationTimeMs = expirationTimeMs;
   }

   @Override
   public final boolean equals(Object object) {
      if (this != object) {
         if (object instanceof WatchNextCacheEntry) {
            WatchNextCacheEntry other = (WatchNextCacheEntry)object;
            if (this.response.equals(other.response) && this.expirationTimeMs == other.expirationTimeMs) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      long expirationTimeMs = this.expirationTimeMs;
      // Folds the long into an int by XOR of its halves: 0x1_0000_0002 gives 0x1_0000_0003, whose
      // low 32 bits are 3, then adds the response hash times 31.
      return this.response.hashCode() * 31 + (int) (expirationTimeMs ^ expirationTimeMs >>> 32);
   }

   @Override
   public final String toString() {
      return "CacheEntry(response=" + this.response + ", expirationTimeMs=" + this.expirationTimeMs + ")";
   }
}
