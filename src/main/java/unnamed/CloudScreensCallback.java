/*
 * Receives the result of a cloud screen-list load and reconciles the monitor's castSessions with
 * it. onResponse passes the list to updateScreens. That method returns early when the list matches
 * castSessions element by element in order. Otherwise, under the monitor's lock, it removes
 * screens missing from the new list, except the current session's screen, and adds each listed
 * screen through addCastSession. onError only logs the exception.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class CloudScreensCallback implements LoadCallback {
   final MdxServiceImpl monitor;

   public CloudScreensCallback(MdxServiceImpl monitor) {
      this.monitor = monitor;
   }

   public static final void logError(Exception error) {
      StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.remote"), "Error loading available screens", "com/google/android/libraries/youtube/mdx/remote/internal/MdxServiceImpl$RequestCloudScreensCallback", "onError", '\u03a9', "MdxServiceImpl.java", error);
   }

   public final void updateScreens(List screens) {
      MdxServiceImpl monitor = this.monitor;
      // The session manager is reached through the delegate of a DelegatingProvider; when that
      // delegate is null the update fails with IllegalStateException before any state changes.
      InjectProvider sessionManagerProvider = ((DelegatingProvider)monitor.sessionProvider).delegate;
      if (sessionManagerProvider == null) {
         throw new IllegalStateException();
      }

      MdxSession session = ((MdxSessionManager)sessionManagerProvider.get()).getCurrentSession();
      CopyOnWriteArrayList castSessions = monitor.castSessions;
      boolean unchanged;
      // The comparison is positional, so [A, B] against [B, A] counts as changed and the full
      // reconcile runs even though the same screens are present.
      if (castSessions.size() == screens.size()) {
         int i = 0;

         while(true) {
            if (i >= castSessions.size()) {
               unchanged = true;
               break;
            }

            if (!((MdxScreen)castSessions.get(i)).equals(screens.get(i))) {
               unchanged = false;
               break;
            }

            ++i;
         }
      } else {
         unchanged = false;
      }

      if (unchanged) {
         return;
      }

      synchronized(monitor) {
         // Drop screens that are gone, except the one the current session is connected to.
         for (MdxScreen screen : (CopyOnWriteArrayList<MdxScreen>)castSessions) {
            if (session != null && session.getScreen().equals(screen) || screens.contains(screen)) {
               continue;
            }

            baso logTag = bate.a;
            castSessions.remove(screen);
            monitor.screens.remove(screen);
            monitor.notifyListeners();
         }

         // Each listed screen goes through addCastSession, including screens already in
         // castSessions.
         for (MdxScreen screen : (List<MdxScreen>)screens) {
            monitor.addCastSession(screen);
         }
      }
   }

   @Override
   public final void onError(Object request, Exception error) {
      request = (Void)request;
      logError(error);
   }

   @Override
   public final void onResponse(Object request, Object response) {
      request = (Void)request;
      this.updateScreens((List)response);
   }
}
