/*
 * Interface giving indexed access to child views, the start and end space, and per-child
 * positions.
 */
package unnamed;

import android.view.View;

interface MeasureSource {

  View getChildAt(int index);

  int getStartSpace();

  int getEndSpace();

  int getStart(View child);

  int getEnd(View child);
}
