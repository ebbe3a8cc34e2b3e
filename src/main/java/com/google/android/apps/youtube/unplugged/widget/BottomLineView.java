/*
 * Builds a card's bottom line as a vertical stack of item rows followed by a footer of footnotes.
 * addSection inserts one row per section at nextIndex and, when the section has details, queues a
 * footnote entry and rebuilds the footer. setCountAndProgress keeps a single progress row after
 * the section rows and passes the media time to the footer as its last entry. Each rebuild gives
 * every row's marker a growing run of separators that matches its footnote's prefix. reset removes
 * all children and state, so the next rebuild inflates a fresh footer.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BadgeRenderer;
import unnamed.BottomLineDisplay;
import unnamed.BottomLineEntry;
import unnamed.BottomLineItemView;
import unnamed.BottomLineSectionRenderer;
import unnamed.RendererWrapper;
import unnamed.SimpleTextRenderer;
import unnamed.TextFormatter;
import unnamed.uq;

/**
 * Bottom line view for cards.
 */
public class BottomLineView extends LinearLayout implements BottomLineDisplay {

  /**
   * Appended once more for each footer entry, so the first entry's prefix holds one separator, the
   * second two, and so on.
   */
  private final String separator = getResources().getString(R.string.bullet_separator);

  /**
   * Ends each detail entry in the footer text; the current-time entry gets no suffix.
   */
  private final String suffix = getResources().getString(R.string.bullet_suffix);

  /**
   * Holds one entry per section with non-empty details, in insertion order; only reset clears it.
   */
  private final List entries = new ArrayList<>();

  /**
   * Position for the next section row; advanced only by addSection, so sections stay in call order
   * above the progress row and footer.
   */
  private int nextIndex = 0;

  private View footerView;

  private TextView footerText;

  /**
   * Media-time entry, always drawn last in the footer; null when there is no time text.
   */
  private BottomLineEntry currentEntry;

  /**
   * Created on the first positive count and reused until reset.
   */
  private BottomLineItemView progressItem;

  public BottomLineView(Context context) {
    this(context, null);
  }

  public BottomLineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomLineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    int horizontalPadding =
        getResources().getDimensionPixelSize(R.dimen.bottom_line_horizontal_padding);
    int verticalPadding =
        getResources().getDimensionPixelSize(R.dimen.bottom_line_vertical_padding);
    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    setBackgroundColor(uq.c(getContext(), R.color.charcoal));
  }

  @Override
  public final void addSection(BottomLineSectionRenderer section) {
    if (section == null) {
      return;
    }

    BottomLineItemView item = new BottomLineItemView(getContext());
    addView(item, nextIndex);
    nextIndex++;

    RendererWrapper badgeWrapper = section.badge;
    Object badgeRenderer = badgeWrapper != null ? badgeWrapper.renderer : null;
    // A badge renderer of any other type, or a missing wrapper, binds null.
    item.badge.bindBadge(BadgeRenderer.class.isInstance(badgeRenderer)
        ? BadgeRenderer.class.cast(badgeRenderer) : null);
    item.titleText.setText(TextFormatter.toSpanned(section.title, null, false));

    RendererWrapper subtitle = section.subtitle;
    // Only a subtitle whose renderer class is exactly SimpleTextRenderer, not a subclass, sets the
    // value text; otherwise the value text is left as is.
    if ((subtitle != null ? subtitle.renderer : null) != null
        && (subtitle != null ? subtitle.renderer : null).getClass() == SimpleTextRenderer.class) {
      SimpleTextRenderer simpleText =
          (SimpleTextRenderer) (subtitle != null ? subtitle.renderer : null);
      item.valueText.setText(TextFormatter.toSpanned(simpleText.text, null, false));
    }

    Spanned detailsText = TextFormatter.toSpanned(section.details, null, false);
    // Sections without details add a row but no footnote and do not trigger a footer rebuild here.
    if (!TextUtils.isEmpty(detailsText)) {
      entries.add(new BottomLineEntry(detailsText, item));
      refreshFooter();
    }
  }

  @Override
  public final void setCountAndProgress(int count, float progress, boolean switchToText,
      CharSequence errorText, CharSequence mediaTime) {
    if (count > 0) {
      // The progress item will show when event count > 0.
      if (progressItem == null) {
        progressItem = new BottomLineItemView(getContext());
        // nextIndex is not advanced, so sections added later are inserted ahead of this row.
        addView(progressItem, nextIndex);
      }

      // Sets the number of events and the progress value.
      String text = getResources().getString(R.string.event_count_label, count);
      progressItem.titleText.setText(text);
      // An error text takes the value slot in place of the progress display.
      if (!TextUtils.isEmpty(errorText)) {
        progressItem.valueText.setText(errorText);
      } else {
        progressItem.valueText.showProgress(progress, switchToText);
      }

      progressItem.setVisibility(VISIBLE);
      setCurrentText(mediaTime);
    } else {
      // Hides progress item when no events.
      if (progressItem != null) {
        progressItem.setVisibility(GONE);
      }
      setCurrentText(null);
    }
  }

  private final void setCurrentText(CharSequence text) {
    // An empty text leaves no entry to rewrite the progress row's marker, so the old marker is
    // cleared here.
    if (TextUtils.isEmpty(text) && progressItem != null) {
      // Clears current media time text.
      progressItem.markerText.setText(null);
      progressItem.markerText.setContentDescription(null);
    }

    currentEntry = !TextUtils.isEmpty(text) ? new BottomLineEntry(text, progressItem) : null;
    refreshFooter();
  }

  @Override
  public final void setShown(boolean isShown) {
    setVisibility(isShown ? VISIBLE : GONE);
  }

  @Override
  public final void reset() {
    // removeAllViews detaches the old footer; nulling these fields makes the next refreshFooter
    // inflate a new one.
    progressItem = null;
    footerView = null;
    footerText = null;
    removeAllViews();
    nextIndex = 0;
    entries.clear();
    currentEntry = null;
  }

  private final void refreshFooter() {
    // The footer is inflated on the first refresh and appended as the last child, below every row.
    if (footerView == null || footerText == null) {
      footerView = inflate(getContext(), R.layout.widget_footer, null);
      addView(footerView);
      footerText = (TextView) footerView.findViewById(R.id.footer_text);
    }
    // With no entries the footer stays in the tree but hidden.
    if (entries.isEmpty() && currentEntry == null) {
      footerView.setVisibility(GONE);
      return;
    }
    footerView.setVisibility(VISIBLE);

    // Hides the footer and its children from accessibility; each item carries the
    // footnote text as its own content description.
    footerView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

    TextView tv = footerText;

    SpannableStringBuilder sdb = new SpannableStringBuilder();
    SpannableStringBuilder subSdb = new SpannableStringBuilder();
    // Example with entries A and B plus current time T, writing S for the separator and X for the
    // suffix: the footer reads "S A X SS B X SSS T", and the three rows' markers read S, SS and
    // SSS.
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      BottomLineEntry entry = (BottomLineEntry) iterator.next();
      subSdb.append(separator);
      sdb.append(subSdb).append(entry.text).append(suffix);
      entry.item.markerText.setText(subSdb);
      entry.item.markerText.setContentDescription(entry.text);
    }

    // Draw current time entry.
    if (currentEntry != null) {
      subSdb.append(separator);
      sdb.append(subSdb).append(currentEntry.text);
      currentEntry.item.markerText.setText(subSdb);
      currentEntry.item.markerText.setContentDescription(currentEntry.text);
    }

    tv.setText(sdb);
  }
}
