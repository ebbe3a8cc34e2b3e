/*
 * Caches interaction logging screens by token, keeping only the seven most recently added. The
 * concurrent map serves lookups, while the deque records token order so the oldest can be evicted.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

public final class RecentScreenCache implements ScreenRegistry2 {
   private final Map screensById = new ConcurrentHashMap();
   private final Deque recentIds = new ArrayDeque();

   @Override
   public final InteractionLoggingScreen findScreen(String screenId) {
      // A null or empty id returns null without touching the map.
      return TextUtils.isEmpty(screenId) ? null : (InteractionLoggingScreen)this.screensById.get(screenId);
   }

   @Override
   public final InteractionLoggingScreen getScreen(String screenId) {
      // No empty check here, and a ConcurrentHashMap rejects a null key.
      return (InteractionLoggingScreen)this.screensById.get(screenId);
   }

   @Override
   public final void addScreen(InteractionLoggingScreen screen) {
      String token = screen.token;
      // Screens with a null or empty token are not cached.
      if (!TextUtils.isEmpty(token)) {
         Map screens = this.screensById;
         if (screens.containsKey(token)) {
            // Re-adding a known token only moves it to the newest end; the first stored screen is
            // kept.
            this.recentIds.remove(token);
            this.recentIds.addLast(token);
         } else {
            // Only the seven most recently added screens are kept.
            if (this.recentIds.size() == 7) {
               screens.remove((String)this.recentIds.removeFirst());
            }

            this.recentIds.addLast(token);
            screens.put(token, screen);
         }

      }
   }
}
