/*
 * Runs one-time setup for a HiltTvSignInActivity when its context becomes available: on the first
 * callback it sets the activity's injected flag and reads the value of the component holder
 * reached through getNext().
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;

final class TvSignInContextListener implements OnContextAvailableListener {
  final HiltTvSignInActivity activity;

  public TvSignInContextListener(HiltTvSignInActivity hiltTvSignInActivity) {
    this.activity = hiltTvSignInActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
      HiltTvSignInActivity baseActivity = activity;

    // The flag is set before the holder is read, so any later context callback does nothing.
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      baseActivity.getNext().componentHolder.getValue();
      TvSignInActivity tvSignInActivity = (TvSignInActivity) baseActivity;
    }
  }
}
