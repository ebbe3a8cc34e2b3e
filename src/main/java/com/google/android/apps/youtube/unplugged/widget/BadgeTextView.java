/*
 * Renders a badge's rich text in a single-line, end-ellipsized view that hides itself (GONE)
 * whenever there is nothing to show. setBadgeItem converts the item's text with RichTextFormatter,
 * caches the result on the item and passes it through the overridden setText. It then styles the
 * view by the badge's style number, tints the background with the item's color, and for style 2
 * turns a short "mm:ss" text into a spoken duration. The end margin chosen by style 9 is kept in a
 * field so setLayoutParams can apply it again. Below API 26, setText upper-cases spanned text
 * itself; on 26 and up the constructor turns on all caps instead.
 */
package com.google.android.apps.youtube.unplugged.widget;

import com.google.common.base.Strings;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AccessibilityHelper;
import unnamed.BadgeItem;
import unnamed.Logger;
import unnamed.RichTextFormatter;
import unnamed.StringProvider;
import unnamed.TagLogger;
import unnamed.TextBadgeItem;

/**
 * A single-line text view that shows a badge.
 */
public class BadgeTextView extends YouTubeTextView implements StringProvider {

    /**
     * Built once in the static block; used only to report a failed parse of a short elapsed time.
     */
    private static final Logger logger;
    /**
     * End margin in pixels set by style 9. Zero means no margin is applied, both in setBadgeItem
     * and in setLayoutParams.
     */
    private int endMargin;

    /**
     * Badge icon drawable, sized on construction.
     */
    private final Drawable icon;

