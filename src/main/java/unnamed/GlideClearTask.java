/*
 * Clears the given ImageTarget2 through the Glide instance of the stored context, ending that
 * target's load.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Clears the Glide request of the given target. */
public final class GlideClearTask implements Runnable {
  public final Context context;
  public final ImageTarget2 request;

  public GlideClearTask(Context context, ImageTarget2 request) {
    this.context = context;
    this.request = request;
  }

  @Override
  public final void run() {
    Glide.with(context).clear(request);
  }
}
