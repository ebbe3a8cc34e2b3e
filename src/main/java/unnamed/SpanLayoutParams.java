/*
 * Layout params extending qw, adding span index and size plus full-span, header, footer and
 * reserved flags. The ExportedProperty fields appear in view debugging output.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

public final class SpanLayoutParams extends qw {

    public boolean isReserved;

    @ViewDebug.ExportedProperty
    public int spanIndex;

    @ViewDebug.ExportedProperty
    public int spanSize;

    @ViewDebug.ExportedProperty
    public boolean isFullSpan;

    @ViewDebug.ExportedProperty
    public boolean isHeader;

    @ViewDebug.ExportedProperty
    public boolean isFooter;

    public SpanLayoutParams() {
        super(-2);
        this.isFullSpan = false;
    }

    /**
     * The copy constructor copies only isFullSpan; spanIndex, spanSize, isHeader, isFooter and
     * isReserved keep their defaults of 0 or false in the copy.
     */
    public SpanLayoutParams(SpanLayoutParams other) {
        super((ViewGroup.LayoutParams) other);
        this.isFullSpan = other.isFullSpan;
    }

    /**
     * Built from generic params, every span field here starts at its default.
     */
    public SpanLayoutParams(ViewGroup.LayoutParams other) {
        super(other, 0);
    }

    public SpanLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
