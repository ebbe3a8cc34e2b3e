/*
 * Inflates a layout that holds a BadgeTextView, a RecordingActivityIndicator and an icon
 * ImageView, and binds an ElementWrapper into them. bindItem accepts only an element whose class
 * is exactly BadgeItem or TextBadgeItem; a subclass matches neither, so the layout is hidden. For
 * a BadgeItem, the badge view is bound and this layout's background is picked by style. Styles 10
 * and 11 go through applyImageBadge, which also shows a tinted icon, and style 5 starts the
 * recording indicator. For a TextBadgeItem, the background depends on whether the text reads
 * "live". A null wrapper, another element type or an unhandled style hides the layout.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.BadgeItem;
import unnamed.ContextColors;
import unnamed.Element;
import unnamed.ElementWrapper;
import unnamed.RichTextFormatter;
import unnamed.TextBadgeItem;
import unnamed.TextUtil;

/**
 * LinearLayout that has a text badge item.
 */
public class TextBadgeContainerLayout extends LinearLayout {

    /**
     * Context passed to the constructor, kept for the inflater.
     */
    private Context context;

    private BadgeTextView badgeView;

    private RecordingActivityIndicator recordingIndicator;

    private ImageView iconView;


    public TextBadgeContainerLayout(final Context context, final AttributeSet as) {
        super(context, as);

        this.context = context;

        // With attachToRoot set to true, inflate returns this layout itself, so the lookups below
        // search its new children.
        View layout = LayoutInflater.from(this.context).inflate(R.layout.text_badge_container, this, true);

        badgeView = (BadgeTextView) layout.findViewById(R.id.badgeview);
        recordingIndicator = (RecordingActivityIndicator) layout.findViewById(R.id.recording_icon);
        iconView = (ImageView) layout.findViewById(R.id.icon);
    }

    /**
     * Each bind first shows the layout and hides the icon and the recording indicator. This way, a
     * view reused from an earlier style 5, 10 or 11 item does not keep its icon or its indicator.
     */
    public final void bindItem(ElementWrapper itemWrapper) {
        if (itemWrapper == null) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
        Element element = itemWrapper.getElement();
        BadgeItem badgeItem =
                element != null && element.getClass() == BadgeItem.class ? BadgeItem.class.cast(element) : null;
        if (badgeItem != null) {
            Element badgeElement = itemWrapper.getElement();
            BadgeItem value = badgeElement != null && badgeElement.getClass() == BadgeItem.class
                    ? BadgeItem.class.cast(badgeElement) : null;
            recordingIndicator.setVisibility(RecordingActivityIndicator.GONE);
            badgeView.setBadgeItem(value);
            // Styles with no case here, 9 among them, hide the whole layout, even after the badge
            // view has been styled.
            switch (value.style) {
                default:
                    setVisibility(View.GONE);
                    return;
                case 1: {
                    Resources resources = getResources();
                    setBackground(Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(R.drawable.text_badge_background_live, null)
                            : resources.getDrawable(R.drawable.text_badge_background_live));
                    return;
                }

                case 12:
                case 2:
                case 3:
                case 4: {
                    Resources resources = getResources();
                    setBackground(Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(R.drawable.text_badge_background, null)
                            : resources.getDrawable(R.drawable.text_badge_background));
                    return;
                }

                case 5: {
                    recordingIndicator.setVisibility(RecordingActivityIndicator.VISIBLE);
                    // start is called on each bind of a style 5 item.
                    recordingIndicator.start();
                    Resources resources = getResources();
                    setBackground(Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(R.drawable.text_badge_background_live, null)
                            : resources.getDrawable(R.drawable.text_badge_background_live));
                    return;
                }

                case 8: {
                    Resources resources = getResources();
                    setBackground(Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(R.drawable.text_badge_background_style_8, null)
                            : resources.getDrawable(R.drawable.text_badge_background_style_8));
                    return;
                }

                case 10:
                    applyImageBadge(value, R.drawable.text_badge_background_icon, R.drawable.text_badge_icon_style_10);
                    return;

                case 11:
                    applyImageBadge(value, R.drawable.text_badge_background_icon, R.drawable.text_badge_icon_style_11);
                    return;
            }
        }

        // Reached only when the element is not exactly a BadgeItem.
        Element textElement = itemWrapper.getElement();
        TextBadgeItem textBadgeItem = textElement != null && textElement.getClass() == TextBadgeItem.class
                ? TextBadgeItem.class.cast(textElement) : null;
        if (textBadgeItem != null) {
            Element textBadgeElement = itemWrapper.getElement();
            TextBadgeItem elem = textBadgeElement != null && textBadgeElement.getClass() == TextBadgeItem.class
                    ? TextBadgeItem.class.cast(textBadgeElement) : null;
            if (elem == null) {
                setVisibility(View.GONE);
                return;
            }
            recordingIndicator.setVisibility(View.GONE);
            badgeView.setTextBadgeItem(elem);
            if (elem.spannedText == null) {
                elem.spannedText = RichTextFormatter.toSpanned(elem.text);
            }
            Resources resources = getResources();
            // The comparison ignores case, so "LIVE" or "Live" also gets the live background. Any
            // other text gets the plain one.
            if (elem.spannedText.toString().equalsIgnoreCase("live")) {
                setBackground(Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(R.drawable.text_badge_background_live, null)
                        : resources.getDrawable(R.drawable.text_badge_background_live));
            } else {
                setBackground(Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(R.drawable.text_badge_background, null)
                        : resources.getDrawable(R.drawable.text_badge_background));
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Shows the given {@code drawable} in {@link #iconView} on a tinted background when the badge
     * has text; hides this layout otherwise.
     */
    private final void applyImageBadge(BadgeItem badgeItem, int backgroundResId,
                                       int drawable) {
        // The cached conversion on the item is reused when the badge view has already made it.
        if (badgeItem.spannedText == null) {
            badgeItem.spannedText = RichTextFormatter.toSpanned(badgeItem.text);
        }
        if (TextUtil.isNotEmpty(badgeItem.spannedText)) {
            Resources resources = getResources();
            setBackground(Build.VERSION.SDK_INT >= 22 ? resources.getDrawable(backgroundResId, null)
                    : resources.getDrawable(backgroundResId));
            // The tint is applied to the icon view's background, because the drawable is set as
            // its background rather than its image.
            int color = ContextColors.getColor(getContext(), R.color.text_badge_icon_tint);
            iconView.setBackgroundResource(drawable);
            iconView.setVisibility(ImageView.VISIBLE);
            iconView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            if (TextUtil.isNotEmpty(badgeItem.color)) {
                try {
                    // The background was set just above, so getBackground has a drawable to tint
                    // here.
                    getBackground().setColorFilter(Color.parseColor(badgeItem.color), PorterDuff.Mode.SRC_ATOP);
                } catch (IllegalArgumentException e) {
                    // A color string that cannot be parsed leaves the background untinted.
                }
            }
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
