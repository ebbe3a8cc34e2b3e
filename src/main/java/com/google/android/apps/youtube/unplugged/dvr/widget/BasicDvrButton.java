/*
 * DVR button view that inflates its layout, reads one boolean style attribute (default true) into
 * enabled, and keeps references to the recording indicator and the icon image from that layout.
 */
package com.google.android.apps.youtube.unplugged.dvr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.youtube.unplugged.R;

import unnamed.DvrButtonView;
import unnamed.DvrAttributes;
import unnamed.PlaybackIconMap;
import unnamed.ConfigFlags2;

// DVR录制按钮基础组件
public class BasicDvrButton extends DvrButtonView {

    public int mode;
    public ConfigFlags2 controller;
    public PlaybackIconMap listener;
    public final boolean enabled;  // 样式属性0，默认true
    public final RecordingActivityIndicator indicator;
    public final ImageView icon;  // 按钮图标

    public BasicDvrButton(Context context) {
        this(context, null);
    }

    public BasicDvrButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicDvrButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.basic_dvr_button, this);

        // The TypedArray is recycled in finally, so it is released even if reading throws. Index 0
        // is the only attribute read from that array, and a missing attribute yields true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, DvrAttributes.ATTRS_SINGLE);
        try {
            this.enabled = typedArray.getBoolean(0, true);  // 获取enabled属性
        } finally {
            typedArray.recycle();
        }

        // 从布局中查找组件
        this.indicator = (RecordingActivityIndicator) findViewById(R.id.dvr_icon);
        this.icon = (ImageView) findViewById(R.id.dvr_button_icon);

        // 已设置controller时给指示器加内边距
        if (this.controller != null) {
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dvr_button_indicator_padding);
            this.indicator.setPadding(padding, padding, padding, padding);
        }
    }

}
