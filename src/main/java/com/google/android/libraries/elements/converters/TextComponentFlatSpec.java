/*
 * Turns a binary-encoded text component into text layout parameters and Android spanned text.
 * fillSpanReferences seeds four holders: two get the raw TextData tables read from vtable slots 4
 * and 8, and two get the spanned text built from those same slots. createComponent compares each
 * cached table with a fresh read and rebuilds the spanned text only when they differ, so the
 * references act as a per-component cache and must be filled before the first call.
 * buildSpannedText decodes the string and layers click, color, size, font, underline and extension
 * spans through applySpan. Fonts are loaded through a process-wide map of FutureTasks keyed by
 * font URL.
 */
package com.google.android.libraries.elements.converters;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.TextData;
import unnamed.ClickableRun;
import unnamed.ExtensionData;
import unnamed.ExtensionList;
import unnamed.TextComponentData;
import unnamed.StyleRun;
import unnamed.TextComponentResult;
import unnamed.ResourceHolder;
import unnamed.AtomicReferenceHolder;
import unnamed.TextLayoutBuilder;
import unnamed.TextLayoutParams;
import unnamed.ClickableRunSpan;
import unnamed.FontLoadTask;
import unnamed.ClickHandler;
import unnamed.ErrorReporter;
import unnamed.ExtensionSpanConverter;
import unnamed.ImageLoader;
import unnamed.ConverterUtils;
import unnamed.ExtensionRegistries;
import unnamed.ProtoInput;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.ExtensionParser;

/** Converts {@link TextComponentData} into text components and spanned text. */
public final class TextComponentFlatSpec {

  private static final Map<String, FutureTask<Typeface>> fontFutures =
      Collections.<String, FutureTask<Typeface>>synchronizedMap(
          new HashMap<String, FutureTask<Typeface>>());

  /** Fills the holders with the text data of both text fields and their spanned text. */
  public static void fillSpanReferences(
      ComponentContext context,
      TextComponentData textComponent,
      ClickHandler clickHandler,
      ImageLoader imageLoader,
      ErrorReporter reporter,
      Map<Integer, Pair<ExtensionSpanConverter, ExtensionParser>> extensionHandler,
      AtomicReferenceHolder text,
      AtomicReferenceHolder label,
      AtomicReferenceHolder subtext,
      AtomicReferenceHolder detail) {
    // Reads the nested table referenced by vtable slot 4.
    TextData textData = new TextData();
    // A slot is read only when the vtable is longer than the slot's byte offset, and offset 0
    // means the field is absent. Example: with vtableStart 100, the short at 104 equal to 12 and
    // position 200, the field sits at 212. If the int at 212 is 40, the nested table starts at
    // 252.
    short textOffset =
        textComponent.vtableSize > 4
            ? textComponent.buffer.getShort(textComponent.vtableStart + 4)
            : 0;
    if (textOffset != 0) {
      int fieldPosition = textOffset + textComponent.position;
      int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
      textData.position = tablePosition;
      textData.buffer = textComponent.buffer;
      // The table's first int is a signed distance back to its vtable. The vtable's first short
      // holds its size in bytes, which later slot checks compare against.
      textData.vtableStart = tablePosition - textData.buffer.getInt(tablePosition);
      textData.vtableSize = textData.buffer.getShort(textData.vtableStart);
    } else {
      // Absent field: the holder then wraps a null reference rather than being left unset.
      textData = null;
    }
    // Each call installs a new AtomicReference in the holder and drops whatever one was there
    // before.
    text.value = new AtomicReference<>(textData);

    // Reads the nested table referenced by vtable slot 8.
    TextData labelData = new TextData();
    short labelOffset =
        textComponent.vtableSize > 8
            ? textComponent.buffer.getShort(textComponent.vtableStart + 8)
            : 0;
    if (labelOffset != 0) {
      int fieldPosition = labelOffset + textComponent.position;
      int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
      labelData.position = tablePosition;
      labelData.buffer = textComponent.buffer;
      labelData.vtableStart = tablePosition - labelData.buffer.getInt(tablePosition);
      labelData.vtableSize = labelData.buffer.getShort(labelData.vtableStart);
    } else {
      labelData = null;
    }
    label.value = new AtomicReference<>(labelData);

    // Subtext reads slot 4, the same field as text. subtext therefore holds the spanned form of
    // the table cached in text, which is the pairing createComponent relies on.
    TextData subtextData = new TextData();
    short subtextOffset =
        textComponent.vtableSize > 4
            ? textComponent.buffer.getShort(textComponent.vtableStart + 4)
            : 0;
    if (subtextOffset != 0) {
      int fieldPosition = subtextOffset + textComponent.position;
      int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
      subtextData.position = tablePosition;
      subtextData.buffer = textComponent.buffer;
      subtextData.vtableStart = tablePosition - subtextData.buffer.getInt(tablePosition);
      subtextData.vtableSize = subtextData.buffer.getShort(subtextData.vtableStart);
    } else {
      subtextData = null;
    }
    // buildSpannedText returns an empty string for null data and never returns null, so this
    // reference always holds a CharSequence.
    subtext.value =
        new AtomicReference<>(
            buildSpannedText(
                context,
                subtextData,
                clickHandler,
                imageLoader,
                reporter,
                extensionHandler));

    TextData detailData = new TextData();
    // Detail reads slot 8, the same field as label, and is paired with it in createComponent.
    short detailOffset =
        textComponent.vtableSize > 8
            ? textComponent.buffer.getShort(textComponent.vtableStart + 8)
            : 0;
    if (detailOffset != 0) {
      int fieldPosition = detailOffset + textComponent.position;
      int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
      detailData.position = tablePosition;
      detailData.buffer = textComponent.buffer;
      detailData.vtableStart = tablePosition - detailData.buffer.getInt(tablePosition);
      detailData.vtableSize = detailData.buffer.getShort(detailData.vtableStart);
    } else {
      detailData = null;
    }
    detail.value =
        new AtomicReference<>(
            buildSpannedText(
                context,
                detailData,
                clickHandler,
                imageLoader,
                reporter,
                extensionHandler));
  }

