/*
 * Text view that shows a price as currency text, optionally inside a per-month string, and
 * highlights from the first '.' to the end. Its content description swaps the short price-period
 * string for the spoken one, so accessibility services read the full wording. A styled attribute
 * turns highlighting off, and it defaults to on.
 */
package com.google.android.apps.youtube.unplugged.features.onboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.text.NumberFormat;

import unnamed.AutoViewPagerStyleable;
import unnamed.PricingLocale;
import unnamed.HighlightSpan;
import unnamed.TextFormatter2;
import unnamed.TextContent;

/**
 * A {@link UnpluggedTextView} that knows how to format a price with currency symbol.
 *
 * <p>The part of the price from the decimal separator on is highlighted.
 */
public class UnpluggedPricingTextView extends UnpluggedTextView {
  private NumberFormat currencyFormat;
  /**
   * Read once per construction by applyAttributes. It is not changed afterwards.
   */
  private boolean highlightDecimal = true;
  private static final Character decimalSeparator = '.';

  public UnpluggedPricingTextView(Context context) {
    super(context);
    applyAttributes(null, 0, 0);
  }

  public UnpluggedPricingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs, 0, 0);
  }

  public UnpluggedPricingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyAttributes(attrs, defStyleAttr, 0);
  }

  public UnpluggedPricingTextView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    applyAttributes(attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Runs from every constructor after super. The currency format always uses PricingLocale.DEFAULT
   * rather than the context's locale. Without attributes highlighting is on; otherwise index 0 of
   * PRICING_TEXT_VIEW decides, defaulting to true.
   */
  private final void applyAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    currencyFormat = NumberFormat.getCurrencyInstance(PricingLocale.DEFAULT);
    if (attrs == null) {
      highlightDecimal = true;
    } else {
      TypedArray typedArray =
          getContext()
              .obtainStyledAttributes(attrs, AutoViewPagerStyleable.PRICING_TEXT_VIEW, defStyleAttr, defStyleRes);
      highlightDecimal =
          typedArray.getBoolean(0, true);
      typedArray.recycle();
    }
  }

  /**
   * With isPerMonth the formatted price is first placed into the price_per_month string. The
   * highlight search then covers that whole string.
   */
  public final void setPrice(float price, boolean isPerMonth) {
    String currencyFormat = this.currencyFormat.format(price);
    if (isPerMonth) {
      currencyFormat =
          getResources().getString(R.string.price_per_month, currencyFormat);
    }

    if (highlightDecimal) {
      SpannableString priceString = new SpannableString(currencyFormat);
      // Only '.' is searched, so a format that writes 9,99 gets no span. For text formatted as
      // 34.99 with a currency sign, the span covers .99 up to the end of the string.
      int decimalIndex = currencyFormat.indexOf(decimalSeparator.charValue());
      if (decimalIndex != -1) {
        priceString.setSpan(
            new HighlightSpan(),
            decimalIndex,
            priceString.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
      // The one-argument super.setText passes through the overridden two-argument setText, so the
      // content description is refreshed here too.
      super.setText(priceString);
    } else {
      super.setText(currencyFormat);
    }
  }

  @Override
  public final void setFormattedText(TextContent formattedText) {
    // Formats the text with highlight spans.
    super.setText(
        TextFormatter2.format(formattedText, null, HighlightSpan::new));
  }

  /**
   * TextView routes its other setText overloads here, so every text change updates the content
   * description. Empty or null text clears it.
   */
  @Override
  public final void setText(CharSequence originalText, TextView.BufferType type) {
    super.setText(originalText, type);
    if (!TextUtils.isEmpty(originalText)) {
      CharSequence correctedText =
          TextUtils.replace(
              originalText,
              new String[] {getResources().getString(R.string.price_period_short)},
              new String[] {getResources().getString(R.string.price_period_spoken)});
      setContentDescription(correctedText);
    } else {
      setContentDescription(null);
    }
  }
}
