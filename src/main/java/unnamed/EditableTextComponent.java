/*
 * Defines a text-input component whose props are applied to a pooled EditableTextView in onBind,
 * while onMeasure measures a separate, never-mounted view bound with nearly the same props.
 * EditableTextState holds four atomic objects: a version counter, a last-measured counter, a
 * span-ranges list reference and the attached view. createInitialState creates them once, and
 * transferState hands the same instances to every later state, so views bound earlier keep reading
 * the same counters and list. onBoundsDefined stores the laid-out size and direction in an
 * EditTextSize that onBind later applies. onMount and onBind record the view in attachedView,
 * onUnbind, onUnmount and onDetached clear it, and shouldUpdate compares layout data, counters and
 * content keys to decide whether the mounted view must be updated.
 */
package unnamed;

import com.facebook.litho.ScopedComponentInfo;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.util.Pair;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.common.collect.ImmutableMap;

public final class EditableTextComponent extends AnimatedTypeBase {
    /**
     * Every prop below is compared in isEquivalentTo; the four padding props are built by
     * TextNodeFactory from the layout data and are left out of the measurement binding.
     */
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    ActionHandler2 model;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    EventSource2 sizeSpec;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    ErrorLogger7 colorSpec;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    FeatureFlags3 layoutData;
    /**
     * Only onBind copies this flag onto a view; the measuring view in onMeasure never receives it.
     */
    @Comparable(type = 3)
    @ResTypeHint(type = ResType.NONE)
    boolean editable;
    @Comparable(type = 3)
    @ResTypeHint(type = ResType.NONE)
    boolean selectable;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    DefaultOptionsHolder2 styleSource;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    ConversionContext contentKey;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    ActionSource2 paddingTop;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    ActionSource2 paddingRight;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    ActionSource2 paddingBottom;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    ActionSource2 paddingLeft;
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    FontLoader2 spanStyle;
    /**
     * Each binding copies this with ImmutableMap.copyOf, which throws on a null map or on null
     * keys or values; isEquivalentTo compares it with ContextDataProvider.mapsEqual rather than
     * equals.
     */
    @Comparable(type = 13)
    @ResTypeHint(type = ResType.NONE)
    Map attributes;

    public EditableTextComponent() {
        super("EditableTextMount");
    }

    @Override
    protected final Span2 createSizeHolder() {
        // Width and height start null here; onBind unboxes them, so onBoundsDefined must fill them
        // first, which is why callsOnBoundsDefined returns true.
        return new EditTextSize(0);
    }

    @Override
    protected final void copySizeHolder(Span2 span, Span2 span2) {
        // Copies all three fields from the second holder into the first.
        EditTextSize editTextSize = (EditTextSize) span;
        EditTextSize editTextSize2 = (EditTextSize) span2;
        editTextSize.height = editTextSize2.height;
        editTextSize.width = editTextSize2.width;
        editTextSize.alignment = editTextSize2.alignment;
    }

    @Override
    protected final StateContainer createStateContainer() {
        return new EditableTextState(0);
    }

    @Override
    protected final void createInitialState(ComponentContext renderContext) {
        ScopedComponentInfo componentRenderState = renderContext.getScopedComponentInfo();
        EditableTextState editTextHolder = (EditableTextState) componentRenderState.getStateContainer();
        // These atomics are created only here; transferState passes the same objects to each later
        // state, so they persist across re-renders.
        editTextHolder.version = new AtomicInteger(0);
        // Starts as an empty list; onBind hands this reference to the view, and shouldUpdate
        // searches its entries for the new text-style text.
        editTextHolder.spanRanges = new AtomicReference(new ArrayList());
        editTextHolder.lastMeasuredVersion = new AtomicInteger(0);
        // Holds no view until onMount or onBind attaches one.
        editTextHolder.attachedView = new AtomicReference();
    }

    @Override
    protected final Object createMountContent(Context context) {
        // Pooled mount content, of which poolSize keeps up to three; the measuring view in
        // onMeasure is built with true instead and is never returned for mounting.
        return new EditableTextView(context, false);
    }

