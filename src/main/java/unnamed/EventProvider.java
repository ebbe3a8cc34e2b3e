/*
 * Contract for a provider that answers query and click requests asynchronously, can warm up, and
 * reports a version string.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public interface EventProvider {
	ListenableFuture query(Context context);

	ListenableFuture warmUp();

	String getVersion();

	ListenableFuture click(Context context, String searchTerm);
}
