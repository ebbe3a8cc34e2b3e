/*
 * Holds the shared default log tag and shortens tags longer than 23 characters, warning under the
 * shortened tag unless silent.
 */
package unnamed;

import android.util.Log;

public final class LogTags 
{
	public static String defaultTag = "YT";
	
	public static String truncateTag(String tag, boolean silent) {
		if (tag.length() > 23) {
			String truncated = tag.substring(0, 23);
			if (!silent) {
				String warning = String.format("Tag [%s] is too long; truncated to [%s]", tag, truncated);
				Log.w(truncated, warning == null ? "null" : warning, null);
			}
			tag = truncated;
		}
		return tag;
	}
}
