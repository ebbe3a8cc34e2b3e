/*
 * Receives a list result through a single callback method.
 */
package unnamed;

import java.util.List;

public abstract interface ListResultCallback {

    public abstract void onResult(List result);
}
