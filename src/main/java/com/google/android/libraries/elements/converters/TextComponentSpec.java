/*
 * Turns text protos into spanned CharSequences and text layout parameters for a Litho component.
 * bindTextRefs seeds four references with the primary and secondary protos and their converted
 * text. buildText compares the current protos with the stored ones, reconverts only those that
 * changed, and fills a TextLayoutBuilder with the text, link colour, alignment, size and
 * truncation. toCharSequence maps proto spans and runs to Android spans through setSpanClamped,
 * and fetches custom fonts once per name through a shared cache of FutureTasks.
 */
package com.google.android.libraries.elements.converters;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AtomicReferenceHolder;
import unnamed.ClickHandler;
import unnamed.ClickableSpanWrapper;
import unnamed.ErrorReporter;
import unnamed.FontFetchCallable;
import unnamed.ImageLoader;
import unnamed.ResourceHolder;
import unnamed.RunProto;
import unnamed.SpanProto;
import unnamed.TextComponentProto;
import unnamed.TextComponentResult;
import unnamed.TextLayoutBuilder;
import unnamed.TextLayoutParams;
import unnamed.TextProto;

public final class TextComponentSpec
{
  /**
   * Maps font name to a FutureTask of Typeface, shared across callers and threads; a failed task
   * stays in the map, so later lookups of that name fail and report again without refetching.
   */
  private static final Map typefaceCache = Collections.synchronizedMap(new HashMap());
  
  /**
   * References 1 and 2 hold the last primary and secondary protos seen, and 3 and 4 hold their
   * converted text; a proto equal to the stored one reuses the stored CharSequence.
   */
  public static TextComponentResult buildText(ComponentContext paramComponentContext, TextComponentProto paramTextComponentProto, ClickHandler paramClickHandler, ImageLoader paramImageLoader, ErrorReporter paramErrorReporter, AtomicReference paramAtomicReference1, AtomicReference paramAtomicReference2, AtomicReference paramAtomicReference3, AtomicReference paramAtomicReference4)
  {
    CharSequence localCharSequence;
    if (!Objects.equals(paramAtomicReference1.get(), paramTextComponentProto.primaryText))
    {
      paramAtomicReference1.set(paramTextComponentProto.primaryText);
      localCharSequence = toCharSequence(paramComponentContext, paramTextComponentProto.primaryText, paramClickHandler, paramImageLoader, paramErrorReporter);
      paramAtomicReference3.set(localCharSequence);
    }
    else
    {
      localCharSequence = (CharSequence)paramAtomicReference3.get();
    }
    CharSequence localSecondaryCharSequence;
    if (!Objects.equals(paramAtomicReference2.get(), paramTextComponentProto.secondaryText))
    {
      paramAtomicReference2.set(paramTextComponentProto.secondaryText);
      localSecondaryCharSequence = toCharSequence(paramComponentContext, paramTextComponentProto.secondaryText, paramClickHandler, paramImageLoader, paramErrorReporter);
      paramAtomicReference4.set(localSecondaryCharSequence);
    }
    else
    {
      localSecondaryCharSequence = (CharSequence)paramAtomicReference4.get();
    }
    TextLayoutBuilder localBuilder = new TextLayoutBuilder();
    localBuilder.setup(paramComponentContext, new TextLayoutParams());
    localBuilder.params.text = localCharSequence;
    // Bit 0 of setFlags is set right after the text is assigned; checkRequired below is passed 1
    // and these flags.
    localBuilder.setFlags.set(0);
    TextLayoutParams localParams = localBuilder.params;
    ResourceHolder localResources = localBuilder.resources;
    int[] localAttrs = localResources.attrBuffer;
    // The link colour comes from the theme's textColorLink, and is 0 when the theme defines none.
    localAttrs[0] = android.R.attr.textColorLink;
    TypedArray localTypedArray = localResources.context.obtainStyledAttributes(localAttrs);
    int color;
    try
    {
      color = localTypedArray.getColor(0, 0);
    }
    finally
    {
      localTypedArray.recycle();
    }
    localParams.linkColor = color;
    // A maxLines of zero or less leaves the builder's default in place.
    if (paramTextComponentProto.maxLines > 0) {
      localBuilder.params.maxLines = paramTextComponentProto.maxLines;
    }
    TextProto primaryText = paramTextComponentProto.primaryText;
    if (primaryText != null)
    {
      // Proto alignments 1, 2 and 3 become layout values 5, 6 and 7; any other value, including 0,
      // becomes 3.
      switch (primaryText.alignment)
      {
      default: 
        localBuilder.params.alignment = 3;
        break;
      case 1: 
        localBuilder.params.alignment = 5;
        break;
      case 2: 
        localBuilder.params.alignment = 6;
        break;
      case 3: 
        localBuilder.params.alignment = 7;
      }
      if (primaryText.textSize != 0.0F)
      {
        // textSize is in sp and is converted to pixels with scaledDensity, e.g. 14 at 2.625 gives
        // 36.75, stored as 37.
        float f = primaryText.textSize * localBuilder.resources.resources.getDisplayMetrics().scaledDensity;
        // round half away from zero
        if (f > 0.0F) {
          localBuilder.params.textSize = ((int)(f + 0.5D));
        } else {
          localBuilder.params.textSize = ((int)(f + -0.5D));
        }
      }
      localBuilder.params.emphasized = primaryText.emphasized;
      // Mode 1 also sets lineMode 1 and ellipsizes at the end; 3 ellipsizes at the start, 5 in the
      // middle, and every other mode at the end.
      switch (primaryText.truncateMode)
      {
      default: 
        localBuilder.params.ellipsize = TextUtils.TruncateAt.END;
        break;
      case 1: 
        localBuilder.params.lineMode = 1;
        localBuilder.params.ellipsize = TextUtils.TruncateAt.END;
        break;
      case 3: 
        localBuilder.params.ellipsize = TextUtils.TruncateAt.START;
        break;
      case 5: 
        localBuilder.params.ellipsize = TextUtils.TruncateAt.MIDDLE;
      }
      // Only spans on the primary text set hasSpans; runs alone do not set it.
      if ((primaryText.spans != null) && (primaryText.spans.length != 0)) {
        localBuilder.params.hasSpans = true;
      }
    }
    // Secondary text that is empty, including a null proto converted to "", leaves the field
    // unset.
    if (!TextUtils.isEmpty(localSecondaryCharSequence)) {
      localBuilder.params.secondaryText = localSecondaryCharSequence;
    }
    TextLayoutBuilder.checkRequired(1, localBuilder.setFlags, localBuilder.fieldNames);
    return localBuilder.params;
  }
  
