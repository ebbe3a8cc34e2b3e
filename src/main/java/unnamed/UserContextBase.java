package unnamed;

/**
 * Base type of MdxUserContext: the MDX connection and cast-session counts, the caster category,
 * and the other context properties.
 */
public abstract class UserContextBase
{
	public abstract int getCastAvailableSessionCountDay();

	public abstract int getCastAvailableSessionCountMonth();

	public abstract int getCastAvailableSessionCountWeek();

	public abstract int getCasterCategory();

	public abstract int getMdxConnectionCountDay();

	public abstract int getMdxConnectionCountMonth();

	public abstract int getMdxConnectionCountWeek();

	public abstract void currentTime();

	public abstract void currentVideoDuration();

	public abstract void playlistId();

	public abstract void uncastedVideoCount();

	public abstract void videoId();

	public abstract void fullScreen();

	public abstract void hd();

	public abstract void playlistPlayback();

	public abstract void sd();

	public abstract void videoControlsVisible();

	public abstract void pageType();
}
