package unnamed;

import android.graphics.PointF;

/**
 * Maps a position index to a PointF scroll vector. Implementers decide the meaning.
 */
public interface te {
  public PointF computeScrollVectorForPosition(int i);
}