  /**
   * Returns "" for a null proto, or for one with no runs, no spans and empty text. Plain text with
   * neither runs nor spans is returned as is; anything else becomes a SpannableString. Spans with
   * a click action or link become clickable, and each run can add colour, absolute size, custom
   * typeface and underline spans over its range.
   */
  public static CharSequence toCharSequence(ComponentContext paramComponentContext, TextProto paramTextProto, ClickHandler paramClickHandler, ImageLoader paramImageLoader, ErrorReporter paramErrorReporter)
  {
    if (paramTextProto == null) {
      return "";
    }
    Context localContext = paramComponentContext.getAndroidContext();
    if ((paramTextProto.runs.length == 0) && (paramTextProto.spans.length == 0))
    {
      if (TextUtils.isEmpty(paramTextProto.text)) {
        return "";
      }
      return paramTextProto.text;
    }
    SpannableString localSpannableString = SpannableString.valueOf(paramTextProto.text);
    for (SpanProto localSpan : paramTextProto.spans)
    {
      if ((localSpan.clickAction != null) || (localSpan.link != null)) {
        setSpanClamped(localSpannableString, new ClickableSpanWrapper(localSpan, paramClickHandler), localSpan.start, localSpan.end);
      }
    }
    for (int j = 0; j < paramTextProto.runs.length; j++)
    {
      RunProto localRun = paramTextProto.runs[j];
      int k = localRun.color;
      // A colour of 0 is treated as unset, so fully transparent black cannot be applied.
      if (k != 0) {
        setSpanClamped(localSpannableString, new ForegroundColorSpan(k), localRun.start, localRun.end);
      }
      if (localRun.size != 0.0F)
      {
        float scaledDensity = localContext.getResources().getDisplayMetrics().scaledDensity;
        // Run size is in sp and is converted to pixels with Math.round; false marks the value as
        // pixels rather than dip.
        setSpanClamped(localSpannableString, new AbsoluteSizeSpan(Math.round(localRun.size * scaledDensity), false), localRun.start, localRun.end);
      }
      String fontName = localRun.fontName;
      if (fontName != null)
      {
        FutureTask localFutureTask;
        // one shared fetch task per font name
        synchronized (typefaceCache)
        {
          // The lock makes the get-then-put atomic, so two threads asking for a new name end up
          // with the same task.
          localFutureTask = (FutureTask)typefaceCache.get(fontName);
          if (localFutureTask == null)
          {
            localFutureTask = new FutureTask(new FontFetchCallable(paramImageLoader, localContext, fontName));
            typefaceCache.put(fontName, localFutureTask);
          }
        }
        // run performs the fetch on this thread only the first time; later or concurrent calls
        // return at once, and get blocks until the result is ready.
        localFutureTask.run();
        Typeface localTypeface;
        try
        {
          localTypeface = (Typeface)localFutureTask.get();
        }
        catch (InterruptedException|ExecutionException localException)
        {
          // After a failed fetch is reported, the run simply gets no typeface span.
          paramErrorReporter.report(13, " Font fetching future task failed" + fontName, localException);
          localTypeface = null;
        }
        if (localTypeface != null) {
          setSpanClamped(localSpannableString, new TextComponentSpec$CustomTypefaceSpan(localRun.fontName, localTypeface), localRun.start, localRun.end);
        }
      }
      k = localRun.underlineStyle;
      // Only underline styles 2 and 3 add an UnderlineSpan.
      if ((k == 2) || (k == 3)) {
        setSpanClamped(localSpannableString, new UnderlineSpan(), localRun.start, localRun.end);
      }
    }
    return localSpannableString;
  }
  
