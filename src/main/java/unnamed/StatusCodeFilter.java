/*
 * Maps a player state event to true unless its state is 2, 5, 6 or 9.
 */
package unnamed;

public final class StatusCodeFilter implements Scheduler3 {
	@Override
  public final Object apply(Object obj) {
    int i = ((YouTubePlayerStateEvent) obj).state;
    return Boolean.valueOf((i == 2 || i == 5 || i == 9 || i == 5 || i == 6) ? false : true);
  }
}