    @Override
    protected final void onDetached(ComponentContext renderContext) {
        ScopedComponentInfo componentRenderState = renderContext.getScopedComponentInfo();
        // getAndSet reads and clears the reference in one step, so a later onUnbind or onUnmount
        // finds no match and leaves it null.
        EditableTextView editableTextView = (EditableTextView) ((EditableTextState) componentRenderState.getStateContainer()).attachedView.getAndSet(null);
        if (editableTextView != null) {
            editableTextView.release();
        }
    }

    @Override
    protected final void onBoundsDefined(ComponentContext renderContext, SizeSpec sizeSpec, Span2 span) {
        Integer f = sizeSpec.getWidth();
        Integer a = sizeSpec.getHeight();
        int g = sizeSpec.getLayoutDirection();
        // onBind later reads these values back, applying width and height to the view and using
        // the direction for text direction and alignment.
        EditTextSize editTextSize = (EditTextSize) span;
        editTextSize.width = f;
        editTextSize.height = a;
        editTextSize.alignment = g;
    }

    @Override
    protected final int poolSize() {
        // Up to three views are kept for reuse.
        return 3;
    }

    @Override
    protected final void onMeasure(ComponentContext renderContext, SizeSpec sizeSpec, int i, int j, ComponentSize componentSize, Span2 span) {
        // Builds a fresh view, binds it with the same props except that all four padding actions
        // are null, restores any saved text, and measures it; the pooled mounted views are not
        // touched.
        ScopedComponentInfo componentRenderState = renderContext.getScopedComponentInfo();
        EditableTextState editTextHolder = (EditableTextState) componentRenderState.getStateContainer();
        FeatureFlags3 featureFlags3 = this.layoutData;
        ConversionContext conversionContext = this.contentKey;
        FontLoader2 fontLoader2 = this.spanStyle;
        ErrorLogger7 errorLogger7 = this.colorSpec;
        DefaultOptionsHolder2 defaultOptionsHolder2 = this.styleSource;
        boolean z = this.selectable;
        ActionHandler2 actionHandler2 = this.model;
        EventSource2 eventSource2 = this.sizeSpec;
        Map map = this.attributes;
        // restoreText rebuilds text from the layout data and the shared span ranges; a null result
        // skips setText entirely.
        CharSequence a = EditableTextView.restoreText(featureFlags3, editTextHolder.spanRanges);
        Context context = renderContext.getAndroidContext();
        EditableTextView editableTextView = new EditableTextView(context, true);
        editableTextView.bind(featureFlags3, new EditTextBinding(null, null, null, null, eventSource2, featureFlags3, fontLoader2, errorLogger7, defaultOptionsHolder2, z, actionHandler2, ImmutableMap.copyOf(map), conversionContext));
        // TextUtils.equals compares content, so setText runs only when the restored text actually
        // differs.
        if (a != null && !TextUtils.equals(editableTextView.getText(), a)) {
            editableTextView.setText(a);
        }
        // SizeMeasurer converts each incoming size spec before the Android measure call.
        editableTextView.measure(SizeMeasurer.toMeasureSpec(i), SizeMeasurer.toMeasureSpec(j));
        componentSize.height = editableTextView.getMeasuredHeight();
        // Mode 0 is View.MeasureSpec.UNSPECIFIED; in that case the reported width is 0 rather than
        // the measured width.
        if (View.MeasureSpec.getMode(i) == 0) {
            componentSize.width = 0;
            return;
        }
        // Otherwise the width is capped by the spec size: a spec size of 300 with a measured width
        // of 420 reports 300, while a measured 250 reports 250.
        int size = View.MeasureSpec.getSize(i);
        componentSize.width = Math.min(size, editableTextView.getMeasuredWidth());
    }

