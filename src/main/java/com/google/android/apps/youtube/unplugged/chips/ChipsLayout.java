/*
 * Inflates a horizontal chip row: a RecyclerView laid out left to right, plus start and end arrow
 * views. The arrows are handed to a HorizontalScrollArrows object that is registered as the list's
 * scroll listener.
 */
package com.google.android.apps.youtube.unplugged.chips;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;

import java.util.ArrayList;

import unnamed.HorizontalScrollArrows;

// 芯片布局：横向滚动的RecyclerView加两侧箭头
public class ChipsLayout extends FrameLayout {

    private RecyclerView recyclerView;

    public ChipsLayout(Context context) {
        this(context, null);
    }

    public ChipsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come first, because the findViewById calls below look the children up
        // inside the layout just attached to this FrameLayout.
        inflate(context, R.layout.chips_layout, this);

        recyclerView = (RecyclerView) findViewById(R.id.chips_recycler);

        // 查找左右箭头
        View leftArrow = findViewById(R.id.chips_scroll_start_arrow);
        View rightArrow = findViewById(R.id.chips_scroll_end_arrow);

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal,
        // non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));

        // 添加滚动箭头（监听列表按需创建）
        HorizontalScrollArrows arrows = new HorizontalScrollArrows(leftArrow, rightArrow);
        // The listener is added once per constructed layout, so it follows every later scroll of
        // this list.
        recyclerView.addOnScrollListener(arrows);
    }

}
