/*
 * Completes the consent request's result task with false when the underlying consent call fails,
 * so callers see it as not consented.
 */
package unnamed;

import android.os.Build;
import com.google.android.gms.tasks.OnFailureListener;

public final class ConsentFailureListener implements OnFailureListener {
  public final InitResult source;

  @Override
  public final void onFailure(Exception e) {
    int zero = ConsentManager.ZERO;
    Build.TYPE.equals("user");
    source.task.setResult(Boolean.FALSE);
  }

  public ConsentFailureListener(InitResult source) {
    this.source = source;
  }
}