    static {
        // Derives the log tag from the simple name of the class at the top of the stack
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int length = stackTrace.length;
        // Index 0 is read below, so the trace needs at least one frame.
        if (length < 1) {
            throw new IllegalStateException(Strings.lenientFormat("Unexpected stack trace length (should be >= %s): [%s]",
                    new Object[]{Integer.valueOf(1), Integer.valueOf(length)}));
        }
        // Frame 0 is this class's static initializer, where the Throwable was created, so this is
        // the fully qualified name of this class.
        String className = stackTrace[0].getClassName();
        if (Strings.isNullOrEmpty(className)) {
            throw new IllegalArgumentException("null or empty fullClassName");
        }
        String simpleName;
        // For example, "a.b.BadgeTextView" keeps only the text after the last dot,
        // "BadgeTextView". A name with no dot is used whole.
        if (className.contains(".")) {
            simpleName = className.substring(className.lastIndexOf('.') + 1);
        } else {
            simpleName = className;
        }
        if (simpleName.length() == 0) {
            throw new IllegalArgumentException(Strings.lenientFormat("empty simple class name for : [%s]", new Object[]{className}));
        }
        if (simpleName == null) {
            throw new NullPointerException("null tag");
        }
        // The tag is cut to at most 23 characters
        logger = new TagLogger(simpleName, simpleName.length() > 23 ? simpleName.substring(0, 23) : simpleName);
    }

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. It fixes one line with an end ellipsis, loads and sizes the
     * icon, and starts the view hidden until a badge with text is bound.
     */
    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        if (Build.VERSION.SDK_INT >= 26) {
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
            setTextColor(-1);
            setAllCaps(true);
        }
        Resources resources = getResources();
        // On API 22 and up the overload that takes a theme is used, with a null theme. Older
        // versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= 22) {
            this.icon = resources.getDrawable(R.drawable.badge_text_icon, null);

        } else {
            this.icon = resources.getDrawable(R.drawable.badge_text_icon);

        }
        int i = getResources().getDimensionPixelSize(R.dimen.badge_text_icon_size);
        getResources().getDimensionPixelSize(R.dimen.badge_text_icon_padding);
        // setCompoundDrawables does not size drawables, so the icon gets an i by i pixel square at
        // the origin here.
        this.icon.setBounds(0, 0, i, i);
        setVisibility(View.GONE);
    }

    /**
     * Resolves formatted strings through this view's resources, so callers that hold only this
     * view can still build text.
     */
    @Override // unnamed.StringProvider
    public final String getString2(int resId, Object... args) {
        return getResources().getString(resId, args);
    }

    @Override // unnamed.StringProvider
    public final String getQuantityString2(int resId, int quantity, Object... args) {
        return getResources().getQuantityString(resId, quantity, args);
    }

    /**
     * New params replace the old ones and would lose the margin, so the stored endMargin is
     * applied to them again. This is skipped when endMargin is 0 or the params carry no margins.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if ((this.endMargin != 0) && ((getLayoutParams() instanceof ViewGroup.MarginLayoutParams))) {
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginEnd(this.endMargin);
        }
    }

    /**
     * Below API 26, where the constructor did not enable all caps, spanned text with at least one
     * span is rebuilt in upper case. Each span is copied to the same start and end offsets. Plain
     * text, span-free text and all text on API 26 and up pass through unchanged.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (((text instanceof Spanned)) && (Build.VERSION.SDK_INT < 26)) {
            Spanned spanned = (Spanned) text;
            text = spanned;
            Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            if ((spans != null) && (spans.length != 0)) {
                SpannableString upperCased = new SpannableString(text.toString().toUpperCase(Locale.getDefault()));
                int i = 0;
                int j = spans.length;
                while (i < j) {
                    Object span = spans[i];
                    upperCased.setSpan(span, spanned.getSpanStart(span), spanned.getSpanEnd(span), 0);
                    i++;
                }
                super.setText(upperCased, type);
                return;
            }
            super.setText(text, type);
            return;
        }
        super.setText(text, type);
    }

    /**
     * A null item, or text that converts to null or empty, hides the view. Otherwise the text is
     * shown and styled.
     */
    public final void setBadgeItem(BadgeItem badgeItem) {
        if (badgeItem != null) {
            // The conversion is stored on the item, so it runs at most once per item. The later
            // null checks at the reads below find the cached value.
            if (badgeItem.spannedText == null) {
                badgeItem.spannedText = RichTextFormatter.toSpanned(badgeItem.text);
            }
            Spanned text = badgeItem.spannedText;
            if (text != null) {
                if (!TextUtils.isEmpty(text)) {

                    // The view is made visible before the style switch so that the default branch
                    // can hide it again for an unrecognized style.
                    setVisibility(View.VISIBLE);
                    if (badgeItem.spannedText == null) {
                        badgeItem.spannedText = RichTextFormatter.toSpanned(badgeItem.text);
                    }
                    setText(badgeItem.spannedText);
                    // Styles 1, 2–5, 8, 10 and 11 only clear compound drawables and their padding.
                    // Style 9 also adds padding, an end margin and a background. Any other value
                    // hides the view, yet the color and elapsed-time steps below still run.
                    switch (badgeItem.style) {
                        default:
                            setVisibility(View.GONE);
                            break;
                        case 1:
                            setCompoundDrawables(null, null, null, null);
                            setCompoundDrawablePadding(0);
                            break;
                        case 9:
                            setCompoundDrawables(null, null, null, null);
                            setCompoundDrawablePadding(0);
                            int i = getResources().getDimensionPixelSize(R.dimen.badge_text_vertical_padding);
                            int j = getResources().getDimensionPixelSize(R.dimen.badge_text_horizontal_padding);
                            // Stored in the field rather than a local so that setLayoutParams can
                            // apply it again to params set later.
                            this.endMargin = getContext().getResources().getDimensionPixelSize(R.dimen.badge_text_horizontal_padding);
                            if ((endMargin != 0) && ((getLayoutParams() instanceof ViewGroup.MarginLayoutParams))) {
                                ((ViewGroup.MarginLayoutParams) getLayoutParams()).setMarginEnd(endMargin);
                            }
                            // Horizontal padding j goes on the left and right, and vertical
                            // padding i on the top and bottom.
                            setPadding(j, i, j, i);
                            setBackground(getResources().getDrawable(R.drawable.badge_text_background, getContext().getTheme()));
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 8:
                        case 10:
                        case 11:
                            setCompoundDrawables(null, null, null, null);
                            setCompoundDrawablePadding(0);
                    }
                    String color = badgeItem.color;
                    if (!TextUtils.isEmpty(color)) {
                        // A background set by the style is tinted in place; otherwise the color
                        // becomes a plain background. Color.parseColor throws
                        // IllegalArgumentException for a string it cannot read, which leaves the
                        // background untinted.
                        try {
                            if (this.getBackground() != null) {
                                this.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
                            } else {
                                setBackgroundColor(Color.parseColor(color));
                            }
                        } catch (IllegalArgumentException e) {
                        }
                    }
                    if (badgeItem.style == 2) {
                        if (badgeItem.spannedText == null) {
                            badgeItem.spannedText = RichTextFormatter.toSpanned(badgeItem.text);
                        }
                        Spanned elapsedText = badgeItem.spannedText;
                        if (!TextUtils.isEmpty(elapsedText)) {
                            int k = 0;
                            // Counts the colons in the text. "12:34" gives k = 1; "1:02:03" gives
                            // k = 2, so it gets no content description.
                            for (int m = 0; m < elapsedText.length(); m++) {
                                if (elapsedText.charAt(m) != ':') {
                                    continue;
                                }
                                k++;
                            }
                            // A single colon means a short "mm:ss" elapsed time
                            if (k == 1) {
                                SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
                                try {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(format.parse(elapsedText.toString()));
                                    // Calendar fields 12 and 13 are MINUTE and SECOND, so "12:34"
                                    // gives 60 × 12 + 34 = 754 seconds.
                                    int n = 60 * calendar.get(12) + calendar.get(13);
                                    setContentDescription(AccessibilityHelper.describeDuration(this, n));
                                    return;
                                } catch (ParseException e) {
                                    // On a parse failure the error is logged and no content
                                    // description is set; the badge text stays as shown.
                                    logger.logException(e, "Exception parsing short elapsed time");
                                }
                            }
                        }
                    }

                } else {
                    setVisibility(View.GONE);
                }
            } else {
                setVisibility(View.GONE);
            }


        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Binds a text badge that has no style, color or duration. Null text or empty text hides the
     * view. Otherwise the text is shown with no compound drawables.
     */
    public final void setTextBadgeItem(TextBadgeItem textBadgeItem) {
        if (textBadgeItem != null) {
            if (textBadgeItem.spannedText == null) {
                textBadgeItem.spannedText = RichTextFormatter.toSpanned(textBadgeItem.text);
            }

            Spanned value = textBadgeItem.spannedText;
            // Null or empty text hides the view; otherwise the view is shown.
            if (value == null || TextUtils.isEmpty(value)) {

                setVisibility(View.GONE);
                return;

            }
            setVisibility(View.VISIBLE);
            if (textBadgeItem.spannedText == null) {
                textBadgeItem.spannedText = RichTextFormatter.toSpanned(textBadgeItem.text);
            }
            setText(textBadgeItem.spannedText);
            setCompoundDrawables(null, null, null, null);
            setCompoundDrawablePadding(0);

        } else {
            setVisibility(View.GONE);
        }
    }
}
