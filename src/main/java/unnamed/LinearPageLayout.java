/*
 * Single-axis page layout whose size mode is read from the native item part at construction. The
 * mode picks the layout manager and the measure specs. Mode 2 gets a
 * PreMeasuredLinearLayoutManager only when a render-config flag byte is set, but it returns spec 0
 * on both axes regardless of that flag. The layout manager is built on first request and cached,
 * so later flag changes do not affect it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

final class LinearPageLayout extends AbstractLayoutType {

    private LinearLayoutManager layoutManager;

    private final int sizeMode;

    public LinearPageLayout(MultiFieldPart id, float width, float height) {
        super(id.getCaseNumber(), width, height);
        // The field offset is 32 with debug and 44 otherwise. A shifted value of 0 falls back
        // to mode 1.
        int data = Memory.peekInt(id.address + (true == MultiFieldBase.debug ? 16 + 16 : 44), false);
        int scaled = RangeUtil.shiftIfInRange(data);
        this.sizeMode = scaled != 0 ? scaled : 1;
    }

    @Override
    protected final LinearLayoutManager buildLayoutManager(Context context) {
        if (layoutManager == null) {
            // Orientation 2 maps to manager orientation 0 and any other value to 1.
            int axisOverride = (orientation == 2 ? 1 : 0) ^ 1;

            ArenaMessage configRoot = FlagServices.renderConfig;
            configRoot = configRoot == null ? FlagServices.getRenderConfig() : configRoot;
            boolean legacyAxesEnabled = Memory.peekByte(configRoot.address + 129) != 0;

            // When the config byte is zero the size mode is ignored, and even mode 2 gets a plain
            // LinearLayoutManager.
            int pass = legacyAxesEnabled ? this.sizeMode : 0;
            if (pass == 2) {
                this.layoutManager = new PreMeasuredLinearLayoutManager(context, axisOverride);
            } else {
                this.layoutManager = new LinearLayoutManager(context, axisOverride, false);
            }
        }
        return layoutManager;
    }

    @Override
    public final boolean isSameLayout(PageLayout layout) {
        // Layouts that pass the base check still differ if their size modes differ, for example
        // mode 1 against mode 2.
        return super.isSameLayout(layout) && sizeMode == ((LinearPageLayout) layout).sizeMode;
    }

    @Override
    public final int getWidthMeasureSpec() {
        // Example: orientation 2, mode 1 and horizontalSize 320.7 give an EXACTLY spec of 320,
        // since the cast truncates; orientation 1 or mode 2 gives 0.
        return orientation == 2 && sizeMode != 2 ? View.MeasureSpec.makeMeasureSpec((int) horizontalSize, View.MeasureSpec.EXACTLY)
                : 0;
    }

    @Override
    public final int getHeightMeasureSpec() {
        return orientation != 2 && sizeMode != 2 ? View.MeasureSpec.makeMeasureSpec((int) verticalSize, View.MeasureSpec.EXACTLY)
                : 0;
    }

    @Override
    public final SizeTracker createSizeTracker() {
        return new LinearSizeTracker(this);
    }
}
