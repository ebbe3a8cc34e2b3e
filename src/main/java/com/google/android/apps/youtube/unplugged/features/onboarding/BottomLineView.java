/*
 * Builds a vertical pricing summary from three kinds of children: a row for each renderer passed
 * to addRow, one count row for selected add-ons driven by setAddOnSelection, and a footer listing
 * footnotes. Rows with footnotes are collected as entries, while the count row's footnote is held
 * separately as the pending entry. Every change to either calls updateFooter, which rebuilds all
 * markers and the footer text from scratch. reset removes every child and forgets all state, so
 * later calls build the view anew.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.R;
import com.google.protos.youtube.api.innertube.UnpluggedBadgeRenderers;
import com.google.protos.youtube.api.innertube.UnpluggedOfferDetailsRendererOuterClass;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefaultMessage;
import unnamed.TextBadgeRenderer;
import unnamed.OfferDetailsRenderer;
import unnamed.BottomLineRenderer;
import unnamed.PricingRowView;
import unnamed.PricingRowEntry;
import unnamed.BottomLineContract;
import unnamed.TextFormatter;
import unnamed.RendererContainer;
import unnamed.TextContent;

public class BottomLineView extends LinearLayout implements BottomLineContract {
    private PricingRowEntry pendingEntry;
    private PricingRowView countView;
    private View footerView;
    private TextView footerText;
    /**
     * Prefix and suffix are read once at construction and used to build footnote markers and
     * footer items.
     */
    private final String itemPrefix = getResources().getString(R.string.bottom_line_item_prefix);
    private final String itemSuffix = getResources().getString(R.string.bottom_line_item_suffix);
    private final List entries = new ArrayList();
    /**
     * Counts the rows added by addRow. New rows are inserted at this index, which keeps them above
     * the count row and the footer.
     */
    private int viewCount = 0;

    public BottomLineView(Context context) {
        this(context, null, 0);
    }

    public BottomLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BottomLineView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        int color;
        setOrientation(1);
        // Horizontal and vertical padding use two separate dimensions. API 23 and later read the
        // color through Context.getColor; older releases use Resources.getColor.
        i = getResources().getDimensionPixelSize(2131166246);
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131166254);
        setPadding(i, dimensionPixelSize, i, dimensionPixelSize);
        Context viewContext = getContext();
        if (Build.VERSION.SDK_INT >= 23) {
            color = viewContext.getColor(2131100433);
        } else {
            color = viewContext.getResources().getColor(2131100433);
        }
        setBackgroundColor(color);
    }

    @Override
    public final void addRow(BottomLineRenderer bottomLineRenderer) {
        if (bottomLineRenderer != null) {
            PricingRowView pricingRowView = new PricingRowView(getContext());
            addView(pricingRowView, this.viewCount);
            this.viewCount++;
            RendererContainer rendererContainer = bottomLineRenderer.badge;
            // A missing badge or offer-details message is replaced by the default instance, so
            // getExtension always runs on a non-null container. Missing title, price and footnote
            // texts are likewise formatted from TextContent's default.
            if (rendererContainer == null) {
                rendererContainer = DefaultMessage.DEFAULT_INSTANCE;
            }
            Object badgeRenderer = rendererContainer.getExtension(UnpluggedBadgeRenderers.unpluggedTextBadgeRenderer);
            pricingRowView.badgeView.bind((TextBadgeRenderer) badgeRenderer);
            TextContent formattedText = bottomLineRenderer.title;
            Spanned spanned = TextFormatter.format(formattedText != null ? formattedText : TextContent.DEFAULT_INSTANCE, null, false);
            pricingRowView.titleView.setText(spanned);
            rendererContainer = bottomLineRenderer.offerDetails;
            if (rendererContainer == null) {
                rendererContainer = DefaultMessage.DEFAULT_INSTANCE;
            }
            OfferDetailsRenderer offerDetailsRenderer = (OfferDetailsRenderer) rendererContainer.getExtension(UnpluggedOfferDetailsRendererOuterClass.unpluggedOfferDetailsRenderer);
            TextContent priceText = offerDetailsRenderer.priceText;
            if (priceText == null) {
                priceText = TextContent.DEFAULT_INSTANCE;
            }
            spanned = TextFormatter.format(priceText, null, false);
            pricingRowView.priceView.setText(spanned);
            formattedText = bottomLineRenderer.footnote;
            spanned = TextFormatter.format(formattedText != null ? formattedText : TextContent.DEFAULT_INSTANCE, null, false);
            // Rows with empty footnote text get no entry and trigger no footer update, so their
            // marker stays unset.
            if (!TextUtils.isEmpty(spanned)) {
                this.entries.add(new PricingRowEntry(spanned, pricingRowView));
                updateFooter();
            }
        }
    }

    @Override
    public final void reset() {
        // View references are nulled as well as removed, so the next update inflates a fresh
        // footer and count row. Clearing viewCount restarts row insertion at the top.
        this.countView = null;
        this.footerView = null;
        this.footerText = null;
        removeAllViews();
        this.viewCount = 0;
        this.entries.clear();
        this.pendingEntry = null;
    }

    // Each footnote gets a marker one prefix longer than the previous one; the row shows its marker
    // and the footer lists all markers with their texts.
    private final void updateFooter() {
        // The footer is inflated lazily and appended after the current children. Later rows are
        // inserted at viewCount and so stay above it.
        if (this.footerView == null || this.footerText == null) {
            this.footerView = inflate(getContext(), R.layout.bottom_line_footer, null);
            addView(this.footerView);
            this.footerText = (TextView) this.footerView.findViewById(R.id.bottom_line_footer_text);
        }
        if (this.entries.isEmpty() && this.pendingEntry == null) {
            // With no footnotes the footer is set to GONE (8) but stays attached.
            this.footerView.setVisibility(8);
            return;
        }
        this.footerView.setVisibility(0);
        // Visibility 0 is VISIBLE. Mode 4 hides the footer and its descendants from accessibility
        // services, while each row's marker carries its footnote as a content description.
        this.footerView.setImportantForAccessibility(4);
        TextView textView = this.footerText;
        SpannableStringBuilder footer = new SpannableStringBuilder();
        SpannableStringBuilder marker = new SpannableStringBuilder();
        // The marker keeps growing across iterations. With two entries and a pending footnote, the
        // first row shows one prefix, the second two, and the count row three. The footer lists
        // each entry as marker, text and suffix, then three prefixes and the pending text with no
        // suffix.
        for (int i = 0; i < this.entries.size(); i++) {
            PricingRowEntry pricingRowEntry = (PricingRowEntry) this.entries.get(i);
            marker.append(this.itemPrefix);
            footer.append(marker).append(pricingRowEntry.text).append(this.itemSuffix);
            PricingRowView pricingRowView = pricingRowEntry.view;
            CharSequence charSequence = pricingRowEntry.text;
            pricingRowView.footnoteMarkerView.setText(marker);
            pricingRowView.footnoteMarkerView.setContentDescription(charSequence);
        }
        if (this.pendingEntry != null) {
            marker.append(this.itemPrefix);
            footer.append(marker).append(this.pendingEntry.text);
            PricingRowEntry entry = this.pendingEntry;
            PricingRowView pricingRowView = entry.view;
            CharSequence charSequence = entry.text;
            pricingRowView.footnoteMarkerView.setText(marker);
            pricingRowView.footnoteMarkerView.setContentDescription(charSequence);
        }
        textView.setText(footer);
    }

    private final void setPendingText(CharSequence charSequence) {
        // The count row's marker is cleared here only when its footnote goes away; a non-empty
        // footnote is marked by updateFooter.
        if (TextUtils.isEmpty(charSequence) && this.countView != null) {
            PricingRowView pricingRowView = this.countView;
            pricingRowView.footnoteMarkerView.setText(null);
            pricingRowView.footnoteMarkerView.setContentDescription(null);
        }
        if (!TextUtils.isEmpty(charSequence)) {
            // countView is non-null here, because setAddOnSelection creates the count row before
            // passing non-empty text.
            this.pendingEntry = new PricingRowEntry(charSequence, this.countView);
        } else {
            this.pendingEntry = null;
        }
        updateFooter();
    }

    @Override
    public final void setAddOnSelection(int i, float f, boolean priceFlag, CharSequence charSequence, CharSequence charSequence2) {
        // A count of zero or less hides the count row instead of removing it and drops its
        // footnote.
        if (i <= 0) {
            if (this.countView != null) {
                this.countView.setVisibility(8);
            }
            setPendingText((CharSequence) null);
            return;
        }
        // The count row is created once at index viewCount without incrementing it, so rows added
        // later are inserted above it.
        if (this.countView == null) {
            this.countView = new PricingRowView(getContext());
            addView(this.countView, this.viewCount);
        }
        String string = getResources().getString(R.string.bottom_line_item_count, new Object[]{Integer.valueOf(i)});
        this.countView.titleView.setText(string);
        // Non-empty text replaces the numeric price; otherwise the price view formats f using
        // priceFlag.
        if (TextUtils.isEmpty(charSequence)) {
            this.countView.priceView.setPrice(f, priceFlag);
        } else {
            this.countView.priceView.setText(charSequence);
        }
        this.countView.setVisibility(0);
        setPendingText(charSequence2);
    }

    @Override
    public final void setShown(boolean visible) {
        // 0 is VISIBLE and 8 is GONE, so a hidden summary takes no layout space.
        setVisibility(visible ? 0 : 8);
    }
}
