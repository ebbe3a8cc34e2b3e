/*
 * Maps a SingleVideo to its timingSnapshots() stream; it is the second mapping step of the
 * alternative start stream.
 */
package unnamed;

public final class ValueMapper implements Scheduler3 {
	@Override
	public final Object apply(Object feed) {
		SingleVideo video = (SingleVideo) feed;
		return video.timingSnapshots();
	}
}
