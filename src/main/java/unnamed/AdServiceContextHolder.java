/*
 * Wraps one Context in a final field for injection.
 */
package unnamed;

import android.content.Context;

public final class AdServiceContextHolder {

	public final Context context;

	public AdServiceContextHolder(Context context) {
		this.context = context;
	}
}
