/*
 * Pairs a sparse int-keyed boolean map with a separate dirty flag.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class BooleanState
{
	public final SparseBooleanArray flags = new SparseBooleanArray();
	public boolean dirty;
}
