/*
 * Matches items whose session id equals the owner's current sessionId; TextUtils.equals treats two
 * nulls as equal, and input that is not an ItemSession throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

public final class SessionIdPredicate implements Predicate2 {
   public final ItemListView owner;

   public SessionIdPredicate(ItemListView owner) {
      this.owner = owner;
   }

   @Override
   public final boolean test(Object o) {
      return TextUtils.equals(((ItemSession) o).getSessionId(), owner.sessionId);
   }
}
