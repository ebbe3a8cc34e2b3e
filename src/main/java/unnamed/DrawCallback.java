package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

/**
 * Runs work for an activity's fully-drawn report on the decor view's next draw. It is attached to
 * the decor view once that exists and detached when the activity goes away.
 */
public interface DrawCallback extends Executor {
  void attach(View decorView);

  void detach();
}
