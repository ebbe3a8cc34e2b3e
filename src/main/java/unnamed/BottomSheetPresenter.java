/*
 * Binds a coordinator layout holding a bottom sheet to an ExpandState kept in a DataStore under a
 * key. The constructor writes a collapsed state under the key and gives the superclass a stream
 * that reads that key back. The stream passes the lookup through ContentPredicate and
 * ParseBytesFunction2 and delivers the result on the given scheduler, and bindView moves the sheet
 * to each state it receives. bindSheet, reached through onBind, wires up three things: a
 * SheetStateCallback that writes the user's expand and collapse moves back to the store, the click
 * handlers, and a layout listener that keeps the peek height in step with the header.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class BottomSheetPresenter extends DisposableViewBinder {
    public final String key;
    public final DataStore store;

    public BottomSheetPresenter(SheetTracker tracker, String key, DataStore store, Scheduler2 scheduler) {
        super(tracker, createStream(store, key, scheduler));
        this.key = key;
        this.store = store;

        // The builder is copied on write before its instance is changed directly; bits |= 1 is set
        // together with collapsed = true.
        ExpandStateBuilder builder = (ExpandStateBuilder) ExpandState.defaultInstance.createBuilder();
        builder.copyOnWrite();
        ExpandState instance = (ExpandState) builder.instance;
        instance.bits |= 1;
        instance.collapsed = true;

        store.put(key, ((ExpandState) builder.build()).toByteArray());
    }

    // Stored expand state for the key, parsed from its bytes and delivered on the given scheduler.
    static private bwav createStream(DataStore store, String key, Scheduler2 scheduler) {
        bvkj loader = store.get(key);

        ContentPredicate predicate = new ContentPredicate();
        // ContentPredicate passes only lookups whose Optional holds bytes, so an empty lookup
        // never reaches the parser.
        bvzp filtered = new bvzp(loader, predicate);

        Scheduler3 errorHandler = ErrorReporter6.errorHandler;
        ParseBytesFunction2 parser = new ParseBytesFunction2();
        // ParseBytesFunction2 turns the bytes into an ExpandState; bytes that fail to parse throw
        // WrappedException2.
        bwaq parsed = new bwaq(filtered, parser);

        Scheduler3 errorHandler2 = ErrorReporter6.errorHandler;
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        // The parsed states are handed to the scheduler with Observable2.BUFFER_SIZE as the buffer
        // size.
        bwav result = new bwav(parsed, scheduler, bufferSize);

        Scheduler3 errorHandler3 = ErrorReporter6.errorHandler;
        return result;
    }

    @Override
    protected void onBind(View view, Object data) {
        bindSheet((CoordinatorLayout) view, (SheetTracker) data);
    }

    @Override
    public final void bindView(View view, Object tracker, Object state) {
        CoordinatorLayout layout = (CoordinatorLayout) view;
        SheetTracker sheetTracker = (SheetTracker) tracker;
        ExpandState expandState = (ExpandState) state;

        sheetTracker.bottomSheetId();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(layout.findViewById(2131427693));
        // Move the sheet to the stored state: 4 = collapsed, 3 = expanded.
        if (behavior != null && (expandState.collapsed ? behavior.getState() != 4 : behavior.getState() != 3)) {
            // true != collapsed is the same as !collapsed, so collapsed maps to 4 and expanded
            // maps to 3.
            behavior.setState(true != expandState.collapsed ? 3 : 4);
        }
    }

    /**
     * Hook that SheetStateCallback calls on each move into or out of expanded or collapsed,
     * passing the header and footer views. It is empty here; subclasses override it.
     */
    protected void onSheetStateChanged(boolean collapsed, View headerView, View footerView) {
    }

    protected void bindSheet(CoordinatorLayout layout, SheetTracker sheetTracker) {
        super.onBind(layout, sheetTracker);

        sheetTracker.bottomSheetId();
        View sheet = layout.findViewById(2131427693);

        sheetTracker.bottomSheetId();
        View sheetView = layout.findViewById(2131427693);
        sheetTracker.headerViewId();
        View headerView = layout.findViewById(2131428922);
        sheetTracker.footerViewId();
        View footerView = layout.findViewById(2131427778);
        sheetTracker.toggleViewId();
        View toggleView = layout.findViewById(2131429592);
        sheetTracker.accessibilityViewId();
        View accessibilityView = layout.findViewById(2131428855);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
        // The callback saves each qualifying state change under this presenter's key and calls
        // onSheetStateChanged.
        SheetStateCallback callback = new SheetStateCallback(this, headerView, footerView, toggleView, accessibilityView);
        behavior.addBottomSheetCallback(callback);

        sheetTracker.bottomSheetId();
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(layout.findViewById(2131427693));
        sheetTracker.clickTargetId();
        View toggleTarget = layout.findViewById(2131427693);
        // Clicks on the view looked up after clickTargetId go to BottomSheetToggleListener,
        // together with the sheet's behavior.
        View.OnClickListener clickListener = new BottomSheetToggleListener(sheetBehavior);
        toggleTarget.setOnClickListener(clickListener);

        sheetTracker.toggleViewId();
        View toggleView2 = layout.findViewById(2131429592);
        sheetTracker.clickTargetId();
        View sheetRef = layout.findViewById(2131427693);

        // The toggle view is optional. When it is present, its clicks are forwarded to the same
        // click target, and it starts fully transparent; SheetStateCallback.onSlide then sets its
        // alpha to the slide offset as the sheet moves.
        if (toggleView2 != null) {
            toggleView2.setOnClickListener(new ViewClickForwarder(sheetRef));
            toggleView2.setAlpha(0f);
        }

        // Re-applies the peek height and padding after every layout of the sheet, for example when
        // the header's height changes.
        BottomSheetLayoutListener layoutListener = new BottomSheetLayoutListener(layout, sheetTracker);
        sheet.addOnLayoutChangeListener(layoutListener);
    }
}
