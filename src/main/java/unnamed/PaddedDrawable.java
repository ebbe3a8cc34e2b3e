/*
 * Wraps a replaceable inner drawable inside a larger box: the inner content gets a fixed size and
 * is drawn shifted by the left and top padding. createFromSpec reads the padding sides from a
 * DimensionSpec message, wraps native submessages on first use and caches them on the spec
 * objects. It then resolves start and end against the layout direction and calls create.
 * ImageTarget3 writes the public drawable field and invalidates, after which draw paints the new
 * content. Alpha and color filter calls are ignored.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import libcore.io.Memory;

public final class PaddedDrawable extends Drawable implements DrawableHolder {
    /**
     * Assigned from outside, for example by the image load callbacks; while it is null, draw
     * paints nothing.
     */
    public Drawable drawable;
    /**
     * Content size with its origin at 0,0, applied to the inner drawable on every draw.
     */
    private final Rect bounds;
    /**
     * Left and top padding by which the content is shifted.
     */
    private final int offsetX;
    private final int offsetY;

    private PaddedDrawable(Rect rect, int i, int i2) {
        this.bounds = rect;
        this.offsetX = i;
        this.offsetY = i2;
    }

    /**
     * Negative inputs are clamped to zero. For content 100x40 with left 8, top 4, right 6 and
     * bottom 2, the inner rect is 0,0,100,40 and this drawable's bounds are 0,0,114,46.
     */
    static PaddedDrawable create(int i, int i2, int i3, int i4, int i5, int i6) {
        int iMax = Math.max(i, 0);
        int iMax2 = Math.max(i2, 0);
        int iMax3 = Math.max(i3, 0);
        int iMax4 = Math.max(i4, 0);
        int iMax5 = Math.max(i5, 0);
        int iMax6 = Math.max(i6, 0);
        Rect rect = new Rect(0, 0, iMax, iMax2);
        Rect rect2 = new Rect(0, 0, iMax + iMax3 + iMax5, iMax2 + iMax4 + iMax6);
        PaddedDrawable paddedDrawable = new PaddedDrawable(rect, iMax3, iMax4);
        paddedDrawable.setBounds(rect2);
        return paddedDrawable;
    }

    /**
     * f is the scale handed to DimensionUnitConverter.a for each side; i and i2 are the content
     * size.
     */
    public static PaddedDrawable createFromSpec(Resources resources, float f, int i, int i2, DimensionSpec dimensionSpec) {
        // With no cached partial and bit 0x80 of the byte at offset 8 clear, no padding is
        // applied.
        if (dimensionSpec.partial == null && (Memory.peekByte(dimensionSpec.pointer + 8L) & 0x80) == 0) {
            return create(i, i2, 0, 0, 0, 0);
        }
        // Lazily wrap the native submessages on first access.
        if (dimensionSpec.partial == null && (Memory.peekByte(dimensionSpec.pointer + 8L) & 0x80) != 0) {
            // The field offset depends on which layout the message uses, and the stored pointer is
            // read as a long or an int according to UnsafeMemory.c.
            int offset = DimensionSpecLayout.alternateLayout ? 112 : 40;
            UpbMiniTable miniTable = PartialMessageTable.miniTable;
            long address = dimensionSpec.pointer + offset;
            long partialPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            // The wrapper shares the parent message's arena.
            UpbArena arena = dimensionSpec.message.c;
            UpbMessage message = new UpbMessage(partialPointer, miniTable, arena);
            dimensionSpec.partial = new PartialMessage(message);
        }
        // Falls back to the shared default instance when no partial could be wrapped.
        PartialMessage partial = dimensionSpec.partial == null ? GroupDefaults.defaultInstance : dimensionSpec.partial;
        // Same pattern for the left side, guarded by bit 2 of the partial's byte at offset 8. The
        // result is cached in leftSpec, so later calls skip the native read.
        if (partial.leftSpec == null && (Memory.peekByte(partial.pointer + 8L) & 2) != 0) {
            int offset = PartialMessageLayout.alternateLayout ? 24 : 16;
            UpbMiniTable miniTable = SubMessageTable.miniTable;
            long address = partial.pointer + offset;
            long specPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            UpbArena arena = partial.message.c;
            UpbMessage message = new UpbMessage(specPointer, miniTable, arena);
            partial.leftSpec = new BaseMessage3Submessage(message, 0);
        }
        // A missing left side uses EmptyDefaults; top, bottom, start and end come from getters on
        // the partial.
        int iDimensionToPixels = DimensionUnitConverter.a(f, partial.leftSpec == null ? EmptyDefaults.defaultInstance : partial.leftSpec);
        int iDimensionToPixels2 = DimensionUnitConverter.a(f, partial.getTopSpec());
        // Right side: guarded by bit 8 and cached in rightSpec.
        if (partial.rightSpec == null && (Memory.peekByte(partial.pointer + 8L) & 8) != 0) {
            int offset = PartialMessageLayout.alternateLayout ? 40 : 24;
            UpbMiniTable miniTable = SubMessageTable.miniTable;
            long address = partial.pointer + offset;
            long specPointer = UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
            UpbArena arena = partial.message.c;
            UpbMessage message = new UpbMessage(specPointer, miniTable, arena);
            partial.rightSpec = new BaseMessage3Submessage(message, 0);
        }
        int iDimensionToPixels3 = DimensionUnitConverter.a(f, partial.rightSpec == null ? EmptyDefaults.defaultInstance : partial.rightSpec);
        int iDimensionToPixels4 = DimensionUnitConverter.a(f, partial.getBottomSpec());
        int iDimensionToPixels5 = DimensionUnitConverter.a(f, partial.getStartSpec());
        int iDimensionToPixels6 = DimensionUnitConverter.a(f, partial.getEndSpec());
        // Start/end padding override left/right, mirrored for right-to-left layouts.
        if (iDimensionToPixels5 >= 0 || iDimensionToPixels6 >= 0) {
            Configuration configuration;
            // In a right-to-left layout (direction 1), start maps to right and end maps to left;
            // start 10 with end -1 sets right to 10 and keeps left.
            if (resources != null && (configuration = resources.getConfiguration()) != null && configuration.getLayoutDirection() == 1) {
                if (iDimensionToPixels5 >= 0) {
                    iDimensionToPixels3 = iDimensionToPixels5;
                }
                if (iDimensionToPixels6 >= 0) {
                    iDimensionToPixels = iDimensionToPixels6;
                }
                // From here, in every branch, iDimensionToPixels6 holds the right padding passed
                // to create.
                iDimensionToPixels6 = iDimensionToPixels3;
            } else {
                // Left-to-right, or no resources or configuration: start maps to left and end maps
                // to right.
                if (iDimensionToPixels5 >= 0) {
                    iDimensionToPixels = iDimensionToPixels5;
                }
                if (iDimensionToPixels6 >= 0) {
                    iDimensionToPixels3 = iDimensionToPixels6;
                }
                iDimensionToPixels6 = iDimensionToPixels3;
            }
        } else {
            iDimensionToPixels6 = iDimensionToPixels3;
        }
        return create(i, i2, iDimensionToPixels, iDimensionToPixels2, iDimensionToPixels6, iDimensionToPixels4);
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable drawable = this.drawable;
        if (drawable != null) {
            // setBounds runs on each draw, so a newly assigned drawable gets the content size.
            // save and restore keep the translation from reaching later drawing on the canvas.
            canvas.save();
            canvas.translate(this.offsetX, this.offsetY);
            drawable.setBounds(this.bounds);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
