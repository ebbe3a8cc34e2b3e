/*
 * Maps a SingleVideo to its playbackErrors() stream; it is the second mapping step of the
 * alternative error stream.
 */
package unnamed;

public final class LazyValueMapper implements Scheduler3 {

	@Override
	public final Object apply(Object predicate) {
		SingleVideo video = (SingleVideo) predicate;
		return video.playbackErrors();
	}
}
