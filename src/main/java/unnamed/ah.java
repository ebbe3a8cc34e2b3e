package unnamed;

import android.view.View;

public class ah {
  public final fm a;

  public ah(fm a) {
    this.a = a;
  }

  public final boolean b() {
    View view = this.a.a.mView;
    // A shown view with zero alpha counts as state 4; a missing view as state 0.
    int state = view != null ? view.getAlpha() == 0.0f && view.getVisibility() == 0 ? 4 : fk.a(view.getVisibility()) : 0;
    int i = this.a.j;
    // Matches when the states are equal or when neither is 2; any mismatch involving 2 gives
    // false.
    return state == i || (state != 2 && i != 2);
  }
}
