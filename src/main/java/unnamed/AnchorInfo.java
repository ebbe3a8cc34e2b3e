/*
 * Records where a layout pass should anchor: an adapter position, a pixel coordinate along the
 * layout axis, whether layout runs from the end, and a validity flag. Coordinates come from the
 * owning FlowLayoutManager's orientationHelper, so that helper must be set before
 * calculateCoordinate or assignFromView is called.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

public final class AnchorInfo {
  public int coordinate;
  public final FlowLayoutManager layoutManager;
  public boolean layoutFromEnd;
  public int position;
  public boolean valid;
  
  public AnchorInfo(FlowLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    this.position = -1;
    this.coordinate = Integer.MIN_VALUE;
    this.layoutFromEnd = false;
    this.valid = false;
  }
  
  /**
   * Only the coordinate changes: it moves to the padded end edge when laying out from the end, or
   * to the padded start edge otherwise, and the position is left as it was.
   */
  public final void calculateCoordinate() {
    int coord;
    if (this.layoutFromEnd) {
      coord = layoutManager.orientationHelper.getEndAfterPadding();
    } else {
      coord = layoutManager.orientationHelper.getStartAfterPadding();
    }
    this.coordinate = coord;
  }
  
  /**
   * The anchor edge follows layoutFromEnd: the view's decorated end (plus the space change) when
   * laying out from the end, otherwise its decorated start. In both cases the position is read
   * back from the view.
   */
  public final void assignFromView(View view) {
    int start;
    if (this.layoutFromEnd) {
      int end = layoutManager.orientationHelper.getDecoratedEnd(view);
      OrientationHelper helper = layoutManager.orientationHelper;
      // Shifts an end anchor by the change in total space since the last layout. For example, 1000
      // now against 900 before adds 100. With nothing recorded there is no shift.
      int offset = helper.getTotalSpaceChange();
      start = end + offset;
    } else {
      start = layoutManager.orientationHelper.getDecoratedStart(view);
    }
    this.coordinate = start;
    this.position = this.layoutManager.getPosition(view);
  }
  
  @Override
  public final String toString() {
    String str = "AnchorInfo{mPosition=";
    StringBuilder sb = new StringBuilder(str);
    sb.append(this.position);
    sb.append(", mCoordinate=");
    sb.append(this.coordinate);
    sb.append(", mLayoutFromEnd=");
    sb.append(this.layoutFromEnd);
    sb.append(", mValid=");
    sb.append(this.valid);
    sb.append("}");
    str = sb.toString();
    return str;
  }
}
