/*
 * A YouTubeTextView that presents itself to accessibility services as a standard Button. Every
 * constructor installs one shared ButtonAccessibilityDelegate, and both the accessibility class
 * name and the node class name report android.widget.Button.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import unnamed.ButtonAccessibilityDelegate;

public class YouTubeButton extends YouTubeTextView {
    /**
     * One static instance serves every button, so it cannot hold state for any single view.
     */
    private static final ButtonAccessibilityDelegate BUTTON_DELEGATE = new ButtonAccessibilityDelegate();

    public YouTubeButton(Context context) {
        super(context);
        setAccessibilityDelegate(BUTTON_DELEGATE);
    }

    public YouTubeButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setAccessibilityDelegate(BUTTON_DELEGATE);
    }

    public YouTubeButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setAccessibilityDelegate(BUTTON_DELEGATE);
    }

    public YouTubeButton(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        setAccessibilityDelegate(BUTTON_DELEGATE);
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Set after super so the Button class name replaces whatever the text view filled in.
        accessibilityNodeInfo.setClassName(Button.class.getName());
    }
}