  /** Builds the text component, reusing the cached spanned text while the text data is unchanged. */
  public static TextComponentResult createComponent(
      ComponentContext context,
      TextComponentData textComponent,
      ClickHandler clickHandler,
      ImageLoader imageLoader,
      ErrorReporter reporter,
      Map<Integer, Pair<ExtensionSpanConverter, ExtensionParser>> extensionHandler,
      AtomicReference text,
      AtomicReference label,
      AtomicReference subtext,
      AtomicReference detail) {
    // This is the table cached by fillSpanReferences or by an earlier call to this method. It is
    // compared with a fresh read to decide whether spanned text must be rebuilt.
    Object cachedText = text.get();
    // Reads the nested table referenced by vtable slot 4.
    TextData currentText = new TextData();
    short currentTextOffset =
        textComponent.vtableSize > 4
            ? textComponent.buffer.getShort(textComponent.vtableStart + 4)
            : 0;
    if (currentTextOffset != 0) {
      int fieldPosition = currentTextOffset + textComponent.position;
      int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
      currentText.position = tablePosition;
      currentText.buffer = textComponent.buffer;
      currentText.vtableStart = tablePosition - currentText.buffer.getInt(tablePosition);
      currentText.vtableSize = currentText.buffer.getShort(currentText.vtableStart);
    } else {
      currentText = null;
    }
    CharSequence subtextStr;
    // Equality is decided by TextData's equals, and two nulls (field absent both times) count as
    // equal. In that case the cached spanned text is reused.
    if (!Objects.equals(cachedText, currentText)) {
      // Slot 4 is read again here to get the instance stored as the new cache value. It is
      // separate from currentText, although both point to the same table.
      TextData newText = new TextData();
      short newTextOffset =
          textComponent.vtableSize > 4
              ? textComponent.buffer.getShort(textComponent.vtableStart + 4)
              : 0;
      if (newTextOffset != 0) {
        int fieldPosition = newTextOffset + textComponent.position;
        int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
        newText.position = tablePosition;
        newText.buffer = textComponent.buffer;
        newText.vtableStart = tablePosition - newText.buffer.getInt(tablePosition);
        newText.vtableSize = newText.buffer.getShort(newText.vtableStart);
      } else {
        newText = null;
      }
      // The cache key is updated before the rebuild, so text and subtext always describe the same
      // table once this branch finishes.
      text.set(newText);
      TextData spannedText = new TextData();
      short spannedTextOffset =
          textComponent.vtableSize > 4
              ? textComponent.buffer.getShort(textComponent.vtableStart + 4)
              : 0;
      if (spannedTextOffset != 0) {
        int fieldPosition = spannedTextOffset + textComponent.position;
        int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
        spannedText.position = tablePosition;
        spannedText.buffer = textComponent.buffer;
        spannedText.vtableStart = tablePosition - spannedText.buffer.getInt(tablePosition);
        spannedText.vtableSize = spannedText.buffer.getShort(spannedText.vtableStart);
      } else {
        spannedText = null;
      }
      subtextStr =
          buildSpannedText(
              context,
              spannedText,
              clickHandler,
              imageLoader,
              reporter,
              extensionHandler);
      // The rebuilt text is stored so the next call with equal data takes the else branch.
      subtext.set(subtextStr);
    } else {
      // Relies on subtext holding a CharSequence whenever text holds the current table, which both
      // fillSpanReferences and the branch above ensure.
      subtextStr = (CharSequence) subtext.get();
    }

    Object cachedLabel = label.get();
    // Reads the nested table referenced by vtable slot 8.
    TextData currentLabel = new TextData();
    short currentLabelOffset =
        textComponent.vtableSize > 8
            ? textComponent.buffer.getShort(textComponent.vtableStart + 8)
            : 0;
    if (currentLabelOffset != 0) {
      int fieldPosition = currentLabelOffset + textComponent.position;
      int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
      currentLabel.position = tablePosition;
      currentLabel.buffer = textComponent.buffer;
      currentLabel.vtableStart = tablePosition - currentLabel.buffer.getInt(tablePosition);
      currentLabel.vtableSize = currentLabel.buffer.getShort(currentLabel.vtableStart);
    } else {
      currentLabel = null;
    }
    CharSequence detailStr;
    // This repeats the text/subtext caching for label/detail. Both are keyed on slot 8, and the
    // result becomes the layout's detail text.
    if (!Objects.equals(cachedLabel, currentLabel)) {
      TextData newLabel = new TextData();
      short newLabelOffset =
          textComponent.vtableSize > 8
              ? textComponent.buffer.getShort(textComponent.vtableStart + 8)
              : 0;
      if (newLabelOffset != 0) {
        int fieldPosition = newLabelOffset + textComponent.position;
        int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
        newLabel.position = tablePosition;
        newLabel.buffer = textComponent.buffer;
        newLabel.vtableStart = tablePosition - newLabel.buffer.getInt(tablePosition);
        newLabel.vtableSize = newLabel.buffer.getShort(newLabel.vtableStart);
      } else {
        newLabel = null;
      }
      label.set(newLabel);
      TextData spannedLabel = new TextData();
      short spannedLabelOffset =
          textComponent.vtableSize > 8
              ? textComponent.buffer.getShort(textComponent.vtableStart + 8)
              : 0;
      if (spannedLabelOffset != 0) {
        int fieldPosition = spannedLabelOffset + textComponent.position;
        int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
        spannedLabel.position = tablePosition;
        spannedLabel.buffer = textComponent.buffer;
        spannedLabel.vtableStart = tablePosition - spannedLabel.buffer.getInt(tablePosition);
        spannedLabel.vtableSize = spannedLabel.buffer.getShort(spannedLabel.vtableStart);
      } else {
        spannedLabel = null;
      }
      detailStr =
          buildSpannedText(
              context,
              spannedLabel,
              clickHandler,
              imageLoader,
              reporter,
              extensionHandler);
      detail.set(detailStr);
    } else {
      detailStr = (CharSequence) detail.get();
    }

    TextLayoutBuilder layoutBuilder = new TextLayoutBuilder();
    layoutBuilder.init(context, new TextLayoutParams());
    layoutBuilder.params.text = subtextStr;
    layoutBuilder.requiredProps.set(0);

    TextLayoutParams params = layoutBuilder.params;
    ResourceHolder resourceHolder = layoutBuilder.resourceHolder;
    // The resource holder's attribute array is reused with index 0 overwritten, so the theme
    // lookup resolves only textColorLink.
    int[] attrs = resourceHolder.attrs;
    attrs[0] = android.R.attr.textColorLink;
    TypedArray typedArray = resourceHolder.theme.obtainStyledAttributes(attrs);
    int color;
    try {
      // Falls back to 0 when the theme does not define a link color.
      color = typedArray.getColor(0, 0);
    } finally {
      // Recycling in finally returns the TypedArray to the framework even if getColor throws.
      typedArray.recycle();
    }
    params.linkColor = color;

    // Only positive counts are applied, and the long value is narrowed to int. Zero or negative
    // leaves the builder's default.
    if (textComponent.maxLines() > 0) {
      long maxLines = textComponent.maxLines();
      layoutBuilder.params.maxLines = (int) maxLines;
    }
    // Style settings come from the same slot-4 table that supplies the main text.
    TextData style = new TextData();
    short styleOffset =
        textComponent.vtableSize > 4
            ? textComponent.buffer.getShort(textComponent.vtableStart + 4)
            : 0;
    if (styleOffset != 0) {
      int fieldPosition = styleOffset + textComponent.position;
      int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
      style.position = tablePosition;
      style.buffer = textComponent.buffer;
      style.vtableStart = tablePosition - style.buffer.getInt(tablePosition);
      style.vtableSize = style.buffer.getShort(style.vtableStart);
    } else {
      style = null;
    }
    if (style != null) {
      // td is assigned only when slot 4 is present. That is the same condition that made style
      // non-null, so td is set for the reads below.
      TextData td = null;
      TextData styleData = new TextData();
      short styleDataOffset =
          textComponent.vtableSize > 4
              ? textComponent.buffer.getShort(textComponent.vtableStart + 4)
              : 0;
      if (styleDataOffset != 0) {
        int fieldPosition = styleDataOffset + textComponent.position;
        int tablePosition = fieldPosition + textComponent.buffer.getInt(fieldPosition);
        styleData.position = tablePosition;
        styleData.buffer = textComponent.buffer;
        styleData.vtableStart = tablePosition - styleData.buffer.getInt(tablePosition);
        styleData.vtableSize = styleData.buffer.getShort(styleData.vtableStart);
        td = styleData;
      }
      // Maps the alignment int at slot 8: 1 gives 5, 2 gives 6, 3 gives 7, and every other value,
      // including an absent field (0), gives 3.
      short alignmentOffset = td.vtableSize > 8 ? td.buffer.getShort(td.vtableStart + 8) : 0;
      int alignment = alignmentOffset != 0 ? td.buffer.getInt(alignmentOffset + td.position) : 0;
      if (alignment != 1) {
        if (alignment != 2) {
          if (alignment != 3) {
            layoutBuilder.params.alignment = 3;
          } else {
            layoutBuilder.params.alignment = 7;
          }
        } else {
          layoutBuilder.params.alignment = 6;
        }
      } else {
        layoutBuilder.params.alignment = 5;
      }
      // A zero or absent size at slot 6 leaves textSize at its default. Otherwise the size is
      // scaled by scaledDensity and rounded half away from zero. Examples: 14 at 2.0 gives 28.0,
      // which becomes 28; 10.3 at 1.5 gives 15.45, which becomes 15.
      short sizeOffset = td.vtableSize > 6 ? td.buffer.getShort(td.vtableStart + 6) : 0;
      if ((sizeOffset != 0 ? td.buffer.getFloat(sizeOffset + td.position) : 0.0f) != 0.0f) {
        short textSizeOffset = td.vtableSize > 6 ? td.buffer.getShort(td.vtableStart + 6) : 0;
        float d = textSizeOffset != 0 ? td.buffer.getFloat(textSizeOffset + td.position) : 0.0f;
        TextLayoutParams textLayoutParams = layoutBuilder.params;
        float f =
            layoutBuilder.resourceHolder.resources.getDisplayMetrics().scaledDensity * d;
        textLayoutParams.textSize = f > 0.0f ? (int) (0.5d + f) : (int) (-0.5d + f);
      }
      // Single line is on only when slot 16 is present and its byte is nonzero.
      short singleLineOffset = td.vtableSize > 16 ? td.buffer.getShort(td.vtableStart + 16) : 0;
      layoutBuilder.params.singleLine =
          ((singleLineOffset != 0) && (td.buffer.get(singleLineOffset + td.position) != 0));
      short modeOffset = td.vtableSize > 10 ? td.buffer.getShort(td.vtableStart + 10) : 0;
      // A value of 1 in slot 10 switches truncationMode to 1. Any other value leaves the builder's
      // default.
      if ((modeOffset != 0) && (td.buffer.getInt(modeOffset + td.position) == 1)) {
        layoutBuilder.params.truncationMode = 1;
      }
      // Slot 10 also picks the ellipsis position: 3 gives START, 5 gives MIDDLE, and everything
      // else, including 1 and absent, gives END.
      short truncationOffset = td.vtableSize > 10 ? td.buffer.getShort(td.vtableStart + 10) : 0;
      int truncation =
          truncationOffset != 0 ? td.buffer.getInt(truncationOffset + td.position) : 0;
      if (truncation != 3) {
        if (truncation != 5) {
          layoutBuilder.params.ellipsize = TextUtils.TruncateAt.END;
        } else {
          layoutBuilder.params.ellipsize = TextUtils.TruncateAt.MIDDLE;
        }
      } else {
        layoutBuilder.params.ellipsize = TextUtils.TruncateAt.START;
      }
    }
    // Empty detail, which is what buildSpannedText yields for a missing label table, leaves
    // detailText unset.
    if (!TextUtils.isEmpty(detailStr)) {
      layoutBuilder.params.detailText = detailStr;
    }
    TextLayoutBuilder.checkRequiredProps(
        1, layoutBuilder.requiredProps, layoutBuilder.requiredPropNames);
    // Only the parameters are returned, and the builder itself is discarded.
    return layoutBuilder.params;
  }

