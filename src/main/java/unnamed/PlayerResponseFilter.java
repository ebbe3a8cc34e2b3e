/*
 * Picks the playback context of the requested type from a loaded player response. It returns empty
 * when the response has no contexts. Otherwise it returns the first context whose type matches, or
 * a match holding the default context when none does.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.Iterator;

public final class PlayerResponseFilter implements bvlt {
   @Override
   public final Object a(Object event, Object type) {
      PlayerResponseModel responseModel = ((PlayerResponseLoadedEvent)event).playerResponse;
      PlaybackContextType contextType = (PlaybackContextType)type;
      int defaultIndex = PlaybackContextConstants.DEFAULT_INDEX;
      if (!responseModel.getPlaybackContexts().isEmpty()) {
         Iterator iterator = responseModel.getPlaybackContexts().iterator();
         PlaybackContext playbackContext;
         PlaybackContextType currentType;
         do {
            // When the response has contexts but none match, the default context is paired with
            // the response, so a present result does not prove a match.
            if (!iterator.hasNext()) {
               return Optional.of(new PlaybackContextMatch(responseModel, PlaybackContextConstants.DEFAULT_CONTEXT));
            }

            playbackContext = (PlaybackContext)iterator.next();
            // Types 0, 1 and 2 map to enum values, and any other number counts as unknown. For
            // example, with contexts of types 2 and 7 and UNKNOWN requested, the second context is
            // returned.
            switch (playbackContext.type) {
               case 0:
                  currentType = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_UNKNOWN;
                  break;
               case 1:
                  currentType = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_WATCH;
                  break;
               case 2:
                  currentType = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_INLINE;
                  break;
               default:
                  currentType = null;
            }

            if (currentType == null) {
               currentType = PlaybackContextType.PLAYBACK_CONTEXT_TYPE_UNKNOWN;
            }
         } while (currentType != contextType);
         return Optional.of(new PlaybackContextMatch(responseModel, playbackContext));
      }

      return Optional.empty();
   }
}
