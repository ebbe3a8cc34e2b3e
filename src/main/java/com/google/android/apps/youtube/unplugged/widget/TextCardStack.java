/*
 * Shows a stack of three cards with a count label that follows a shared preference. Each
 * constructor first creates its own preference-change listener holding this view, then bindViews
 * injects the SharedPreferences and looks up the label and the three cards. The listener is
 * registered on attach and unregistered on detach, so it only hears changes while the view is in a
 * window. updateCountText shows a pluralized count of cardCount when
 * PreferenceUtil.shouldShowCount allows it, and a fixed string resource otherwise.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.PreferenceUtil;
import unnamed.TextCardStackPreferenceListener;
import unnamed.TextCardStackAttrsPreferenceListener;
import unnamed.TextCardStackStylePreferenceListener;
import unnamed.TextCardStackInjector;
import unnamed.HasComponentInjector;
import unnamed.HasComponent;
import unnamed.WindowUtils;
import javax.inject.Inject;

public class TextCardStack extends RelativeLayout {
    public int cardCount;
    public TextView cardCountText;
    public int currentIndex;
    public View firstCard;
    @Inject
    public SharedPreferences preferences;
    /**
     * Kept in a final field so that detach unregisters the very instance that attach registered.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public View secondCard;
    public View thirdCard;

    public TextCardStack(Context context) {
        super(context);
        this.preferenceListener = new TextCardStackPreferenceListener(this);
        bindViews();
    }

    public TextCardStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.preferenceListener = new TextCardStackAttrsPreferenceListener(this);
        bindViews();
    }

    public TextCardStack(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.preferenceListener = new TextCardStackStylePreferenceListener(this);
        bindViews();
    }

    private final void bindViews() {
        Activity activity = WindowUtils.findActivity(getContext());
        ((TextCardStackInjector) (activity instanceof HasComponent ? ((HasComponent) activity).getComponent() : ((HasComponentInjector) activity).getInjector())).inject(this);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.text_card_stack, this, true);
        this.cardCountText = (TextView) rootView.findViewById(R.id.card_count_text);
        // Each construction starts at the first card.
        this.currentIndex = 0;
        this.firstCard = rootView.findViewById(R.id.first_card);
        this.secondCard = rootView.findViewById(R.id.second_card);
        this.thirdCard = rootView.findViewById(R.id.third_card);
    }

    public final void updateCountText() {
        if (PreferenceUtil.shouldShowCount(this.preferences)) {
            TextView textView = this.cardCountText;
            Resources resources = getResources();
            int i = 2131886092;
            int i2 = this.cardCount;
            Object[] objArr = new Object[]{Integer.valueOf(i2)};
            // getQuantityString picks the plural form for cardCount and formats that same number
            // into it, so a count of 1 and a count of 3 can read differently.
            textView.setText(resources.getQuantityString(i, i2, objArr));
            return;
        }
        this.cardCountText.setText(R.string.text_card_stack_empty);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Unregistering balances the registration in onAttachedToWindow, so the preferences object
        // keeps no reference to a detached view.
        super.onDetachedFromWindow();
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
    }
}