  /** Builds spanned text from {@link TextData}; an empty string when there is no text. */
  public static CharSequence buildSpannedText(
      ComponentContext context,
      TextData textData,
      ClickHandler clickHandler,
      ImageLoader imageLoader,
      ErrorReporter reporter,
      Map<Integer, Pair<ExtensionSpanConverter, ExtensionParser>> extensionHandler) {
    // Null data falls through to the empty string at the end.
    if (textData != null) {
      // One instance is created per call and handed to every ClickableRunSpan built below.
      ConverterUtils utils = new ConverterUtils(reporter);
      // The string field is reached through a relative offset. A length int sits at the target,
      // and the UTF-8 bytes follow it. Example: a target of 500 with length 5 decodes bytes 504 to
      // 508.
      short textOffset =
          textData.vtableSize > 4 ? textData.buffer.getShort(textData.vtableStart + 4) : 0;
      String text;
      if (textOffset == 0) {
        text = null;
      } else {
        int fieldPosition = textOffset + textData.position;
        int stringPosition = fieldPosition + textData.buffer.getInt(fieldPosition);
        int length = textData.buffer.getInt(stringPosition);
        text = textData.utf8.decode(textData.buffer, stringPosition + 4, length);
      }
      // Absent or empty text also ends with the empty string, so callers never receive null.
      if (!TextUtils.isEmpty(text)) {
        Context androidContext = context.getAndroidContext();
        // The style-run vector is at slot 14. Its element count is the int at the vector start,
        // reached by following the field's relative offset.
        short styleRunsOffset =
            textData.vtableSize > 14 ? textData.buffer.getShort(textData.vtableStart + 14) : 0;
        int styleRunCount = 0;
        if (styleRunsOffset != 0) {
          int vectorPosition = styleRunsOffset + textData.position;
          styleRunCount =
              textData.buffer.getInt(vectorPosition + textData.buffer.getInt(vectorPosition));
        }
        // The click-run vector is at slot 12, and its count is read the same way as the style
        // runs.
        short clickRunsOffset =
            textData.vtableSize > 12 ? textData.buffer.getShort(textData.vtableStart + 12) : 0;
        int clickRunCount = 0;
        if (clickRunsOffset != 0) {
          int vectorPosition = clickRunsOffset + textData.position;
          clickRunCount =
              textData.buffer.getInt(vectorPosition + textData.buffer.getInt(vectorPosition));
        }
        // Plain text is returned as is unless there are style runs or click runs.
        if ((styleRunCount != 0) || (clickRunCount != 0)) {
          // Click spans are applied first and style spans after, all on this one SpannableString.
          SpannableString spannableString = SpannableString.valueOf(text);
          for (int i = 0; i < clickRunCount; i++) {
            ClickableRun url =
                textData.clickableRun(new ClickableRun(), i);
            ExtensionData props = new ExtensionData();
            // A click run is kept only when it has a table at slot 8 or, failing that, at slot 10.
            // With both absent, no span is added for it.
            short propsOffset = url.vtableSize > 8 ? url.buffer.getShort(url.vtableStart + 8) : 0;
            if (propsOffset != 0) {
              int fieldPosition = propsOffset + url.position;
              int tablePosition = fieldPosition + url.buffer.getInt(fieldPosition);
              props.position = tablePosition;
              props.buffer = url.buffer;
              props.vtableStart = tablePosition - props.buffer.getInt(tablePosition);
              props.vtableSize = props.buffer.getShort(props.vtableStart);
            } else {
              props = null;
            }
            if (props == null) {
              ExtensionData style = new ExtensionData();
              short styleOffset =
                  url.vtableSize > 10 ? url.buffer.getShort(url.vtableStart + 10) : 0;
              if (styleOffset != 0) {
                int fieldPosition = styleOffset + url.position;
                int tablePosition = fieldPosition + url.buffer.getInt(fieldPosition);
                style.position = tablePosition;
                style.buffer = url.buffer;
                style.vtableStart = tablePosition - style.buffer.getInt(tablePosition);
                style.vtableSize = style.buffer.getShort(style.vtableStart);
              } else {
                style = null;
              }
              if (style == null) {
                // No style. Skip.
                continue;
              }
            }
            // applySpan takes a start and a length, not an end index.
            applySpan(spannableString,
                new ClickableRunSpan(url, clickHandler, utils),
                (int) url.start(), (int) url.length());
          }
          // Style runs.
          for (int i = 0; i < styleRunCount; i++) {
            StyleRun styledRun =
                textData.styleRun(new StyleRun(), i);
            // Text color
            if (styledRun.color() != 0) {
              // A color of 0 counts as unset and adds no span. The stored value is narrowed to an
              // int color.
              applySpan(
                  spannableString,
                  new ForegroundColorSpan((int) styledRun.color()),
                  (int) styledRun.start(),
                  (int) styledRun.length());
            }
            // Text size
            short sizeOffset =
                styledRun.vtableSize > 10
                    ? styledRun.buffer.getShort(styledRun.vtableStart + 10)
                    : 0;
            // Zero or absent size at slot 10 adds no span. AbsoluteSizeSpan is given pixels (dip
            // false): 12 at scaledDensity 3.0 becomes 36 px.
            if ((sizeOffset != 0
                    ? styledRun.buffer.getFloat(sizeOffset + styledRun.position)
                    : 0.0f)
                != 0.0f) {
              short textSizeOffset =
                  styledRun.vtableSize > 10
                      ? styledRun.buffer.getShort(styledRun.vtableStart + 10)
                      : 0;
              float size =
                  textSizeOffset != 0
                      ? styledRun.buffer.getFloat(textSizeOffset + styledRun.position)
                      : 0.0f;
              applySpan(
                  spannableString,
                  new AbsoluteSizeSpan(
                      Math.round(
                          size * androidContext.getResources()
                          .getDisplayMetrics().scaledDensity),
                      false),
                  (int) styledRun.start(),
                  (int) styledRun.length());
            }
            // Font
            short fontOffset =
                styledRun.vtableSize > 8
                    ? styledRun.buffer.getShort(styledRun.vtableStart + 8)
                    : 0;
            // The font string at slot 8 is decoded the same way as the main text and serves as the
            // cache key.
            String fontUrl;
            if (fontOffset == 0) {
              fontUrl = null;
            } else {
              int fieldPosition = fontOffset + styledRun.position;
              int stringPosition = fieldPosition + styledRun.buffer.getInt(fieldPosition);
              int length = styledRun.buffer.getInt(stringPosition);
              fontUrl = styledRun.utf8.decode(styledRun.buffer, stringPosition + 4, length);
            }
            if (fontUrl != null) {
              Typeface typeface = null;
              FutureTask<Typeface> typefaceTask;
              // Looking up and inserting under one lock ensures concurrent callers for the same
              // URL share one FutureTask.
              synchronized (TextComponentFlatSpec.fontFutures) {
                typefaceTask = TextComponentFlatSpec.fontFutures.get(fontUrl);
                if (typefaceTask == null) {
                  Callable<Typeface> typefaceCallable =
                    new FontLoadTask(imageLoader, androidContext, fontUrl);
                  typefaceTask = new FutureTask<Typeface>(typefaceCallable);
                  TextComponentFlatSpec.fontFutures.put(fontUrl, typefaceTask);
                }
              }
              // The load runs on the calling thread. FutureTask.run does nothing once the task has
              // started or finished, so only the first caller loads, and the others block in get
              // until it completes.
              typefaceTask.run();
              try {
                typeface = typefaceTask.get();
              } catch (InterruptedException e) {
                // On failure the error is reported with code 13 and the URL appended directly
                // after the message. typeface stays null, so the run gets no font span.
                reporter.report(
                    13,
                    String.valueOf(fontUrl).length() != 0
                        ? " Font fetching future task failed".concat(
                            String.valueOf(fontUrl))
                        : new String(" Font fetching future task failed"),
                    e);
              } catch (ExecutionException e) {
                reporter.report(
                    13,
                    String.valueOf(fontUrl).length() != 0
                        ? " Font fetching future task failed".concat(
                            String.valueOf(fontUrl))
                        : new String(" Font fetching future task failed"),
                    e);
              }

              if (typeface != null) {
                // The span applies the loaded Typeface, and the URL fills the family-name
                // argument.
                applySpan(spannableString,
                    new CustomTypefaceSpan(fontUrl, typeface),
                    (int) styledRun.start(), (int) styledRun.length());
              }
            }

            // Underline styling for decoration values 2 and 3.
            short annotationOffset =
                styledRun.vtableSize > 14
                    ? styledRun.buffer.getShort(styledRun.vtableStart + 14)
                    : 0;
            // Decoration int at slot 14; only the values 2 and 3 add an underline.
            int textAnnotation = (annotationOffset != 0
                   ? styledRun.buffer.getInt(annotationOffset + styledRun.position) : 0);
            if (textAnnotation == 2 || textAnnotation == 3) {
              applySpan(spannableString, new UnderlineSpan(),
                  (int) styledRun.start(), (int) styledRun.length());
            }

            // Spans provided by extensions.
            ExtensionList spec = new ExtensionList();
            // The extension list table sits at slot 16, and its vector of extension tables is at
            // slot 4.
            short specOffset =
                styledRun.vtableSize > 16
                    ? styledRun.buffer.getShort(styledRun.vtableStart + 16)
                    : 0;
            if (specOffset != 0) {
              int fieldPosition = specOffset + styledRun.position;
              int tablePosition = fieldPosition + styledRun.buffer.getInt(fieldPosition);
              spec.position = tablePosition;
              spec.buffer = styledRun.buffer;
              spec.vtableStart = tablePosition - spec.buffer.getInt(tablePosition);
              spec.vtableSize = spec.buffer.getShort(spec.vtableStart);
            } else {
              spec = null;
            }
            if (spec != null) {
              short listOffset = spec.vtableSize > 4 ? spec.buffer.getShort(spec.vtableStart + 4) : 0;
              int count = 0;
              if (listOffset != 0) {
                int vectorPosition = listOffset + spec.position;
                count = spec.buffer.getInt(vectorPosition + spec.buffer.getInt(vectorPosition));
              }
              for (int j = 0; j < count; ++j) {
                ExtensionData extensibleProto = new ExtensionData();
                if (listOffset == 0) {
                  extensibleProto = null;
                } else {
                  int vectorPosition = listOffset + spec.position;
                  // Element j sits after the vector's 4-byte length at 4*j bytes. Example: j = 2
                  // reads vectorStart + 12. Each element is a relative offset to an extension
                  // table.
                  int elementPosition =
                      vectorPosition + spec.buffer.getInt(vectorPosition) + 4 + (j << 2);
                  int tablePosition = elementPosition + spec.buffer.getInt(elementPosition);
                  extensibleProto.position = tablePosition;
                  extensibleProto.buffer = spec.buffer;
                  extensibleProto.vtableStart =
                      tablePosition - extensibleProto.buffer.getInt(tablePosition);
                  extensibleProto.vtableSize =
                      extensibleProto.buffer.getShort(extensibleProto.vtableStart);
                }
                short formatOffset =
                    extensibleProto.vtableSize > 8
                        ? extensibleProto.buffer.getShort(extensibleProto.vtableStart + 8)
                        : 0;
                // The format int at slot 8 selects handling, and only 2 is supported. The id int
                // at slot 4 is used both for the converter lookup and for error messages.
                int protoType = formatOffset != 0
                    ? extensibleProto.buffer.getInt(formatOffset + extensibleProto.position)
                    : 0;
                short idOffset =
                    extensibleProto.vtableSize > 4
                        ? extensibleProto.buffer.getShort(extensibleProto.vtableStart + 4)
                        : 0;
                if (protoType == 2) {
                  int extensionId = (idOffset != 0 ? extensibleProto.buffer
                      .getInt(idOffset + extensibleProto.position) : 0);
                  // Lookup by extension id in the caller-supplied map. A missing id reports an
                  // error instead of throwing.
                  Pair<ExtensionSpanConverter, ExtensionParser> extensionPair =
                      extensionHandler.get(extensionId);
                  if (extensionPair != null) {
                    try {
                      // Parse the extension message and build its span.
                      ExtensionSpanConverter converterExtension = extensionPair.first;
                      // The bytes of the field at slot 6 are parsed into the pair's parser, and
                      // checkFullyRead then runs on the input. buildSpan receives no arguments
                      // here, and a null span adds nothing.
                      ProtoInput input =
                          ProtoInput.fromBuffer(extensibleProto.fieldAsByteBuffer(6));
                      extensionPair.second.parse(
                          input,
                          ExtensionRegistries.registry);
                      input.checkFullyRead();
                      Object span = converterExtension.buildSpan();
                      if (span != null) {
                        applySpan(spannableString, span,
                            (int) styledRun.start(), (int) styledRun.length());
                      }
                    } catch (InvalidProtocolBufferException e) {
                      // Only InvalidProtocolBufferException is caught and reported with the id.
                      // Any other exception propagates out of buildSpannedText.
                      int extensionId1 = (idOffset != 0 ? extensibleProto.buffer
                          .getInt(idOffset + extensibleProto.position)
                           : 0);
                      StringBuilder sb = new StringBuilder(88);
                      sb.append(
                          "Failed to set PB Style Run Extension in TextComponentFlatSpec. Extension id: ");
                      sb.append(extensionId1);
                      reporter.report(13, sb.toString(), e);
                    }
                  } else {
                    int extensionId2 = (idOffset != 0 ? extensibleProto.buffer
                        .getInt(idOffset + extensibleProto.position)
                         : 0);
                    StringBuilder sb2 = new StringBuilder(62);
                    sb2.append(
                        "TextComponentFlatSpec: No converter for extension: ");
                    sb2.append(extensionId2);
                    // Reported without a throwable. The loop goes on with the next extension.
                    reporter.report(13, sb2.toString(), null);
                  }
                } else {
                  int extensionId3 = (idOffset != 0 ? extensibleProto.buffer
                      .getInt(idOffset + extensibleProto.position) : 0);
                  StringBuilder sb3 = new StringBuilder(69);
                  sb3.append(
                      "TextComponentFlatSpec: extension with unsupported format: ");
                  sb3.append(extensionId3);
                  // Formats other than 2 are reported and skipped.
                  reporter.report(13, sb3.toString(), null);
                }
              }
            }
          }
          // Returned only when at least one run vector was non-empty. Otherwise the plain decoded
          // String is returned.
          return spannableString;
        }
        return text;
      }
    }
    return "";
  }

  /**
   * The end argument is a length. start is clamped to the range 0 to the text length, and a
   * non-positive length extends to the end of the text. Examples with text length 10: start 4,
   * length 3 gives 4 to 7; start 4, length 0 gives 4 to 10; start 12 gives 10 to 10, which is
   * skipped.
   */
  private static void applySpan(SpannableString spannableString,
      Object span, int start, int end) {
    start = start >= 0 ? Math.min(start, spannableString.length()) : 0;
    end = end > 0 ? Math.min(start + end, spannableString.length())
        : spannableString.length();
    if (start != end) {
      spannableString.setSpan(span, start, end,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
  }

  /**
   * A TypefaceSpan that applies an already loaded Typeface. It overrides both draw and measure
   * state so measured widths match the drawn glyphs. A null typeface leaves the paint unchanged.
   */
  private static final class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
      super(family);
      this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
      if (typeface != null) {
        drawState.setTypeface(typeface);
      }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
      if (typeface != null) {
        paint.setTypeface(typeface);
      }
    }
  }
}
