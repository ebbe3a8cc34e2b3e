/*
 * Tests a YouTubePlayerStateEvent and is true only when its state is 3, so state 2 or 4 gives
 * false; a null event throws NullPointerException.
 */
package unnamed;

public final class UnpluggedStatePredicate implements Predicate2 {
   @Override
   public final boolean test(Object event) {
      LiveTimelineController.DEFAULT_TIMEOUT.getClass();
      event.getClass();
      boolean matches;
      if(((YouTubePlayerStateEvent)event).state == 3) {
         matches = true;
      } else {
         matches = false;
      }

      Boolean result = Boolean.valueOf(matches);
      result.getClass();
      return ((Boolean)result).booleanValue();
   }
}
