/*
 * Supplies a Glide RequestManager for a context; the implementation here returns null on failure.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.RequestManager;

interface RequestManagerProvider {
    RequestManager getRequestManager(Context context);
}
