package unnamed;

/**
 * Told the new mute state whenever it changes.
 */
public interface MuteListener {
	void onMuteChanged(boolean muteState);
}
