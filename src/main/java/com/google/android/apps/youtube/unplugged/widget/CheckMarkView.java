package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.InjectedCheckMarkView;
import unnamed.PlaybackIconMap;

/**
 * The check mark toggled by CheckableViewHolder and bound by CheckMarkBinder. Its checked state is
 * the CompoundButton one; InjectedCheckMarkView injects iconResolver while constructing.
 */
public class CheckMarkView extends InjectedCheckMarkView {
    public PlaybackIconMap iconResolver;

    public CheckMarkView(Context context) {
        super(context);
    }

    public CheckMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
