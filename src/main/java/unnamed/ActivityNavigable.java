/*
 * Requires one method, getSupportParentActivityIntent, which returns an Android Intent.
 */
package unnamed;

import android.content.Intent;

public interface ActivityNavigable {
    Intent getSupportParentActivityIntent();
}
