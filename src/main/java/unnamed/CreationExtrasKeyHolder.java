/*
 * Holds one shared CreationExtrasKey3; without an equals override, lookups need this same
 * instance.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasKeyHolder {
	public static final CreationExtras.Key key = new CreationExtrasKey3();
}
