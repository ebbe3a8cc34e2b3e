package unnamed;

import android.view.View;

/** A hint waiting in HintSequencer: the hint renderer and the view it points at. */
public interface PendingHint {
  HintRenderer getHintRenderer();

  View getAnchorView();
}
