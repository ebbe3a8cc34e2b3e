/*
 * Creates a LabelHolder helper from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ConfigHelperFactory {
	LabelHolder createHelper(Context context);
}
