/*
 * Callback interface through which a remote call delivers one Bundle, possibly null.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface {
	public abstract void receiveBundle(Bundle bundle);
}
