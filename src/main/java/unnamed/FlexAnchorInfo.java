/*
 * Holds the anchor a FlexboxLayoutManager lays out from: position, flex line, pixel coordinate and
 * direction flags. reset puts both positions at -1, the coordinate at Integer.MIN_VALUE and valid
 * and assignedFromSavedState at false, then derives layoutFromEnd from the manager's flex
 * direction and wrap. assignCoordinate reads layoutFromEnd, so reset or a direct set of that flag
 * has to come first.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexAnchorInfo {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;
    public int perpendicularCoordinate;

    public FlexAnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        // reset never touches perpendicularCoordinate, so it keeps its value across resets.
        this.perpendicularCoordinate = 0;
    }

    public final void assignCoordinate() {
        int i;
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        int i2 = flexboxLayoutManager.getFlexDirection();
        // When the flex direction is 0 or 1, or c is false, the coordinate is f.f() from the end
        // or f.j() from the start.
        if (i2 == 0 || i2 == 1 || !flexboxLayoutManager.c) {
            boolean fromEnd = this.layoutFromEnd;
            rr orientationHelper = flexboxLayoutManager.f;
            i = fromEnd ? orientationHelper.f() : orientationHelper.j();
        } else {
            // Remaining case, flex direction other than 0 or 1 with c true: an end anchor still
            // uses f.f(), but a start anchor is mirrored against the width, so width 1000 with
            // f.j() of 40 gives 960.
            i = this.layoutFromEnd
                    ? flexboxLayoutManager.f.f()
                    : flexboxLayoutManager.getWidth() - flexboxLayoutManager.f.j();
        }

        this.coordinate = i;
    }

    public final void reset() {
        this.position = -1;
        this.flexLinePosition = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.valid = false;
        this.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = this.layoutManager;
        int i = flexboxLayoutManager.getFlexDirection();
        // Taken together, both branches give layoutFromEnd true only when the flex wrap is 0 and
        // the flex direction is 1 or 3.
        if (i != 0 && i != 1) {
            this.layoutFromEnd = flexboxLayoutManager.getFlexWrap() == 0 && i == 3;
        } else {
            // For example, direction 1 with wrap 0 gives true, direction 1 with wrap 1 gives
            // false, and direction 0 gives false whatever the wrap.
            this.layoutFromEnd = flexboxLayoutManager.getFlexWrap() == 0 && 1 == i;
        }
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = new StringBuilder("AnchorInfo{mPosition=");
        newStringBuilder.append(this.position);
        newStringBuilder.append(", mFlexLinePosition=");
        newStringBuilder.append(this.flexLinePosition);
        newStringBuilder.append(", mCoordinate=");
        newStringBuilder.append(this.coordinate);
        newStringBuilder.append(", mPerpendicularCoordinate=");
        newStringBuilder.append(this.perpendicularCoordinate);
        newStringBuilder.append(", mLayoutFromEnd=");
        newStringBuilder.append(this.layoutFromEnd);
        newStringBuilder.append(", mValid=");
        newStringBuilder.append(this.valid);
        newStringBuilder.append(", mAssignedFromSavedState=");
        newStringBuilder.append(this.assignedFromSavedState);
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }
}
