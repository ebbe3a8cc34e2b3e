package unnamed;

import com.google.android.libraries.youtube.mdx.model.AppStatus;

/**
 * Holds a DIAL screen's app status. As an EmptyKey it equals every other key, so the status
 * takes no part in the screen's equality.
 */
public final class DialScreenKey extends EmptyKey
{
	public final AppStatus state;

	public DialScreenKey(AppStatus state)
	{
		this.state = state;
	}
}
