/*
 * Lets the injected button render TextContent and element models, with behavior gated by one
 * boolean experiment flag (45373121). accept, bindElementModel and setOnClickListener each read
 * that flag from controller's fallback config snapshot. If controller is unset, there is no
 * snapshot, or the flag is absent or false, accept shows the text, bindElementModel does nothing
 * and every click listener passes through. If the flag is true, accept ignores its input,
 * bindElementModel either shows the element's text or hands the element to a lazily created
 * decoration binder, and binder click listeners never replace an existing listener. Constructors
 * read font and focus attributes, and a second flag (45373122) can turn all-caps off.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.TextStyleBinder;
import unnamed.ClickableBinder;
import unnamed.ConfigFlags2;
import unnamed.TextAccessibility;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ConfigSource;
import unnamed.UiSystemsClientGlobalConfig;
import unnamed.Flags;
import unnamed.FormattedStringUtils;
import unnamed.IconTypeMapper;
import unnamed.ImpressionBuilder;
import unnamed.ImpressionLog;
import unnamed.InjectedButton;
import unnamed.InstanceProvider;
import unnamed.InteractionLogger;
import unnamed.MediaInfo2;
import unnamed.TextConsumer;
import unnamed.TextContent;
import unnamed.TextStyleBinder;
import unnamed.TextViewDecorationFactory;
import unnamed.WidgetStyleables;
import unnamed.YtsFont;
import unnamed.InjectProvider;

public class UnpluggedButton extends InjectedButton implements TextConsumer {
    /**
     * Created on the first flag-on bindElementModel call that reaches the binder path, then reused
     * for later binds; stays null while presenterProvider returns null.
     */
    private TextStyleBinder clickListener;
    /**
     * Source of experiment flags; while it is null, every flag check below treats the flag as off.
     */
    public ConfigFlags2 controller;
    /**
     * Must be set before bindElementModel takes the binder path, since it is called there; its
     * get() result is cast to TextViewDecorationFactory.
     */
    public InjectProvider presenterProvider;

    /**
     * Passes no attribute set and no default style, so font and focus values come only from the
     * theme.
     */
    public UnpluggedButton(Context context) {
        super(context);
        applyStyleAttributes(null, 0, 0);
    }

    /**
     * With the flag on this returns without touching the view, leaving text to bindElementModel's
     * plain-text path; otherwise it delegates to setTextFromModel.
     */
    @Override
    @Deprecated
    public final void accept(TextContent textContent) {
        ConfigFlags2 configFlags2 = this.controller;
        if (configFlags2 != null) {
            UiSystemsClientGlobalConfig flagStore = configFlags2.state.fallbackConfig;
            if (flagStore.startOffset + 24 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = flagStore.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // The flag counts as on only when it is present, holds the boolean case (valueCase
                // 1) and is true; a missing snapshot or flag means off.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45373121));
                if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                    return;
                }
            }
        }
        setTextFromModel(textContent);
    }

    /**
     * Null hides the view (GONE) and clears text and description. Otherwise it sets the spanned
     * text without decorators and shows the view. The content description is replaced only when
     * accessibility bit 1 is set, so an earlier description survives when it is not.
     */
    public final void setTextFromModel(TextContent textContent) {
        if (textContent == null) {
            setText(null);
            setContentDescription(null);
            setVisibility(8);
            return;
        }
        setText(FormattedStringUtils.buildSpanned(textContent, null, null, null));
        TextAccessibility metadata = textContent.accessibility;
        if (metadata == null) {
            metadata = TextAccessibility.defaultInstance;
        }
        if ((metadata.flags & 1) != 0) {
            TextAccessibility metadata2 = textContent.accessibility;
            if (metadata2 == null) {
                metadata2 = TextAccessibility.defaultInstance;
            }
            String description = null;
            if ((metadata2.flags & 1) != 0) {
                MediaInfo2 mediaInfo = metadata2.data;
                description = (mediaInfo == null ? MediaInfo2.defaultInstance : mediaInfo).label;
            }
            setContentDescription(description);
        }
        setVisibility(0);
    }

    /**
     * With the flag off or controller null, this does nothing. With the flag on, a non-null
     * element whose style case is not 1 is shown as plain text, using the default TextContent when
     * its text is null. A null element, or one with style case 1, is decorated by the binder after
     * padding and tint are adjusted.
     */
    public final void bindElementModel(ImpressionLog impressionLog, InteractionLogger interactionLogger) {
        ConfigFlags2 configFlags2 = this.controller;
        if (configFlags2 != null) {
            UiSystemsClientGlobalConfig flagStore = configFlags2.state.fallbackConfig;
            if (flagStore.startOffset + 24 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = flagStore.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45373121));
                if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                    if (impressionLog != null && impressionLog.styleCase != 1) {
                        TextContent text = impressionLog.text;
                        setTextFromModel(text == null ? TextContent.DEFAULT_INSTANCE : text);
                        return;
                    }
                    // Raises start and end padding to at least this dimension and keeps larger
                    // values. With a 16 px dimension, start 8 and end 24 become 16 and 24; top and
                    // bottom are unchanged.
                    int dimensionPixelSize = getResources().getDimensionPixelSize(2131168386);
                    if (getPaddingStart() < dimensionPixelSize || getPaddingEnd() < dimensionPixelSize) {
                        setPaddingRelative(Math.max(getPaddingStart(), dimensionPixelSize), getPaddingTop(), Math.max(getPaddingEnd(), dimensionPixelSize), getPaddingBottom());
                    }
                    setBackgroundTintList(null);
                    // Creation is retried on each call while the provider returns null; until it
                    // succeeds, nothing is bound.
                    if (this.clickListener == null && this.presenterProvider.get() != null) {
                        this.clickListener = ((TextViewDecorationFactory) this.presenterProvider.get()).create(this);
                    }
                    TextStyleBinder componentBinder = this.clickListener;
                    if (componentBinder != null) {
                        if (impressionLog != null && impressionLog.styleCase == 1) {
                            // A resolved style of 32 is swapped for style 51 on a rebuilt element
                            // before binding; other styles are bound unchanged.
                            int iconType = IconTypeMapper.resolve(((Integer) impressionLog.style).intValue());
                            if (iconType != 0 && iconType == 32) {
                                ImpressionBuilder builder = (ImpressionBuilder) impressionLog.toBuilder();
                                builder.copyOnWrite();
                                ImpressionLog instance = (ImpressionLog) builder.instance;
                                instance.style = 51;
                                instance.styleCase = 1;
                                impressionLog = (ImpressionLog) builder.build();
                            }
                        }
                        componentBinder.bind(impressionLog, interactionLogger, null, true);
                    }
                }
            }
        }
    }

    /**
     * Adds the displayed text, spans included, as the node text after the default fields are
     * filled.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setText(getText());
    }

    /**
     * Under the flag, a ClickableBinder listener is installed only when no listener is set yet and
     * the view is clickable, so it never replaces a caller's listener. Any other listener, null
     * included, is set as usual. Without the flag, every listener goes straight to the superclass.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        ConfigFlags2 configFlags2 = this.controller;
        if (configFlags2 != null) {
            UiSystemsClientGlobalConfig flagStore = configFlags2.state.fallbackConfig;
            if (flagStore.startOffset + 24 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = flagStore.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45373121));
                if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                    if (!(onClickListener instanceof ClickableBinder)) {
                        super.setOnClickListener(onClickListener);
                    } else if (!hasOnClickListeners() && isClickable()) {
                        super.setOnClickListener(onClickListener);
                    }
                    return;
                }
            }
        }
        super.setOnClickListener(onClickListener);
    }

    /**
     * Font index 1 of fontAttrs uses MIN_VALUE to mean unset, and an index with no YtsFont keeps
     * the current typeface. Focusability comes from index 1 of focusAttrs and defaults to true.
     * Each TypedArray is recycled right after use.
     */
    private final void applyStyleAttributes(AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, WidgetStyleables.fontAttrs, i, i2);
        int i3 = obtainStyledAttributes.getInt(1, Integer.MIN_VALUE);
        if (i3 != Integer.MIN_VALUE) {
            AssetManager assets = getContext().getAssets();
            YtsFont fromIndex = YtsFont.fromIndex(i3);
            Typeface createFromAsset = fromIndex == null ? null : Typeface.createFromAsset(assets, fromIndex.fontPath);
            if (createFromAsset != null) {
                setTypeface(createFromAsset);
            }
        }
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = getContext().obtainStyledAttributes(attributeSet, WidgetStyleables.focusAttrs, i, i2);
        setFocusable(obtainStyledAttributes2.getBoolean(1, true));
        obtainStyledAttributes2.recycle();
        // This runs during construction, so the all-caps flag applies only if controller is
        // already set by then; otherwise the caps setting is kept.
        ConfigFlags2 configFlags2 = this.controller;
        if (configFlags2 != null) {
            UiSystemsClientGlobalConfig flagStore = configFlags2.state.fallbackConfig;
            if (flagStore.startOffset + 25 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = flagStore.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45373122));
                if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                    setAllCaps(false);
                }
            }
        }
    }

    public UnpluggedButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyStyleAttributes(attributeSet, 0, 0);
    }

    /**
     * Forwards defStyleAttr so the style's font and focus values apply.
     */
    public UnpluggedButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        applyStyleAttributes(attributeSet, i, 0);
    }

    public UnpluggedButton(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        applyStyleAttributes(attributeSet, i, i2);
    }
}
