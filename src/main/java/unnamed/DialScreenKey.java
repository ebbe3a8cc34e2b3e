package unnamed;

import com.google.android.libraries.youtube.mdx.model.AppStatus;

/**
 * Holds a DIAL screen's app status (DialScreen.getKey returns it as an EmptyKey). As an EmptyKey it
 * equals every other EmptyKey and hashes to 0, whatever status it holds.
 */
public final class DialScreenKey extends EmptyKey
{
	public final AppStatus state;

	public DialScreenKey(AppStatus state)
	{
		this.state = state;
	}
}
