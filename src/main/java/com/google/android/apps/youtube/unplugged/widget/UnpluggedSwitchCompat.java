/*
 * Keeps one internal checked-change listener registered with the superclass and stores any outside
 * listener in checkedChangeListener instead of registering it. Programmatic state changes clear
 * updatingChecked around the super.setChecked call. On attach, the checked state comes from
 * checkedStateProvider for the dark-theme value carried by the view's tag.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.CheckedChangeForwarder;
import unnamed.ClientSettingsStore;
import unnamed.DarkThemeTypeEnum;
import unnamed.InjectedSwitchCompat;
import unnamed.LiteClickInfoSource;
import unnamed.ToggleControl;

public class UnpluggedSwitchCompat extends InjectedSwitchCompat {
    /**
     * Set by setOnCheckedChangeListener and never registered with the superclass here.
     */
    public OnCheckedChangeListener checkedChangeListener;
    public ClientSettingsStore checkedStateProvider;
    /**
     * Built from this view and registered in every constructor through super, because the
     * overridden setter would only store it.
     */
    private final OnCheckedChangeListener internalCheckedListener = new CheckedChangeForwarder(this);
    /**
     * Starts false. Each silent set makes it false for the duration of super.setChecked and true
     * afterwards.
     */
    public boolean updatingChecked;

    public UnpluggedSwitchCompat(Context context) {
        super(context);
        super.setOnCheckedChangeListener(this.internalCheckedListener);
    }

    @Override
    public final void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    public final void setCheckedSilently(boolean z) {
        this.updatingChecked = false;
        super.setChecked(z);
        this.updatingChecked = true;
    }

    /**
     * Only a LiteClickInfoSource tag whose toggle info has a dark-theme value changes the state.
     * The switch is then checked when the provider holds that value, and unchecked when it does
     * not or no provider is set. Any other tag leaves the state as it is.
     */
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Object tag = getTag();
        boolean z = false;
        if (tag instanceof LiteClickInfoSource) {
            ToggleControl toggleControlInfo = ((LiteClickInfoSource) getTag()).getToggleControlInfo();
            if (toggleControlInfo != null) {
                DarkThemeTypeEnum darkThemeTypeEnum = toggleControlInfo.darkTheme;
                if (darkThemeTypeEnum != null) {
                    ClientSettingsStore clientSettingsStore = this.checkedStateProvider;
                    if (clientSettingsStore != null) {
                        z = clientSettingsStore.hasValue(darkThemeTypeEnum);
                    }
                    this.updatingChecked = false;
                    super.setChecked(z);
                    this.updatingChecked = true;
                }
            }
        }
    }

    public UnpluggedSwitchCompat(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setOnCheckedChangeListener(this.internalCheckedListener);
    }

    public UnpluggedSwitchCompat(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        super.setOnCheckedChangeListener(this.internalCheckedListener);
    }
}
