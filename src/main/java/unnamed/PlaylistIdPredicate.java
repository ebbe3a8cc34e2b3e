/*
 * Matches an AbstractAdPlayback whose adId equals the stored string under TextUtils.equals, where
 * two nulls count as equal; and, negate and or use the desugared library defaults.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PlaylistIdPredicate implements Predicate {
   public final String playlistId;

   public PlaylistIdPredicate(final String playlistId) {
      this.playlistId = playlistId;
   }

   public final Predicate and(final Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(final Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   @Override
   public final boolean test(final Object value) {
      // Casting throws ClassCastException if the tested value is not an AbstractAdPlayback.
      return TextUtils.equals(this.playlistId, ((AbstractAdPlayback)value).adId);
   }
}
