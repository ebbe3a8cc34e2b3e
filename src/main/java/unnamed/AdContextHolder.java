/*
 * Wraps one Context in a final field for injection.
 */
package unnamed;

import android.content.Context;

public final class AdContextHolder {

	public final Context context;

	public AdContextHolder(Context context) {
		this.context = context;
	}
}
