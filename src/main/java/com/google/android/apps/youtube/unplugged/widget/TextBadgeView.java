/*
 * A badge showing one line of formatted text with an optional activity indicator and icon, chosen
 * by bind from a model's flag bits. Event badges map a style index to a background drawable,
 * content description and color, and one index gets an elapsed time spoken in words. Simple badges
 * pick one of two backgrounds by matching their text against a string resource. Both paths hide
 * the badge when the text is empty and reset the indicator and icon first, so a reused view does
 * not carry earlier state.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.batd;
import unnamed.DurationFormatter;
import unnamed.EventInfo;
import unnamed.FormattedStringUtils;
import unnamed.Insets3;
import unnamed.MdxSettings;
import unnamed.ItemState4;
import unnamed.MediaInfo2;
import unnamed.ResourceSelector;
import unnamed.SimpleBadgeModel;
import unnamed.StringConcat;
import unnamed.StringMatcher;
import unnamed.StringResolver;
import unnamed.StyleableAttrs;
import unnamed.TextAccessibility;
import unnamed.TextContent;
import unnamed.ThemeColors;
import unnamed.ValueMapper3;
import unnamed.ViewUtils;

public class TextBadgeView extends LinearLayout implements StringResolver {

  private static final batd logger = batd.create();

  private UnpluggedTextView textView;
  private RecordingActivityIndicator activityIndicator;
  /**
   * Holds the last event model and the drawable resource id used as the background.
   */
  public final ItemState4 badgeState = new ItemState4();
  public ImageView iconView;

  public TextBadgeView(Context context) {
    this(context, null);
  }

  public TextBadgeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    int layout = 2131624810;
    if (attrs != null) {
      TypedArray a =
          getContext()
              .getTheme()
              .obtainStyledAttributes(
                  attrs, StyleableAttrs.textBadgeView, defStyleAttr, 0);
      try {
        layout =
            a.getResourceId(
                0,
                2131624810);
      } finally {
        a.recycle();
      }
    }

    LayoutInflater.from(getContext()).inflate(layout, this, true);
    textView = findViewById(2131427629);
    activityIndicator = findViewById(2131427627);
    iconView = findViewById(2131429870);
    // The inflated layout, including one given through the styleable attribute, must contain all
    // three views or construction fails.
    if (textView == null) {
      throw new IllegalStateException();
    }
    if (activityIndicator == null) {
      throw new IllegalStateException();
    }
    if (iconView == null) {
      throw new IllegalStateException();
    }
  }

  @Override
  public final String getStringWithCount(int resId, int quantity, Object... formatArgs) {
    // Plural strings come from this view's resources; this view is passed as the resolver to
    // DurationFormatter.
    return getResources().getQuantityString(resId, quantity, formatArgs);
  }

  public final void bind(Insets3 model) {
    if (model == null) {
      setVisibility(GONE);
      return;
    }

    setVisibility(VISIBLE);

    // Bit 0x2000 is checked first, so it wins when both bits are set; with neither bit, or with a
    // null model, the badge is GONE.
    if ((model.flags & 0x2000) != 0) {
      bindBadge(model.eventInfo == null ? EventInfo.defaultInstance : model.eventInfo);
    } else if ((model.flags & 1) != 0) {
      bindSimpleBadge(model.simpleBadge == null ? SimpleBadgeModel.defaultInstance : model.simpleBadge);
    } else {
      setVisibility(GONE);
    }
  }

  public void bindBadge(EventInfo model) {
    TextContent message = model.c;
    if (message == null) {
      message = TextContent.DEFAULT_INSTANCE;
    }
    final Spanned text =
        FormattedStringUtils.buildSpanned(message, null, null, new ResourceSelector(getContext()));
    // Empty text hides the whole badge before any state is saved.
    if (TextUtils.isEmpty(text)) {
      setVisibility(GONE);
      return;
    }
    //Save the model data for further use.
    badgeState.model = model;

    setVisibility(VISIBLE);
    textView.setText(text);
    //Make the activity indicator invisible.
    activityIndicator.setVisibility(GONE);
    iconView.setVisibility(GONE);
    // Clears the content description for every index but 17, which sets its own; index 6 and the
    // elapsed-time case set theirs after this.
    if (ValueMapper3.mapIndex(model.d) == 0 || ValueMapper3.mapIndex(model.d) != 17) {setContentDescription(null);}

    final int badgeIndexKey = ValueMapper3.mapIndex(model.d);
    // An index of 0 is treated as 1, which has no case and hides the badge through the default
    // branch; setBadgeColor still runs for it.
    switch (badgeIndexKey == 0 ? 1 : badgeIndexKey) {
      case 2:
        badgeState.position = 2131231395;
        setBackground(getContext().getDrawable(2131231395));
        break;
      case 3:
      case 4:
      case 5:
      case 10:
      case 13:
      case 14:
      case 21:
        badgeState.position = 2131231393;
        setBackground(getContext().getDrawable(2131231393));
        setElapsedTimeDescription(model);
        break;
      case 6:
        activityIndicator.setVisibility(VISIBLE);
        // Index 6 shows the animated indicator and a fixed content description.
        activityIndicator.startAnimation();
        badgeState.position = 2131231395;
        setBackground(getContext().getDrawable(2131231395));
        setContentDescription(getResources().getString(2132018712));
        break;
      case 9:
        badgeState.position = 2131231397;
        setBackground(getContext().getDrawable(2131231397));
        break;
      case 11:
      case 12:
        badgeState.position = 2131231394;
        setBackground(getContext().getDrawable(2131231394));
        // Indices 11 and 12 also show the icon, with its drawable set as the icon's background.
        iconView.setBackground(getResources().getDrawable(2131231691, null));
        iconView.setVisibility(VISIBLE);
        break;
      case 17:
        // Adds horizontal padding from a dimension resource and sets the top and bottom padding to
        // 0.
        final int pad16dp = getResources().getDimensionPixelOffset(2131168396);
        this.setPadding(pad16dp, 0, pad16dp, 0);
        badgeState.position = 2131231398;
        setBackground(getContext().getDrawable(2131231398));
        TextAccessibility accessibility =
            (model.c == null ? TextContent.DEFAULT_INSTANCE : model.c).accessibility;
        if (accessibility == null) {
          accessibility = TextAccessibility.defaultInstance;
        }
        MediaInfo2 mediaInfo = accessibility.data;
        if (mediaInfo == null) {
          mediaInfo = MediaInfo2.defaultInstance;
        }
        setContentDescription(mediaInfo.label);
        // With bit 4 of id set, the text color is parsed from model.message; otherwise, or when it
        // cannot be parsed, it comes from the theme. The outline stroke uses the same color.
        int badgeTextColor = ThemeColors.resolveColor(getContext(), 2130971024);
        if ((model.b & 0x00000004) != 0) {
          try {
            badgeTextColor = Color.parseColor(model.e);
          } catch (IllegalArgumentException e) {
            // Keep the theme color.
          }
        }
        textView.setTextColor(badgeTextColor);
        ((GradientDrawable) getBackground().mutate())
          .setStroke(getResources().getDimensionPixelOffset(2131168483), badgeTextColor);
        // Returns before setBadgeColor, so no color filter is laid over the outlined background.
        return;
      case 19:
        badgeState.position = 2131231399;
        setBackground(getContext().getDrawable(2131231399));
        setElapsedTimeDescription(model);
        int color = ThemeColors.resolveColor(getContext(), 2130970896);
        if (getBackground() != null) {
          // Index 19 tints the background with a theme color and returns, so setBadgeColor does
          // not override it.
          this.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
        }
        return;
      default:
        //In case of no matching badge found.
        //hide the badge view.
        setVisibility(GONE);
        break;
    }
    // Reached by the cases that break, including the default; it tints or clears the filter on
    // whatever background is current.
    setBadgeColor(model.e);
  }

  private void setElapsedTimeDescription(EventInfo model) {
   final int badgeIndexKey = ValueMapper3.mapIndex(model.d);
   // Only index 3 gets a spoken duration; the other indices that call this keep the description
   // cleared earlier.
   if(badgeIndexKey != 0 && badgeIndexKey == 3) {
    TextContent message = model.c;
    if (message == null) {
     message = TextContent.DEFAULT_INSTANCE;
    }
    final Spanned elapsedTime =
      FormattedStringUtils.buildSpanned(
        message, null, null, new ResourceSelector(getContext()));

    if (TextUtils.isEmpty(elapsedTime)) {
     return;
    }
    int colonCount = 0;
    for(int i = 0; i < elapsedTime.length(); i++) {
     if(elapsedTime.charAt(i) == ':') {
      colonCount += 1;
     }
    }

    // Only text with exactly one colon is read as minutes and seconds: "12:34" gives 12 * 60 + 34
    // = 754 seconds for DurationFormatter, while "1:02:03" is skipped.
    if(colonCount == 1) {
     final DateFormat df = new SimpleDateFormat("mm:ss", Locale.getDefault());
     try {
      final Date timeDate = df.parse(elapsedTime.toString());

      final Calendar c = Calendar.getInstance();
      c.setTime(timeDate);

      final int totalTime =
        c.get(Calendar.MINUTE) * 60
          + c.get(Calendar.SECOND);

      setContentDescription(DurationFormatter.format(this, totalTime));
     } catch(ParseException e) {
      // A parse failure is logged and the description stays cleared.
      StringConcat.logWithCauseAndChar(logger.entry(), "Exception parsing short elapsed time",
        "com/google/android/apps/youtube/unplugged/widget/TextBadgeView", "maybeSetContentDescription",
        '\u0133', "TextBadgeView.java", e);
     }
    }
   }
  }

  /**
   * A parsable color such as "#FF0000" replaces the background's colors with SRC. An empty or
   * malformed string clears any filter, so a reused view drops an earlier tint. Nothing happens
   * without a background.
   */
  protected final void setBadgeColor(String colorString) {
    if (getBackground() != null) {
      if (ViewUtils.hasVisibleText(colorString)) {
        try {
          getBackground().setColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC);
          return;
        } catch (IllegalArgumentException e) {
          StringConcat.logWithCauseAndChar(logger.entry(), "Avoiding exception due to malformed badge color string",
            "com/google/android/apps/youtube/unplugged/widget/TextBadgeView", "setBackgroundDrawableColorFilter",
            '\u00fd', "TextBadgeView.java", e);
          // Fall through to clearColorFilter() call instead of setting the
          // background color.
        }
      }
      getBackground().clearColorFilter();
    }
  }

  public final void bindSimpleBadge(final SimpleBadgeModel model) {
    TextContent text =
        model.text == null ? TextContent.DEFAULT_INSTANCE : model.text;
    final Spanned actualText = FormattedStringUtils.buildSpanned(text, null, null, new ResourceSelector(getContext()));
    if (TextUtils.isEmpty(actualText)) {
      setVisibility(GONE);
      return;
    }

    setVisibility(VISIBLE);
    textView.setText(actualText);
    //Make the activity indicator invisible.
    activityIndicator.setVisibility(GONE);
    iconView.setVisibility(GONE);

    // Text matching the string resource through MdxSettings.keysMatch gets one background and
    // returns, while any other text gets the default one; the content description is not touched
    // here.
    if (MdxSettings.keysMatch(actualText.toString(),
        getResources().getString(2132017848))) {
      badgeState.position = 2131231395;
      setBackground(getContext().getDrawable(2131231395));
      return;
    }

    badgeState.position = 2131231393;
    setBackground(getContext().getDrawable(2131231393));
  }

  @Override
  public final int getBaseline() {
    // Delegates to the text view so that baseline-aligned parents line up with the badge text.
    return textView != null ? textView.getBaseline() : super.getBaseline();
  }

  @Override
  public final String getString2(int id, Object... formatArgs) {
    return getResources().getString(id, formatArgs);
  }
}
