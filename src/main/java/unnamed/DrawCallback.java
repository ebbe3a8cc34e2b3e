package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

/**
 * Runs work for an activity's fully-drawn report on the decor view's next draw: attach hooks it to
 * the decor view, detach removes it again.
 */
public interface DrawCallback extends Executor {
  void attach(View decorView);

  void detach();
}
