/*
 * Lays out a horizontal row from an inflated layout holding a title switcher, a text flipper, a
 * status text and a recording indicator. Static helpers turn lists of TimedText into formatted
 * items, collect their end times in sorted order, and test a time range against the current wall
 * clock in whole seconds. The flip task runs once when the view attaches, and any pending posts of
 * it are removed on detach.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import unnamed.FlipTask;
import unnamed.FormattedStringUtils;
import unnamed.TextContent;
import unnamed.TimedText;

public class RecordingModuleView extends LinearLayout {
    private final Context context;
    public TreeSet endTimes;
    public final Runnable flipTask = new FlipTask(this);
    public RecordingActivityIndicator indicator;
    public CharSequence primaryText;
    public CharSequence secondaryText;
    public TextView statusView;
    public CharSequence tertiaryText;
    public TextFlipper textFlipper;
    public TextSwitcher titleSwitcher;
    public List titles;
    public List timestamps;

    public RecordingModuleView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public RecordingModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public RecordingModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * A null list yields an empty list; null entries are skipped, so the result has one item per
     * non-null entry.
     */
    public static List buildItems(List formattedStrings) {
        List items = new ArrayList();
        if (formattedStrings != null) {
            for (TimedText fs : (List<TimedText>) formattedStrings) {
                if (fs != null) {
                    TextContent content;
                    // Bit 0 of the field mask marks content as present; present-but-null content
                    // falls back to the default instance, and absent content is formatted from
                    // null.
                    if ((fs.bitField0 & 1) != 0) {
                        content = fs.content;
                        if (content == null) {
                            content = TextContent.DEFAULT_INSTANCE;
                        }
                    } else {
                        content = null;
                    }
                    items.add(FormattedStringUtils.format(content, null, null, null));
                }
            }
        }
        return items;
    }

    public static TreeSet collectEndTimes(List timeRanges) {
        TreeSet endTimes = new TreeSet();
        // The TreeSet sorts ascending and drops duplicates: end times 300, 100, 300 give {100,
        // 300}. A null list throws.
        for (TimedText tr : (List<TimedText>) timeRanges) {
            endTimes.add(tr.endTime);
        }
        return endTimes;
    }

    public static boolean isActive(TimedText timeRange) {
        if (timeRange == null) {
            return false;
        }
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // A half-open interval: with start 100 and end 200, a time of 100 is active and a time of
        // 200 is not.
        return timeRange.startTime <= nowSeconds && nowSeconds < timeRange.endTime;
    }

    public static boolean isUpcoming(TimedText timeRange) {
        if (timeRange == null) {
            return false;
        }
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // True only before the start. With start 100 and end 200, a time of 99 is upcoming and a
        // time of 100 is not.
        return nowSeconds < timeRange.startTime && nowSeconds < timeRange.endTime;
    }

    private final void initViews() {
        // Inflated with attachToRoot true, so the returned view is this layout, and the lookups
        // below search its new children.
        View recordingModuleView = LayoutInflater.from(this.context).inflate(2131624715, this, true);
        // Full width, wrapped height, horizontal orientation (0) and vertical centering (16).
        setLayoutParams(new LayoutParams(-1, -2));
        setOrientation(0);
        setGravity(16);
        this.titleSwitcher = (TextSwitcher) recordingModuleView.findViewById(2131429342);
        this.textFlipper = (TextFlipper) recordingModuleView.findViewById(2131429548);
        this.statusView = (TextView) recordingModuleView.findViewById(2131429857);
        this.indicator = (RecordingActivityIndicator) recordingModuleView.findViewById(2131427477);
    }

    @Override // android.view.View
    protected final void onAttachedToWindow() {
        // Runs the task directly on attach instead of waiting for a post.
        this.flipTask.run();
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    protected final void onDetachedFromWindow() {
        // Removes any pending posts of the task so it does not run after detach.
        removeCallbacks(this.flipTask);
        super.onDetachedFromWindow();
    }
}