    @Override
    public final boolean isEquivalentTo(Component actionResult) {
        // Compares all fourteen props in turn and returns false at the first mismatch; an object
        // prop matches when both are null or equals holds, and attributes use
        // ContextDataProvider.mapsEqual. The same instance returns true at once, while null or a
        // different class returns false.
        boolean z;
        if (this != actionResult) {
            if (actionResult != null && getClass() == actionResult.getClass()) {
                EditableTextComponent editableTextComponent = (EditableTextComponent) actionResult;
                ActionHandler2 actionHandler2 = this.model;
                if (actionHandler2 != null ? actionHandler2.equals(editableTextComponent.model) : editableTextComponent.model == null) {
                    ConversionContext conversionContext = this.contentKey;
                    if (conversionContext != null ? conversionContext.equals(editableTextComponent.contentKey) : editableTextComponent.contentKey == null) {
                        DefaultOptionsHolder2 defaultOptionsHolder2 = this.styleSource;
                        if (defaultOptionsHolder2 != null ? defaultOptionsHolder2.equals(editableTextComponent.styleSource) : editableTextComponent.styleSource == null) {
                            FeatureFlags3 featureFlags3 = this.layoutData;
                            if ((featureFlags3 != null ? featureFlags3.equals(editableTextComponent.layoutData) : editableTextComponent.layoutData == null) && this.editable == editableTextComponent.editable && this.selectable == editableTextComponent.selectable) {
                                EventSource2 eventSource2 = this.sizeSpec;
                                if (eventSource2 != null ? eventSource2.equals(editableTextComponent.sizeSpec) : editableTextComponent.sizeSpec == null) {
                                    ErrorLogger7 errorLogger7 = this.colorSpec;
                                    if (errorLogger7 != null ? errorLogger7.equals(editableTextComponent.colorSpec) : editableTextComponent.colorSpec == null) {
                                        ActionSource2 actionSource2 = this.paddingLeft;
                                        if (actionSource2 != null ? actionSource2.equals(editableTextComponent.paddingLeft) : editableTextComponent.paddingLeft == null) {
                                            ActionSource2 actionSource22 = this.paddingTop;
                                            if (actionSource22 != null ? actionSource22.equals(editableTextComponent.paddingTop) : editableTextComponent.paddingTop == null) {
                                                ActionSource2 actionSource23 = this.paddingRight;
                                                if (actionSource23 != null ? actionSource23.equals(editableTextComponent.paddingRight) : editableTextComponent.paddingRight == null) {
                                                    ActionSource2 actionSource24 = this.paddingBottom;
                                                    if (actionSource24 != null ? actionSource24.equals(editableTextComponent.paddingBottom) : editableTextComponent.paddingBottom == null) {
                                                        Map map = this.attributes;
                                                        if (map != null ? ContextDataProvider.mapsEqual(map, editableTextComponent.attributes) : editableTextComponent.attributes == null) {
                                                            FontLoader2 fontLoader2 = this.spanStyle;
                                                            if (fontLoader2 != null ? fontLoader2.equals(editableTextComponent.spanStyle) : editableTextComponent.spanStyle == null) {
                                                                z = true;
                                                                return z;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            z = false;
            return z;
        }
        return true;
    }

    @Override
    protected final void onMount(ComponentContext renderContext, Object obj, Span2 span) {
        // Records this view as attached before any listeners are wired.
        ScopedComponentInfo componentRenderState = renderContext.getScopedComponentInfo();
        EditableTextState editTextHolder = (EditableTextState) componentRenderState.getStateContainer();
        EditableTextView editableTextView = (EditableTextView) obj;
        editTextHolder.attachedView.set(editableTextView);
        // Registers the watcher stored on the view, if any, for its text changes.
        TextWatcher textWatcher = editableTextView.textWatcher;
        if (textWatcher != null) {
            editableTextView.addTextChangedListener(textWatcher);
        }
        // When the view carries no binding, keyboard and focus setup is skipped.
        TextBinding binding = editableTextView.binding;
        if (binding != null) {
            EditTextBinding editTextBinding = (EditTextBinding) binding;
            // Each qualifying mount replaces the view's keyboard listener with a fresh
            // KeyboardVisibilityListener.
            if (editTextBinding.layoutData.scrollsIntoViewOnKeyboard()) {
                editableTextView.keyboardListener = new KeyboardVisibilityListener();
            }
            // The view becomes its own focus listener only when at least one focus action exists;
            // otherwise setting null clears a listener left by an earlier mount of this pooled
            // view.
            if (editTextBinding.focusGainedAction == null && editTextBinding.focusLostAction == null) {
                editableTextView.setOnFocusChangeListener(null);
            } else {
                editableTextView.setOnFocusChangeListener(editableTextView);
            }
        }
        editableTextView.mounted = true;
    }

    @Override
    protected final void onBind(ComponentContext renderContext, Object obj, Span2 span) {
        // Applies the full state to the pooled view: size from the EditTextSize filled by
        // onBoundsDefined, the shared version and span-ranges objects, the editable flag, and a
        // binding that, unlike the one in onMeasure, includes the four padding actions.
        ScopedComponentInfo componentRenderState = renderContext.getScopedComponentInfo();
        EditableTextState editTextHolder = (EditableTextState) componentRenderState.getStateContainer();
        EditableTextView editableTextView = (EditableTextView) obj;
        FeatureFlags3 featureFlags3 = this.layoutData;
        ActionSource2 actionSource2 = this.paddingTop;
        ActionSource2 actionSource22 = this.paddingRight;
        ActionSource2 actionSource23 = this.paddingLeft;
        ActionSource2 actionSource24 = this.paddingBottom;
        EventSource2 eventSource2 = this.sizeSpec;
        FontLoader2 fontLoader2 = this.spanStyle;
        ErrorLogger7 errorLogger7 = this.colorSpec;
        DefaultOptionsHolder2 defaultOptionsHolder2 = this.styleSource;
        boolean z = this.selectable;
        boolean isEditable = this.editable;
        ActionHandler2 actionHandler2 = this.model;
        ConversionContext conversionContext = this.contentKey;
        Map map = this.attributes;
        AtomicReference spanRanges = editTextHolder.spanRanges;
        AtomicInteger version = editTextHolder.version;
        AtomicInteger lastMeasuredVersion = editTextHolder.lastMeasuredVersion;
        AtomicReference attachedView = editTextHolder.attachedView;
        EditTextSize editTextSize = (EditTextSize) span;
        // Unboxing throws a NullPointerException if onBoundsDefined has not yet filled width and
        // height.
        int width = editTextSize.width;
        int height = editTextSize.height;
        int layoutDirection = editTextSize.alignment;
        // Attaching here as well as in onMount keeps attachedView on the most recently bound view.
        attachedView.set(editableTextView);
        editableTextView.setWidth(width);
        editableTextView.setHeight(height);
        // The view receives the state's own counter and list objects, not copies, so a change made
        // through either side is seen by the other.
        editableTextView.version = version;
        editableTextView.editable = isEditable;
        editableTextView.spanRanges = spanRanges;
        editableTextView.bind(featureFlags3, new EditTextBinding(actionSource2, actionSource22, actionSource23, actionSource24, eventSource2, featureFlags3, fontLoader2, errorLogger7, defaultOptionsHolder2, z, actionHandler2, ImmutableMap.copyOf(map), conversionContext));
        // Truncate mode 2 leaves ellipsizing unchanged. For other modes, the mode minus one
        // selects the value: 4 gives START, 6 gives MIDDLE, 7 gives MARQUEE, and any other mode,
        // including 1, gives END.
        TextStyle hintStyle = featureFlags3.getHintStyle();
        if (hintStyle != null && hintStyle.getTruncateMode() != 2) {
            int i = hintStyle.getTruncateMode() - 1;
            AtomicBoolean enabled = TextFeatures.enabled;
            editableTextView.setEllipsize(i != 3
                    ? i != 5 ? i != 6 ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE
                    : TextUtils.TruncateAt.MIDDLE : TextUtils.TruncateAt.START);
        }
        // Text direction used when the layout direction is not RTL.
        int i = 1;
        // Mode 1 means unset, so the fallback truncate mode decides.
        if (hintStyle != null && hintStyle.getTruncateMode() == 1) {
            // For mode 1, this replaces the END set above: fallback mode 2 gives START, 4 gives
            // MIDDLE, 5 gives MARQUEE, and any other gives END.
            int i1 = hintStyle.getFallbackTruncateMode() - 1;
            AtomicBoolean enabled = TextFeatures.enabled;
            editableTextView.setEllipsize(i1 != 1
                    ? i1 != 3 ? i1 != 4 ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE
                    : TextUtils.TruncateAt.MIDDLE : TextUtils.TruncateAt.START);
        }
        int rtl = LayoutDirection.RTL;
        // An RTL layout direction passes 7; any other direction passes 1.
        editableTextView.setTextDirection(layoutDirection == rtl ? 7 : i);
        TextStyle textStyle = featureFlags3.getTextStyle();
        CharSequence text = editableTextView.getText();
        // When the field is empty but shows a hint, alignment follows the hint style and the hint
        // text instead of the text style and the typed text.
        if (TextUtils.isEmpty(editableTextView.getText()) && !TextUtils.isEmpty(editableTextView.getHint())) {
            textStyle = featureFlags3.getHintStyle();
            text = editableTextView.getHint();
        }
        // The direction heuristic is RTL only for an RTL layout; resolveAlignment reads the
        // alignment from the chosen style before toViewTextAlignment converts it.
        editableTextView.setTextAlignment(TextAlignments.toViewTextAlignment(TextAlignments.resolveAlignment(textStyle), layoutDirection == rtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR, text, layoutDirection));
        // Setting lastMeasuredVersion equal to version marks the content as applied; shouldUpdate
        // returns true while the two differ.
        if (lastMeasuredVersion.get() != version.get()) {
            lastMeasuredVersion.set(version.get());
        }
    }

    @Override
    protected final void transferState(StateContainer componentState2, StateContainer componentState22) {
        EditableTextState editTextHolder = (EditableTextState) componentState2;
        EditableTextState editTextHolder2 = (EditableTextState) componentState22;
        // Passes the same four objects, not copies, from the earlier state to the next, so
        // counters, span ranges and the attached view carry over, and references already held by
        // bound views stay current.
        editTextHolder2.version = editTextHolder.version;
        editTextHolder2.attachedView = editTextHolder.attachedView;
        editTextHolder2.lastMeasuredVersion = editTextHolder.lastMeasuredVersion;
        editTextHolder2.spanRanges = editTextHolder.spanRanges;
    }

    @Override
    public final Component makeShallowCopy() {
        return (EditableTextComponent) super.makeShallowCopy();
    }

    @Override
    protected final void onUnmount(ComponentContext renderContext, Object obj) {
        ScopedComponentInfo componentRenderState = renderContext.getScopedComponentInfo();
        EditableTextState editTextHolder = (EditableTextState) componentRenderState.getStateContainer();
        EditableTextView editableTextView = (EditableTextView) obj;
        AtomicReference attachedView = editTextHolder.attachedView;
        // Clear the reference only while it still points at this view.
        while (!attachedView.compareAndSet(editableTextView, null) && attachedView.get() == editableTextView) {
        }
        // The view is released even when attachedView had already moved to a different view.
        editableTextView.release();
    }

    @Override
    protected final void onUnbind(ComponentContext renderContext, Object obj) {
        ScopedComponentInfo componentRenderState = renderContext.getScopedComponentInfo();
        EditableTextState editTextHolder = (EditableTextState) componentRenderState.getStateContainer();
        EditableTextView editableTextView = (EditableTextView) obj;
        // This is the same conditional clear as in onUnmount: compareAndSet succeeds only while
        // the reference holds this view, and the loop ends once it holds anything else, so a view
        // bound later stays attached. No release happens here.
        while (!editTextHolder.attachedView.compareAndSet(editableTextView, null) && editTextHolder.attachedView.get() == editableTextView) {
        }
    }

    @Override
    protected final boolean callsOnBoundsDefined() {
        // Required so that onBoundsDefined fills the EditTextSize that onBind unboxes.
        return true;
    }

    @Override
    protected final boolean needsPreviousRenderData() {
        return true;
    }

    @Override
    public final int getMountType() {
        return 3;
    }

    @Override
    protected final boolean canMeasure() {
        return true;
    }

    @Override
    public final boolean hasState() {
        // Enables the EditableTextState handling done by createInitialState and transferState.
        return true;
    }

    @Override
    protected final boolean implementsShouldUpdate() {
        // Makes the framework consult shouldUpdate below.
        return true;
    }

    @Override
    public final boolean hasMountContent() {
        return true;
    }

    @Override
    protected final boolean shouldUpdate(Component actionResult, StateContainer componentState2, Component actionResult2, StateContainer componentState22) {
        // Each pair holds the value from the first component and state, then the second; a null
        // component makes its side null. The layout checks run only when both sides have layout
        // data, but the content-key check always runs.
        EditableTextComponent editableTextComponent = (EditableTextComponent) actionResult;
        EditableTextComponent editableTextComponent2 = (EditableTextComponent) actionResult2;
        Pair valuePair = new Pair(editableTextComponent == null ? null : editableTextComponent.layoutData, editableTextComponent2 == null ? null : editableTextComponent2.layoutData);
        Pair valuePair2 = new Pair(editableTextComponent == null ? null : ((EditableTextState) componentState2).spanRanges, editableTextComponent2 == null ? null : ((EditableTextState) componentState22).spanRanges);
        Pair valuePair3 = new Pair(editableTextComponent == null ? null : ((EditableTextState) componentState2).version, editableTextComponent2 == null ? null : ((EditableTextState) componentState22).version);
        Pair valuePair4 = new Pair(editableTextComponent == null ? null : ((EditableTextState) componentState2).lastMeasuredVersion, editableTextComponent2 == null ? null : ((EditableTextState) componentState22).lastMeasuredVersion);
        Pair valuePair5 = new Pair(editableTextComponent == null ? null : editableTextComponent.contentKey, editableTextComponent2 != null ? editableTextComponent2.contentKey : null);
        FeatureFlags3 featureFlags32 = (FeatureFlags3) valuePair.first;
        FeatureFlags3 featureFlags33 = (FeatureFlags3) valuePair.second;
        // Returns true when the input type differs, or when both hint styles exist, both carry the
        // flag bit described below, and their texts differ.
        if (featureFlags32 != null && featureFlags33 != null) {
            // The low bit of the byte at offset 8 of the native message marks the field as present.
            if (featureFlags32.getInputType() != featureFlags33.getInputType()
                    || featureFlags32.hasHintStyle() && featureFlags33.hasHintStyle()
                    && (Memory.peekByte(((UpbBaseMessage) featureFlags33.getHintStyle()).address + 8L) & 1) != 0
                    && (Memory.peekByte(((UpbBaseMessage) featureFlags32.getHintStyle()).address + 8L) & 1) != 0
                    && !featureFlags32.getHintStyle().getText().equals(featureFlags33.getHintStyle().getText())) {
                return true;
            }
            // Only the second state's counters are checked: if its version differs from its
            // lastMeasuredVersion, onBind has not yet synced them, so an update is forced. For
            // example, version 3 against 2 returns true.
            if (valuePair3.second != null && valuePair4.second != null && ((AtomicInteger) valuePair3.second).get() != ((AtomicInteger) valuePair4.second).get()) {
                return true;
            }
            AtomicReference atomicReference = (AtomicReference) valuePair2.second;
            // A text style present on only one side forces an update.
            if (featureFlags32.hasTextStyle() != featureFlags33.hasTextStyle()) {
                return true;
            }
            // When both text styles carry the flag bit and their texts differ, the change is
            // tolerated only if the second state's span-ranges list has an entry whose content
            // equals the new text. For example, with old text "a" and new text "b", the list ["b"]
            // passes this check and the list [] returns true; a missing list reference also
            // returns true.
            if (featureFlags32.hasTextStyle() && featureFlags33.hasTextStyle()
                    && (Memory.peekByte(((UpbBaseMessage) featureFlags33.getTextStyle()).address + 8L) & 1) != 0
                    && (Memory.peekByte(((UpbBaseMessage) featureFlags32.getTextStyle()).address + 8L) & 1) != 0) {
                String k = featureFlags32.getTextStyle().getText();
                String k2 = featureFlags33.getTextStyle().getText();
                if (!k.contentEquals(k2)) {
                    if (atomicReference == null) {
                        return true;
                    }
                    Stream stream = Collection$_EL.stream((List) atomicReference.get());
                    if (!stream.anyMatch(new ExpectedTextPredicate(k2))) {
                        return true;
                    }
                }
            }
        }
        // Returns true when exactly one side has a content key, or when both do and their getKey
        // values are not equal; two null keys count as unchanged.
        if (valuePair5.first == null) {
            if (valuePair5.second != null) {
                return true;
            }
        } else {
            if (valuePair5.second == null) {
                return true;
            }
            if (valuePair5.second != null && !((ConversionContext) valuePair5.first).getKey().equals(((ConversionContext) valuePair5.second).getKey())) {
                return true;
            }
        }
        return false;
    }
}
