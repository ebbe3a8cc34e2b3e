/*
 * Stateless PlaybackEvent with a shared INSTANCE. Every PlaybackReset equals every other, so extra
 * instances made through the int constructor still compare equal and hash alike.
 */
package unnamed;

public final class PlaybackReset implements PlaybackEvent {

	public static final PlaybackReset INSTANCE = new PlaybackReset(0);

	private PlaybackReset() {
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlaybackReset)) {
			return false;
		}
		PlaybackReset other = (PlaybackReset) o;
		return true;
	}

	@Override
	public final int hashCode() {
		// A constant hash keeps hashCode consistent with equals, which treats all instances as
		// equal.
		return -1082015028;
	}

	@Override
	public final String toString() {
		return "PlaybackReset";
	}

	public PlaybackReset(int i) {
	}
}