  /**
   * Clamps and applies a span; the second position is added to the start, so it acts as a length.
   * A negative start becomes 0, a start past the text becomes its length, and a length of zero or
   * less runs to the end of the text. With 10 characters: (3, 4) covers 3 to 7, (8, 5) covers 8 to
   * 10, (-2, 0) covers 0 to 10, and (12, 1) is empty and skipped.
   */
  private static void setSpanClamped(SpannableString paramSpannableString, Object paramObject, int paramInt1, int paramInt2)
  {
    int i;
    if (paramInt1 >= 0) {
      i = Math.min(paramInt1, paramSpannableString.length());
    } else {
      i = 0;
    }
    if (paramInt2 > 0) {
      paramInt1 = Math.min(paramInt2 + i, paramSpannableString.length());
    } else {
      paramInt1 = paramSpannableString.length();
    }
    if (i != paramInt1) {
      // 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge joins the span.
      paramSpannableString.setSpan(paramObject, i, paramInt1, 18);
    }
  }
  
  /**
   * Fills the four holders with new references: the primary and secondary protos, then their
   * converted text, in the same order buildText takes its references. Both conversions run now and
   * fetch any fonts they need.
   */
  public static void bindTextRefs(ComponentContext paramComponentContext, TextComponentProto paramTextComponentProto, ClickHandler paramClickHandler, ImageLoader paramImageLoader, ErrorReporter paramErrorReporter, AtomicReferenceHolder paramAtomicReferenceHolder1, AtomicReferenceHolder paramAtomicReferenceHolder2, AtomicReferenceHolder paramAtomicReferenceHolder3, AtomicReferenceHolder paramAtomicReferenceHolder4)
  {
    paramAtomicReferenceHolder1.value = new AtomicReference(paramTextComponentProto.primaryText);
    paramAtomicReferenceHolder2.value = new AtomicReference(paramTextComponentProto.secondaryText);
    paramAtomicReferenceHolder3.value = new AtomicReference(toCharSequence(paramComponentContext, paramTextComponentProto.primaryText, paramClickHandler, paramImageLoader, paramErrorReporter));
    paramAtomicReferenceHolder4.value = new AtomicReference(toCharSequence(paramComponentContext, paramTextComponentProto.secondaryText, paramClickHandler, paramImageLoader, paramErrorReporter));
  }
}
