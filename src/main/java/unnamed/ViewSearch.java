/*
 * Finds child views whose start and end positions, tested against the container's start and end
 * space from MeasureSource, satisfy a BitmaskChecker mask. One helper is reused for every check,
 * and its fields are overwritten before each matches call.
 */
package unnamed;

import android.view.View;

public final class ViewSearch {
  final MeasureSource callback;

  final BitmaskChecker boundsHelper;

  public ViewSearch(MeasureSource callback) {
    this.callback = callback;
    this.boundsHelper = new BitmaskChecker();
  }

  public final View findMatchingView(
      int beginIndex,
      int endIndex,
      int primaryMask,
      int secondaryMask) {
    View result = null;
    MeasureSource callback = this.callback;
    int startBound = callback.getStartSpace();
    int endBound = callback.getEndSpace();
    // The end index is exclusive in either direction; e.g. begin 5, end 0 visits 5, 4, 3, 2, 1,
    // and begin equal to end returns null at once.
    int iterationStep = beginIndex > endIndex ?
        -1 :
        1;
    for (int currentPos = beginIndex;
            currentPos != endIndex;
            currentPos += iterationStep) {
      View currentView = callback.getChildAt(currentPos);
      int start = callback.getStart(currentView);
      int end = callback.getEnd(currentView);
      BitmaskChecker helper = this.boundsHelper;
      helper.low = startBound;
      helper.high = endBound;
      helper.value = start;
      helper.other = end;
      helper.mask = primaryMask;
      // A primary match ends the search at once.
      if (helper.matches()) {
        result = currentView;
        break;
      }
      // A secondary match is kept, but the search goes on for a primary one.
      if (secondaryMask != 0) {
        helper.mask = secondaryMask;
        if (helper.matches()) {
          // Later secondary matches overwrite earlier ones, so without a primary match the last
          // one in scan order is returned.
          result = currentView;
        }
      }
    }
    return result;
  }

  final boolean isMatchingView(View view) {
    BitmaskChecker helper = this.boundsHelper;
    MeasureSource callback = this.callback;
    int startBound = callback.getStartSpace();
    int endBound = callback.getEndSpace();
    int start = callback.getStart(view);
    int end = callback.getEnd(view);
    helper.low = startBound;
    helper.high = endBound;
    helper.value = start;
    helper.other = end;
    // Tests a single view against the fixed mask 24579 with the same bounds.
    helper.mask = 24579;
    return helper.matches();
  }
}
