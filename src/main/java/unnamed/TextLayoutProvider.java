/*
 * Builds Android text layouts from native paragraph handles, choosing between BoringLayout and
 * StaticLayout and applying line limits, truncation, font-size fitting and height clamping.
 * buildSimpleLayout turns a text type into a Paragraph, passes it to layoutParagraph with a line
 * limit read from the message, and releases the native paragraph afterwards. layoutParagraph reads
 * bits of the paragraph's flag word and native style values, may fit a font size from a dynamic
 * text config, and then picks direction, alignment and ellipsizing. It builds the layout through
 * createLayout and may call createLayout a second time after cutting the line count or splicing an
 * ellipsis into the text. createLayout reads render-config bytes through FlagServices and measures
 * into a per-thread BoringLayout.Metrics from METRICS_CACHE, which copyMetrics copies before any
 * layout receives it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import j$.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import libcore.io.Memory;

/**
 * Layout provider that delegates to the superclass only when a text type cannot be turned into a
 * Paragraph, and otherwise does all measuring itself through createLayout.
 */
public final class TextLayoutProvider extends LayoutProvider {
   public static final int DEFAULT_FLAGS;
   /**
    * Holds one BoringLayout.Metrics per thread, which createLayout passes to BoringLayout.isBoring
    * so a measurement allocates no new object; because the same object is refilled on the next
    * call on that thread, it must not be handed to a layout directly.
    */
   private static final ThreadLocal METRICS_CACHE;
   private final FontCache fontCache;
   /**
    * Same keys as the constructor's styleMap, with each Target2 value wrapped in a StateHolder5;
    * passed to every TextLayoutUtils.buildText and resolveDefault call.
    */
   private final Map styleMap2;

   static {
      DEFAULT_FLAGS = 0;
      METRICS_CACHE  = new MetricsThreadLocal();
   }

   /**
    * The superclass keeps the original arguments; this constructor only adds the font cache and
    * the rewrapped style map.
    */
   public TextLayoutProvider(FontProvider fontProvider, ElementsLogger elementsLogger, LayoutConfig2 layoutConfig2, Map styleMap) {
      super(fontProvider, elementsLogger, layoutConfig2, styleMap);
      this.fontCache = new FontCache(fontProvider);
      this.styleMap2 = new HashMap();
      // Copies every entry into styleMap2; keys are cast to Integer and values to Target2, so a
      // map holding other types fails here with a ClassCastException.
      Iterator objectIterator = styleMap.entrySet().iterator();

      while(objectIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)objectIterator.next();
         Target2 target2 = (Target2)entry.getValue();
         this.styleMap2.put((Integer)entry.getKey(), new StateHolder5(target2));
      }

   }

   /**
    * Field-by-field copy of the six public metric values, so a BoringLayout receives its own
    * object rather than the per-thread METRICS_CACHE instance that the next isBoring call on the
    * thread overwrites.
    */
   private static BoringLayout.Metrics copyMetrics(BoringLayout.Metrics metrics) {
      BoringLayout.Metrics copy = new BoringLayout.Metrics();
      copy.width = metrics.width;
      copy.top = metrics.top;
      copy.ascent = metrics.ascent;
      copy.descent = metrics.descent;
      copy.bottom = metrics.bottom;
      copy.leading = metrics.leading;
      return copy;
   }

   /**
    * Sets the StaticLayout break strategy from the paragraph's native wrap style, unless a
    * non-null num overrides it while the wrap style is 0.
    */
   private final static void applyBreakStrategy(StaticLayout.Builder builder, Paragraph paragraph, Integer num) {
      int wrapStyle = Paragraph.jniGetParagraphStyleTextWrapStyle(paragraph.paragraphHandle);
      // Maps wrap style 1 to strategy 2 (balanced) and wrap style 2 to strategy 1 (high quality);
      // any other wrap style keeps 0 (simple).
      int strategy = 0;
      if (num != null && wrapStyle == 0) {
         // An explicit strategy only applies when the paragraph leaves wrapping unspecified.
         builder.setBreakStrategy(num);
      } else {
         // Example: wrap style 1 skips the inner test and sets strategy 2, wrap style 2 sets 1,
         // and wrap style 0 with a null num stays at 0.
         if (wrapStyle != 1) {
            if (wrapStyle == 2) {
               strategy = 1;
            }
         } else {
            strategy = 2;
         }
         builder.setBreakStrategy(strategy);
      }
   }

   /**
    * Returns a BoringLayout when the text is single-line and fits, otherwise a StaticLayout;
    * maxHeight is the line count given to setMaxLines, and skipMaxLines leaves the line count
    * unbounded so callers can see every line before truncating by hand. num is the break-strategy
    * override for applyBreakStrategy.
    */
   private final static Layout createLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, TextDirectionHeuristic textDirectionHeuristic, boolean useDesiredWidth, boolean includePad, TextUtils.TruncateAt truncateAt, int maxHeight, boolean skipMaxLines, Paragraph paragraph, ElementsServices elementsServices, Integer num) {
      int defaultFlags = TextLayoutConstants.DEFAULT_FLAGS;
      NestedMessageBuilder flagConfig = FlagServices.renderConfig;
      // A byte of the render config at offset 134 selects between the two measuring branches
      // below; the config is loaded through FlagServices.getRenderConfig only when the static
      // field is still null.
      byte peekByte = Memory.peekByte((flagConfig == null ? FlagServices.getRenderConfig() : flagConfig).address + 134L);
      BoringLayout.Metrics metrics = null;
      // This branch turns on fallback line spacing in both BoringLayout (API 33 and up) and
      // StaticLayout; the else branch leaves it off.
      if (peekByte != 0) {
         // Below API 33 metrics stays null here, so this branch always ends in a StaticLayout on
         // older devices.
         if (Build.VERSION.SDK_INT >= 33) {
            metrics = BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics)TextLayoutProvider.METRICS_CACHE.get());
         }
         if (Build.VERSION.SDK_INT >= 33 && metrics != null) {
            // Example: a boring line measured at 80 px with width 100 gives a BoringLayout 100
            // wide; at 120 px it falls through to a StaticLayout that wraps at 100, unless the
            // caller asked for the desired width.
            if (metrics.width <= width || useDesiredWidth) {
               return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, copyMetrics(metrics), includePad, null, width, true);
            }
            // The text is boring but wider than width and desired width was not requested, so the
            // value is already false.
            useDesiredWidth = false;
         }
         // Below API 33 the desired width can only widen the layout, for example width 100 and
         // desired 130 give 130 while desired 70 keeps 100; from API 33 the desired width is used
         // as is.
         if (useDesiredWidth) {
            int desiredWidth = (int)Math.ceil(Layout.getDesiredWidth(charSequence, textPaint));
            width = Build.VERSION.SDK_INT < 33 ? Math.max(width, desiredWidth) : desiredWidth;
         }
         StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, width);
         obtain.setAlignment(alignment).setIncludePad(includePad).setEllipsize(truncateAt).setTextDirection(textDirectionHeuristic);
         // Lets lines containing glyphs from fallback fonts take those fonts' ascent and descent,
         // matching the BoringLayout call above.
         obtain.setUseLineSpacingFromFallbacks(true);
         // Native alignment value 4 turns on inter-word justification, which StaticLayout.Builder
         // supports only from API 29.
         if (Build.VERSION.SDK_INT >= 29 && Paragraph.jniGetParagraphStyleAlignment(paragraph.paragraphHandle) == 4) {
            obtain.setJustificationMode(1);
         }
         // Without this limit StaticLayout lays out every line, which is what the manual
         // truncation path in layoutParagraph needs to find where the text overflows.
         if (!skipMaxLines) {
            obtain.setMaxLines(maxHeight);
         }
         float defaultLineSpacing;
         // Bit 4096 of the paragraph flags decides whether a native line spacing exists; without
         // it no extra spacing is added.
         if ((paragraph.a & 4096) == 0) {
            defaultLineSpacing = 0.0f;
         } else {
            defaultLineSpacing = Paragraph.jniGetParagraphStyleLineSpacing(paragraph.paragraphHandle);
         }
         // The native spacing is multiplied by elementsServices.a() and passed as extra spacing,
         // with the multiplier fixed at 1.
         obtain.setLineSpacing(defaultLineSpacing * elementsServices.a(), 1.0f);
         // Break strategy is set last so an explicit num overrides only when the paragraph leaves
         // wrapping unspecified.
         applyBreakStrategy(obtain, paragraph, num);
         return obtain.build();
      } else {
         // This branch measures without fallback line spacing and, below API 33, only tries the
         // boring path for left-to-right heuristics.
         BoringLayout.Metrics metricsCast = (BoringLayout.Metrics)TextLayoutProvider.METRICS_CACHE.get();
         if (Build.VERSION.SDK_INT >= 33) {
            metrics = BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, false, metricsCast);
         } else if (Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.FIRSTSTRONG_LTR)
               || Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.LTR)) {
            // The older isBoring overload takes no direction heuristic, so it is only called when
            // the heuristic is FIRSTSTRONG_LTR or LTR; other directions go straight to
            // StaticLayout.
            metrics = BoringLayout.isBoring(charSequence, textPaint, metricsCast);
         }
         // Same fit test as the other branch: a boring text that fits, or any boring text when
         // desired width was requested, gets a BoringLayout at the given width.
         if (metrics != null) {
            if (metrics.width <= width || useDesiredWidth) {
               return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, copyMetrics(metrics), includePad);
            }
            useDesiredWidth = false;
         }
         // Unlike the other branch, the desired width replaces width even when it is smaller, so a
         // 70 px text with width 100 is laid out 70 wide.
         int layoutWidth = useDesiredWidth ? (int)Math.ceil(Layout.getDesiredWidth(charSequence, textPaint)) : width;
         StaticLayout.Builder obtain2 = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, layoutWidth);
         obtain2.setAlignment(alignment).setIncludePad(includePad).setEllipsize(truncateAt).setTextDirection(textDirectionHeuristic);
         if (Build.VERSION.SDK_INT >= 29 && Paragraph.jniGetParagraphStyleAlignment(paragraph.paragraphHandle) == 4) {
            obtain2.setJustificationMode(1);
         }
         if (!skipMaxLines) {
            obtain2.setMaxLines(maxHeight);
         }
         float defaultLineSpacing2;
         if ((paragraph.a & 4096) == 0) {
            defaultLineSpacing2 = 0.0f;
         } else {
            defaultLineSpacing2 = Paragraph.jniGetParagraphStyleLineSpacing(paragraph.paragraphHandle);
         }
         obtain2.setLineSpacing(defaultLineSpacing2 * elementsServices.a(), 1.0f);
         applyBreakStrategy(obtain2, paragraph, num);
         return obtain2.build();
      }
   }

   @Override
   public final Layout buildSimpleLayout(TextTypeOuterClass$TextType textType, ActionHandler actionHandler, int widthSpec, ElementsServices elementsServices, boolean isRtl) {
      // A null Paragraph means the text type cannot be handled here, so the superclass builds the
      // layout.
      Paragraph createFromTextType = Paragraph.createFromTextType(textType);
      if (createFromTextType == null) {
         return super.buildSimpleLayout(textType, actionHandler, widthSpec, elementsServices, isRtl);
      } else {
         try {
            // Line limit from the text type when its presence bit is set, otherwise one line.
            return this.layoutParagraph(createFromTextType,
                  (Memory.peekByte(textType.c + 8L) & 2) != 0
                        ? Memory.peekInt(textType.c + (TextTypeOffsets.alternateLayout ? 12L : 16L), false) : 1,
                  actionHandler, widthSpec, 0, elementsServices, isRtl);
         } finally {
            // The native paragraph is freed even if layout throws, and the handle is zeroed so
            // later native calls on this object see 0 rather than a freed pointer.
            Paragraph.jniReleaseParagraph(createFromTextType.paragraphHandle);
            createFromTextType.paragraphHandle = 0L;
         }
      }
   }

   @Override
   public final boolean isEmptyText(TextTypeOuterClass$TextType textType) {
      // Delegates to Paragraph so emptiness is judged on the native text type rather than on built
      // text.
      return Paragraph.isEmptyTextType(textType);
   }

   /**
    * Lays out one paragraph: maxLines of 0 or less means no limit, widthSpec and heightSpec are
    * measure specs, and a heightSpec of 0 skips height clamping. The caller owns the paragraph and
    * releases it; only the truncated-alt paragraph opened here is released here.
    */
   public final Layout layoutParagraph(Paragraph paragraph, int maxLines, ActionHandler actionHandler, int widthSpec, int heightSpec, ElementsServices elementsServices, boolean isRtl) {
      // Base paint for the fixed-size path; the dynamic path fetches its own copy of the same
      // value.
      TextPaint textPaint = (TextPaint) elementsServices.w().get();
      NestedMessageBuilder flagConfig = FlagServices.renderConfig;
      // A render-config byte at offset 30 gates the custom and line-break truncation modes and
      // chooses how the ellipsis position is found further down.
      boolean value = Memory.peekByte((flagConfig == null ? FlagServices.getRenderConfig() : flagConfig).address + 30L) != 0;
      final int flags = paragraph.a;
      final int truncationMode;
      // Bit 16384 says a native truncation mode exists; otherwise mode 0 is used.
      if ((flags & 16384) == 0) {
         truncationMode = 0;
      } else {
         truncationMode = Paragraph.jniGetParagraphStyleTruncationMode(paragraph.paragraphHandle);
      }
      // Truncation mode 5 counts only while the render-config byte is set.
      boolean customTruncation = value && truncationMode == 5;
      int lineBreakMode;
      if ((flags & 8192) == 0) {
         lineBreakMode = 0;
      } else {
         lineBreakMode = Paragraph.jniGetParagraphStyleLineBreakMode(paragraph.paragraphHandle);
      }
      // Nonzero when bit 0x100000 is set, forcing a line limit of 1 after size fitting.
      int singleLine = flags & 0x100000;
      boolean lineBreakTruncation = value && lineBreakMode == 1;
      // Example: maxLines 0 becomes Integer.MAX_VALUE, which every later line-limit test treats as
      // unlimited.
      if (maxLines <= 0) {
         maxLines = Integer.MAX_VALUE;
      }
      // Appending truncation needs a finite line limit plus line-break mode 1 with the gate on,
      // bit 256, or truncation mode 5 with the gate on.
      boolean appendsTruncation = maxLines < Integer.MAX_VALUE
            && (lineBreakTruncation || (flags & 256) != 0 || customTruncation);
      // Manual truncation also covers bit 2048; when set, the first layout is built without a line
      // limit so the overflow can be cut into the text by hand.
      boolean manualTruncation = appendsTruncation || (maxLines < Integer.MAX_VALUE && (flags & 2048) != 0);
      long dynamicConfigPointer;
      DynamicTextMessage dynamicTextMessage;
      // Bit 512 plus a non-null native config pointer turns on font-size fitting; the message
      // wraps that pointer with the paragraph's b value.
      if ((flags & 512) != 0
            && (dynamicConfigPointer = Paragraph.jniGetFirstDynamicTextConfig(paragraph.paragraphHandle)) != 0L) {
         dynamicTextMessage = new DynamicTextMessage(
               new UpbMessage(dynamicConfigPointer, DynamicTextTables.miniTable, paragraph.b));
      } else {
         dynamicTextMessage = null;
      }
      // Kept so the paragraph direction is only read natively when bit 32768 is set, here and
      // again for the final layout.
      final int directionFlag = flags & 32768;
      // Stays empty unless a truncated-alt paragraph with text is found, so every branch that uses
      // it without loading the alt gets an empty ellipsis.
      CharSequence truncatedAltText = "";
      int resultLines;
      CharSequence resultText;
      Layout resultLayout;
      TextPaint resultPaint;
      // Fitting path: picks a text size from the dynamic config and may return a finished layout,
      // or only the text and paint with a null layout for createLayout to build later.
      if (dynamicTextMessage != null) {
         String[] spaces = TextLayoutUtils.SPACE;
         TextPaint basePaint = (TextPaint) elementsServices.w().get();
         // A null native text and an empty one both become "", so later TextUtils.isEmpty checks
         // skip buildText.
         String content = Paragraph.jniGetTextContent(paragraph.paragraphHandle);
         if (content == null) {
            content = "";
         }
         String text;
         if (!TextUtils.isEmpty(content)) {
            text = content;
         } else {
            text = "";
         }
         // Direction for fitting: paragraph direction 1 gives mode 3, 2 gives mode 4, any other
         // nonzero value gives 0; with no paragraph direction, layoutDirection 1 gives 4 and
         // anything else gives 3.
         int layoutDirection = elementsServices.b();
         int paragraphDirection;
         if (directionFlag == 0) {
            paragraphDirection = 0;
         } else {
            paragraphDirection = Paragraph.jniGetParagraphStyleParagraphDirection(paragraph.paragraphHandle);
         }
         int directionMode;
         if (paragraphDirection != 0) {
            if (paragraphDirection == 1) {
               directionMode = 3;
            } else if (paragraphDirection != 2) {
               directionMode = 0;
            } else {
               directionMode = 4;
            }
         } else if (layoutDirection != 1) {
            directionMode = 3;
         } else {
            directionMode = 4;
         }
         // This heuristic and alignment are used only while measuring candidate sizes; the final
         // layout computes its own from isRtl.
         TextDirectionHeuristic heuristic = TextLayoutUtils.directionHeuristic(directionMode, layoutDirection);
         Layout.Alignment alignment = TextLayoutUtils.alignment(
               Paragraph.jniGetParagraphStyleAlignment(paragraph.paragraphHandle), content, heuristic, elementsServices.b());
         TextLayoutInfo fitted;
         // Labelled block: every fitting case ends with break fit, leaving fitted set for the code
         // after the block.
         fit: {
            // Picks the case of the config's oneof: a cached case-three object or a stored case of
            // 3 goes to the line-limited sizes, then case one to the size list, then case two to
            // the size range; any other case uses resolveDefault alone.
            if (dynamicTextMessage.caseThree == null) {
               // The oneof case is stored as a 16-bit value at offset 8 in native byte order.
               long casePointer = dynamicTextMessage.pointer;
               byte first = Memory.peekByte(casePointer + 8L);
               byte second = Memory.peekByte(casePointer + 9L);
               boolean bigEndian = UnsafeMemory.a;
               if ((short) ((bigEndian ? first : second) << 8 | (bigEndian ? second : first) & 0xff) != 3) {
                  if (dynamicTextMessage.caseOne == null) {
                     long casePointer1 = dynamicTextMessage.pointer;
                     byte first1 = Memory.peekByte(casePointer1 + 8L);
                     byte second1 = Memory.peekByte(casePointer1 + 9L);
                     if ((short) ((bigEndian ? first1 : second1) << 8 | (bigEndian ? second1 : first1) & 0xff) != 1) {
                        if (dynamicTextMessage.caseTwo == null) {
                           long casePointer2 = dynamicTextMessage.pointer;
                           byte first2 = Memory.peekByte(casePointer2 + 8L);
                           byte second2 = Memory.peekByte(casePointer2 + 9L);
                           if ((short) ((bigEndian ? first2 : second2) << 8 | (bigEndian ? second2 : first2) & 0xff) != 2) {
                              // No fitting config matched, so resolveDefault gives the result
                              // unchanged.
                              fitted = TextLayoutUtils.resolveDefault(paragraph, text, maxLines, basePaint, alignment,
                                    heuristic, widthSpec, elementsServices, this.fontCache, this.spanFactory,
                                    this.linkHandler, this.styleMap2, actionHandler);
                              break fit;
                           }
                        }
                        // Size range case: resolveDefault is tried first and the range search runs
                        // only when it returns no layout.
                        FontSizeRangeConfig range = dynamicTextMessage.getCaseTwo();
                        fitted = TextLayoutUtils.resolveDefault(paragraph, text, maxLines, basePaint, alignment,
                              heuristic, widthSpec, elementsServices, this.fontCache, this.spanFactory,
                              this.linkHandler, this.styleMap2, actionHandler);
                        if (fitted.layout == null) {
                           long rangePointer = range.pointer;
                           // The range bounds are ints at offsets 12 and 16 of the range message;
                           // if low starts above high the loop never runs and the fallback below
                           // is used.
                           int low = Memory.peekInt(rangePointer + 12L, false);
                           int high = Memory.peekInt(rangePointer + 16L, false);
                           // Copies the fields that the TextPaint copy constructor is not relied
                           // on to carry; the same copy sequence repeats before each candidate so
                           // every size starts from the base paint.
                           TextPaint candidatePaint = new TextPaint(basePaint);
                           candidatePaint.bgColor = basePaint.bgColor;
                           candidatePaint.baselineShift = basePaint.baselineShift;
                           candidatePaint.linkColor = basePaint.linkColor;
                           candidatePaint.drawableState = basePaint.drawableState;
                           candidatePaint.density = basePaint.density;
                           if (Build.VERSION.SDK_INT >= 29) {
                              candidatePaint.underlineColor = basePaint.underlineColor;
                              candidatePaint.underlineThickness = basePaint.underlineThickness;
                           }
                           DisplayMetrics metrics = elementsServices.e();
                           Layout bestLayout = null;
                           // -1 marks that no size has fit yet, which selects the smallest-size
                           // fallback after the loop.
                           int bestSize = -1;
                           CharSequence bestText = null;
                           TextPaint bestPaint = null;
                           // Binary search for the largest size that still fits the line limit.
                           while (low <= high) {
                              int half = (high - low) / 2;
                              candidatePaint.set(basePaint);
                              candidatePaint.bgColor = basePaint.bgColor;
                              candidatePaint.baselineShift = basePaint.baselineShift;
                              candidatePaint.linkColor = basePaint.linkColor;
                              candidatePaint.drawableState = basePaint.drawableState;
                              candidatePaint.density = basePaint.density;
                              if (Build.VERSION.SDK_INT >= 29) {
                                 candidatePaint.underlineColor = basePaint.underlineColor;
                                 candidatePaint.underlineThickness = basePaint.underlineThickness;
                              }
                              // Example: range 10 to 20 tries 15 (fits, low 16), 18 (fails, high
                              // 17), 16 (fits, low 17), 17 (fails, high 16), ending with 16 as the
                              // best size.
                              int size = low + half;
                              Context context = elementsServices.c();
                              ResultSink resultSink = elementsServices.l();
                              CharSequence candidateText;
                              if (TextUtils.isEmpty(text)) {
                                 candidateText = "";
                              } else {
                                 candidateText = TextLayoutUtils.buildText(context, metrics, paragraph, text, resultSink,
                                       this.fontCache, this.spanFactory, actionHandler, this.linkHandler,
                                       this.styleMap2, size);
                              }
                              // The size is passed into buildText, and the paint's text size is
                              // then derived from the built text and the density values.
                              candidatePaint.setTextSize(TextLayoutUtils.textSize(candidateText, metrics.density, metrics.scaledDensity));
                              Layout candidateLayout = TextLayoutUtils.measureLayout(candidateText, candidatePaint,
                                    TextLayoutUtils.layoutWidth(candidateText, candidatePaint, widthSpec), alignment,
                                    heuristic, paragraph, elementsServices);
                              // On a fit the paint is snapshotted, because candidatePaint is reset
                              // and changed on the next pass.
                              if (candidateLayout.getLineCount() <= maxLines) {
                                 bestPaint = new TextPaint(candidatePaint);
                                 bestPaint.bgColor = candidatePaint.bgColor;
                                 bestPaint.baselineShift = candidatePaint.baselineShift;
                                 bestPaint.linkColor = candidatePaint.linkColor;
                                 bestPaint.drawableState = candidatePaint.drawableState;
                                 bestPaint.density = candidatePaint.density;
                                 if (Build.VERSION.SDK_INT >= 29) {
                                    bestPaint.underlineColor = candidatePaint.underlineColor;
                                    bestPaint.underlineThickness = candidatePaint.underlineThickness;
                                 }
                                 low = size + 1;
                                 bestLayout = candidateLayout;
                              } else {
                                 // On a miss the last fitting size and text are restored so the
                                 // two lines after this branch keep the best result instead of the
                                 // failed one.
                                 high = size - 1;
                                 size = bestSize;
                                 candidateText = bestText;
                              }
                              // On a fit these record the new size and text; on a miss they store
                              // back the values just restored.
                              bestText = candidateText;
                              bestSize = size;
                           }
                           // Any fit returns that size's text, paint and layout, with maxLines as
                           // the line limit.
                           if (bestSize != -1) {
                              fitted = new TextLayoutInfo(bestText, bestPaint, maxLines, bestLayout);
                           } else {
                              // Nothing fit: fall back to the smallest size of the range.
                              candidatePaint.set(basePaint);
                              candidatePaint.bgColor = basePaint.bgColor;
                              candidatePaint.baselineShift = basePaint.baselineShift;
                              candidatePaint.linkColor = basePaint.linkColor;
                              candidatePaint.drawableState = basePaint.drawableState;
                              candidatePaint.density = basePaint.density;
                              if (Build.VERSION.SDK_INT >= 29) {
                                 candidatePaint.underlineColor = basePaint.underlineColor;
                                 candidatePaint.underlineThickness = basePaint.underlineThickness;
                              }
                              Context context = elementsServices.c();
                              ResultSink resultSink = elementsServices.l();
                              // Rereads the range's lower bound, since low has been moved by the
                              // search.
                              int minSize = Memory.peekInt(range.pointer + 12L, false);
                              CharSequence candidateText;
                              if (TextUtils.isEmpty(text)) {
                                 candidateText = "";
                              } else {
                                 candidateText = TextLayoutUtils.buildText(context, metrics, paragraph, text, resultSink,
                                       this.fontCache, this.spanFactory, actionHandler, this.linkHandler,
                                       this.styleMap2, minSize);
                              }
                              candidatePaint.setTextSize(TextLayoutUtils.textSize(candidateText, metrics.density, metrics.scaledDensity));
                              TextPaint fallbackPaint = new TextPaint(candidatePaint);
                              fallbackPaint.bgColor = candidatePaint.bgColor;
                              fallbackPaint.baselineShift = candidatePaint.baselineShift;
                              fallbackPaint.linkColor = candidatePaint.linkColor;
                              fallbackPaint.drawableState = candidatePaint.drawableState;
                              fallbackPaint.density = candidatePaint.density;
                              if (Build.VERSION.SDK_INT >= 29) {
                                 fallbackPaint.underlineColor = candidatePaint.underlineColor;
                                 fallbackPaint.underlineThickness = candidatePaint.underlineThickness;
                              }
                              // No layout is returned, so createLayout builds one later at the
                              // smallest size, subject to the usual truncation.
                              fitted = new TextLayoutInfo(candidateText, fallbackPaint, maxLines, null);
                           }
                        }
                        break fit;
                     }
                  }
                  // Size list case: resolveDefault is tried first, and the list is walked only
                  // when it returns no layout.
                  FontSizesConfig sizes = dynamicTextMessage.getCaseOne();
                  fitted = TextLayoutUtils.resolveDefault(paragraph, text, maxLines, basePaint, alignment, heuristic,
                        widthSpec, elementsServices, this.fontCache, this.spanFactory, this.linkHandler,
                        this.styleMap2, actionHandler);
                  // A layout from resolveDefault is used as is and the list is skipped.
                  if (fitted.layout != null) {
                     break fit;
                  }
                  TextPaint candidatePaint = new TextPaint(basePaint);
                  candidatePaint.bgColor = basePaint.bgColor;
                  candidatePaint.baselineShift = basePaint.baselineShift;
                  candidatePaint.linkColor = basePaint.linkColor;
                  candidatePaint.drawableState = basePaint.drawableState;
                  candidatePaint.density = basePaint.density;
                  if (Build.VERSION.SDK_INT >= 29) {
                     candidatePaint.underlineColor = basePaint.underlineColor;
                     candidatePaint.underlineThickness = basePaint.underlineThickness;
                  }
                  // If the list is empty these starting values are returned: resolveDefault's text
                  // and an unresized copy of the base paint.
                  CharSequence candidateText = fitted.text;
                  TextPaint fittedPaint = candidatePaint;
                  int index = 0;
                  // Try each configured size in order until the text fits the line limit.
                  while (true) {
                     // The native int list is read on first use and cached on the message for
                     // later passes.
                     if (sizes.sizes == null) {
                        sizes.sizes = UpbMessageValueUtils.c(sizes.pointer + 8L);
                     }
                     // No size fit: the last size tried is returned without a layout, so the final
                     // layout is built at that size and truncated.
                     if (index >= sizes.sizes.size()) {
                        fitted = new TextLayoutInfo(candidateText, fittedPaint, maxLines, null);
                        break;
                     }
                     candidatePaint.set(basePaint);
                     candidatePaint.bgColor = basePaint.bgColor;
                     candidatePaint.baselineShift = basePaint.baselineShift;
                     candidatePaint.linkColor = basePaint.linkColor;
                     candidatePaint.drawableState = basePaint.drawableState;
                     candidatePaint.density = basePaint.density;
                     if (Build.VERSION.SDK_INT >= 29) {
                        candidatePaint.underlineColor = basePaint.underlineColor;
                        candidatePaint.underlineThickness = basePaint.underlineThickness;
                     }
                     if (sizes.sizes == null) {
                        sizes.sizes = UpbMessageValueUtils.c(sizes.pointer + 8L);
                     }
                     // Sizes are tried in list order and the first that fits wins, so the list
                     // order decides the preference; a list from large to small gives the largest
                     // size that fits.
                     int size = (Integer) sizes.sizes.get(index);
                     DisplayMetrics metrics = elementsServices.e();
                     Context context = elementsServices.c();
                     ResultSink resultSink = elementsServices.l();
                     if (TextUtils.isEmpty(text)) {
                        candidateText = "";
                     } else {
                        candidateText = TextLayoutUtils.buildText(context, metrics, paragraph, text, resultSink,
                              this.fontCache, this.spanFactory, actionHandler, this.linkHandler, this.styleMap2, size);
                     }
                     candidatePaint.setTextSize(TextLayoutUtils.textSize(candidateText, metrics.density, metrics.scaledDensity));
                     Layout layout = TextLayoutUtils.measureLayout(candidateText, candidatePaint,
                           TextLayoutUtils.layoutWidth(candidateText, candidatePaint, widthSpec), alignment, heuristic,
                           paragraph, elementsServices);
                     // The paint is snapshotted on every try so that, if nothing fits, the last
                     // size tried survives the next reset.
                     fittedPaint = new TextPaint(candidatePaint);
                     fittedPaint.bgColor = candidatePaint.bgColor;
                     fittedPaint.baselineShift = candidatePaint.baselineShift;
                     fittedPaint.linkColor = candidatePaint.linkColor;
                     fittedPaint.drawableState = candidatePaint.drawableState;
                     fittedPaint.density = candidatePaint.density;
                     if (Build.VERSION.SDK_INT >= 29) {
                        fittedPaint.underlineColor = candidatePaint.underlineColor;
                        fittedPaint.underlineThickness = candidatePaint.underlineThickness;
                     }
                     // Example: with maxLines 2 and sizes 24, 20, 16, if 24 takes 3 lines and 20
                     // takes 2, size 20 is returned with its layout.
                     if (layout.getLineCount() <= maxLines) {
                        fitted = new TextLayoutInfo(candidateText, fittedPaint, maxLines, layout);
                        break;
                     }
                     index++;
                  }
                  break fit;
               }
            }
            // Line-limited case: each entry pairs a line count with a size, and the pair's line
            // count replaces maxLines in the result.
            LineLimitedSizesConfig steps = dynamicTextMessage.getCaseThree();
            TextPaint candidatePaint = new TextPaint(basePaint);
            candidatePaint.bgColor = basePaint.bgColor;
            candidatePaint.baselineShift = basePaint.baselineShift;
            candidatePaint.linkColor = basePaint.linkColor;
            candidatePaint.drawableState = basePaint.drawableState;
            candidatePaint.density = basePaint.density;
            if (Build.VERSION.SDK_INT >= 29) {
               candidatePaint.underlineColor = basePaint.underlineColor;
               candidatePaint.underlineThickness = basePaint.underlineThickness;
            }
            TextPaint fittedPaint = candidatePaint;
            // If the list is empty the result has empty text, the unresized base paint and a line
            // count of 0.
            CharSequence candidateText = "";
            int index = 0;
            int lineCount = 0;
            // Try each (line count, size) pair in order until the text fits that pair's line count.
            while (true) {
               if (steps.lineCounts == null) {
                  steps.lineCounts = UpbMessageValueUtils.c(steps.pointer + 8L);
               }
               // No pair fit: the last pair's text, paint and line count are returned without a
               // layout.
               if (index >= steps.lineCounts.size()) {
                  fitted = new TextLayoutInfo(candidateText, fittedPaint, lineCount, null);
                  break;
               }
               candidatePaint.set(basePaint);
               candidatePaint.bgColor = basePaint.bgColor;
               candidatePaint.baselineShift = basePaint.baselineShift;
               candidatePaint.linkColor = basePaint.linkColor;
               candidatePaint.drawableState = basePaint.drawableState;
               candidatePaint.density = basePaint.density;
               if (Build.VERSION.SDK_INT >= 29) {
                  candidatePaint.underlineColor = basePaint.underlineColor;
                  candidatePaint.underlineThickness = basePaint.underlineThickness;
               }
               if (steps.lineCounts == null) {
                  steps.lineCounts = UpbMessageValueUtils.c(steps.pointer + 8L);
               }
               // Line counts and sizes are read at the same index, so both lists are expected to
               // have at least as many entries as there are line counts.
               lineCount = (Integer) steps.lineCounts.get(index);
               if (steps.sizes == null) {
                  // The offset of the sizes list in the native message depends on
                  // LineLimitedSizesOffsets.alternateLayout: 16 when set, otherwise 12.
                  int sizesOffset = LineLimitedSizesOffsets.alternateLayout ? 16 : 12;
                  steps.sizes = UpbMessageValueUtils.c(steps.pointer + sizesOffset);
               }
               int size = (Integer) steps.sizes.get(index);
               DisplayMetrics metrics = elementsServices.e();
               Context context = elementsServices.c();
               ResultSink resultSink = elementsServices.l();
               if (TextUtils.isEmpty(text)) {
                  candidateText = "";
               } else {
                  candidateText = TextLayoutUtils.buildText(context, metrics, paragraph, text, resultSink,
                        this.fontCache, this.spanFactory, actionHandler, this.linkHandler, this.styleMap2, size);
               }
               candidatePaint.setTextSize(TextLayoutUtils.textSize(candidateText, metrics.density, metrics.scaledDensity));
               Layout layout = TextLayoutUtils.measureLayout(candidateText, candidatePaint,
                     TextLayoutUtils.layoutWidth(candidateText, candidatePaint, widthSpec), alignment, heuristic,
                     paragraph, elementsServices);
               fittedPaint = new TextPaint(candidatePaint);
               fittedPaint.bgColor = candidatePaint.bgColor;
               fittedPaint.baselineShift = candidatePaint.baselineShift;
               fittedPaint.linkColor = candidatePaint.linkColor;
               fittedPaint.drawableState = candidatePaint.drawableState;
               fittedPaint.density = candidatePaint.density;
               if (Build.VERSION.SDK_INT >= 29) {
                  fittedPaint.underlineColor = candidatePaint.underlineColor;
                  fittedPaint.underlineThickness = candidatePaint.underlineThickness;
               }
               // Example: pairs (1 line, 20) and (2 lines, 16); if size 20 wraps to 2 lines the
               // first pair fails, and size 16 in 2 lines fits, giving line limit 2.
               if (layout.getLineCount() <= lineCount) {
                  fitted = new TextLayoutInfo(candidateText, fittedPaint, lineCount, layout);
                  break;
               }
               index++;
            }
         }
         // fitted.width carries the line limit chosen by the fitting step, not a pixel width.
         resultText = fitted.text;
         resultPaint = fitted.paint;
         resultLines = fitted.width;
         resultLayout = fitted.layout;
      } else {
         // Fixed-size path: the text is built at size 0 from the paragraph's own styling, and the
         // layout is left for createLayout.
         String content = Paragraph.jniGetTextContent(paragraph.paragraphHandle);
         Context context = elementsServices.c();
         DisplayMetrics metrics = elementsServices.e();
         if (content == null) {
            content = "";
         }
         String[] spaces = TextLayoutUtils.SPACE;
         // Content was already made non-null above, so this check changes nothing that the next
         // one does not cover.
         if (TextUtils.isEmpty(content)) {
            content = "";
         }
         ResultSink resultSink = elementsServices.l();
         if (TextUtils.isEmpty(content)) {
            resultText = "";
         } else {
            resultText = TextLayoutUtils.buildText(context, metrics, paragraph, content, resultSink, this.fontCache,
                  this.spanFactory, actionHandler, this.linkHandler, this.styleMap2, 0);
         }
         // The paint is copied so setting its text size does not change the shared paint from
         // elementsServices.
         resultPaint = new TextPaint(textPaint);
         resultPaint.bgColor = textPaint.bgColor;
         resultPaint.baselineShift = textPaint.baselineShift;
         resultPaint.linkColor = textPaint.linkColor;
         resultPaint.drawableState = textPaint.drawableState;
         resultPaint.density = textPaint.density;
         if (Build.VERSION.SDK_INT >= 29) {
            resultPaint.underlineColor = textPaint.underlineColor;
            resultPaint.underlineThickness = textPaint.underlineThickness;
         }
         DisplayMetrics sizeMetrics = elementsServices.e();
         resultPaint.setTextSize(TextLayoutUtils.textSize(resultText, sizeMetrics.density, sizeMetrics.scaledDensity));
         // No layout is built here; createLayout below builds it with maxLines as the line limit.
         resultLayout = null;
         resultLines = maxLines;
      }

      // The single-line bit overrides any line limit from fitting, including a pair's line count.
      if (singleLine != 0) {
         resultLines = 1;
      }
      // Computed once from the final text and paint and reused by every createLayout call below.
      int layoutWidth = TextLayoutUtils.layoutWidth(resultText, resultPaint, widthSpec);

      boolean includePad;
      // Bit 524288 turns on font padding for every layout built below.
      if ((flags & 524288) != 0) {
         includePad = true;
      } else {
         includePad = false;
      }

      // The final direction comes from the paragraph when bit 32768 is set, otherwise from isRtl.
      int paragraphDirection;
      if (directionFlag == 0) {
         paragraphDirection = 0;
      } else {
         paragraphDirection = Paragraph.jniGetParagraphStyleParagraphDirection(paragraph.paragraphHandle);
      }

      int directionMode;
      // Same mapping of paragraph direction as in fitting, but with no paragraph direction the
      // mode is 2 for RTL and 1 otherwise, and the heuristic gets isRtl as 1 or 0.
      if (paragraphDirection != 0) {
         if (paragraphDirection == 1) {
            directionMode = 3;
         } else if (paragraphDirection == 2) {
            directionMode = 4;
         } else {
            directionMode = 0;
         }
      } else {
         directionMode = 2;
         if (!isRtl) {
            directionMode = 1;
         }
      }

      // Alignment depends on the heuristic and the built text, so both must be final before this
      // call.
      TextDirectionHeuristic heuristic = TextLayoutUtils.directionHeuristic(directionMode, isRtl ? 1 : 0);
      Layout.Alignment alignment = TextLayoutUtils.alignment(Paragraph.jniGetParagraphStyleAlignment(
         paragraph.paragraphHandle), resultText, heuristic, isRtl ? 1 : 0);
      // Line-break modes 0 and 1 map to no truncation here; bit 262144 or a finite maxLines then
      // turns on END ellipsizing for them, while other unmapped modes keep none.
      TextUtils.TruncateAt truncateAt = TextLayoutUtils.truncateAt(lineBreakMode);
      if (((flags & 262144) != 0 || maxLines < Integer.MAX_VALUE)
            && truncateAt == null && (lineBreakMode == 0 || lineBreakMode == 1)) {
         truncateAt = TextUtils.TruncateAt.END;
      }

      boolean useDesiredWidth;
      // A one-line marquee or a single-line text without truncation is laid out at its desired
      // width, so it is not wrapped to the available width.
      if (truncateAt == TextUtils.TruncateAt.MARQUEE && resultLines == 1) {
         useDesiredWidth = true;
         resultLines = 1;
      } else if (singleLine != 0 && truncateAt == null) {
         useDesiredWidth = true;
      } else {
         useDesiredWidth = false;
      }
      // The fitting path may already have a layout; when it does, none of createLayout's width or
      // ellipsize choices above are applied to it unless a re-layout follows.
      if (resultLayout == null) {
         resultLayout = createLayout(resultText, resultPaint, layoutWidth, alignment, heuristic, useDesiredWidth,
               includePad, truncateAt, resultLines, manualTruncation, paragraph, elementsServices, null);
      }
      // Reduce the line count so the layout fits an exact or at-most height constraint.
      int visibleLines;
      // Clamping only applies for a nonzero spec with a mode other than UNSPECIFIED and a layout
      // taller than the spec size.
      if (heightSpec != 0 && View.MeasureSpec.getMode(heightSpec) != 0
            && resultLayout.getHeight() > View.MeasureSpec.getSize(heightSpec)) {
         int height = View.MeasureSpec.getSize(heightSpec);
         int lineForVertical = resultLayout.getLineForVertical(height);
         visibleLines = Math.min(resultLines,
               Math.max(1, resultLayout.getLineBottom(lineForVertical) <= height ? lineForVertical + 1 : lineForVertical));
      } else {
         visibleLines = resultLines;
      }
      // Manual truncation runs only when the unbounded layout has more lines than may be shown.
      if (manualTruncation && resultLayout.getLineCount() > visibleLines) {
         // Bit 1024 without the custom or line-break modes drops the hand-built ellipsis and lets
         // the re-layout below ellipsize at the end.
         if (!lineBreakTruncation && !customTruncation && (flags & 1024) != 0) {
            truncateAt = TextUtils.TruncateAt.END;
         } else {
            CharSequence ellipsis;
            // The default ellipsis is U+2026, but only when text continues past the last visible
            // line; otherwise it is empty.
            if (resultLayout.getLineStart(visibleLines) < resultText.length()) {
               ellipsis = "\u2026";
               // Bit 256 replaces the default with the truncated-alt paragraph's text, built with
               // the same styling helpers as the main text.
               if ((flags & 256) != 0) {
                  long truncatedAltPointer = Paragraph.jniGetTruncatedAlt(paragraph.paragraphHandle);
                  Paragraph altParagraph;
                  if (truncatedAltPointer == 0L) {
                     altParagraph = null;
                  } else {
                     altParagraph = new Paragraph(truncatedAltPointer, paragraph.b);
                  }
                  if (altParagraph != null) {
                     try {
                        String altContent = Paragraph.jniGetTextContent(altParagraph.paragraphHandle);
                        Context context = elementsServices.c();
                        DisplayMetrics metrics = elementsServices.e();
                        if (altContent == null) {
                           altContent = "";
                        }
                        ResultSink resultSink = elementsServices.l();
                        if (!TextUtils.isEmpty(altContent)) {
                           truncatedAltText = TextLayoutUtils.buildText(context, metrics, altParagraph, altContent,
                                 resultSink, this.fontCache, this.spanFactory, actionHandler, this.linkHandler,
                                 this.styleMap2, 0);
                        }
                     } finally {
                        // The alt paragraph is opened here, so it is released here even if
                        // building its text throws.
                        Paragraph.jniReleaseParagraph(altParagraph.paragraphHandle);
                        altParagraph.paragraphHandle = 0L;
                     }
                  }
                  // An empty alt text replaces the default ellipsis unless truncation mode 5 is
                  // active, in which case U+2026 is kept.
                  if (!TextUtils.isEmpty(truncatedAltText) || !customTruncation) {
                     ellipsis = truncatedAltText;
                  }
               } else if (lineBreakTruncation) {
                  // With line-break truncation the ellipsis is empty, since truncatedAltText is
                  // only loaded under bit 256.
                  ellipsis = truncatedAltText;
               }
            } else {
               ellipsis = truncatedAltText;
            }
            // The ellipsis is fitted into the last visible line, so visibleLines is at least 1
            // here.
            int lastLine = visibleLines - 1;
            Locale locale = elementsServices.c().getResources().getConfiguration().locale;
            NestedMessageBuilder currentConfig = FlagServices.renderConfig;
            // A render-config byte at offset 34 decides, for appending truncation, whether the
            // platform ellipsize setting is cleared before the re-layout.
            byte clearEllipsize = Memory.peekByte((currentConfig == null ? FlagServices.getRenderConfig() : currentConfig).address + 34L);
            boolean customEllipsis = customTruncation || lineBreakTruncation;
            // getParagraphDirection returns -1 for right-to-left, which decides from which side
            // the ellipsis width is measured.
            boolean rtlLine = resultLayout.getParagraphDirection(lastLine) == -1;
            SpannableString ellipsisString = new SpannableString(ellipsis);
            // SPAN_INCLUSIVE_INCLUSIVE over the whole ellipsis marks it with an EllipsisSpan that
            // records whether it is appended.
            if (ellipsisString.length() > 0) {
               ellipsisString.setSpan(new EllipsisSpan(appendsTruncation), 0, ellipsisString.length(), 18);
            }
            CharSequence replaced;
            // Repeats the replacement until the ellipsis holds no plain space character, so text
            // always holds the replaced form.
            for (; TextUtils.indexOf(ellipsisString, ' ', 0, ellipsisString.length()) >= 0; ellipsisString = new SpannableString(replaced)) {
               replaced = TextUtils.replace(ellipsisString, TextLayoutUtils.SPACE, TextLayoutUtils.SPACE_REPLACEMENTS);
            }
            // With the render-config gate set, TextLayoutUtils.ellipsisOffset finds the cut
            // offset; otherwise the offset is found by hit-testing a horizontal position.
            if (value) {
               int offset = TextLayoutUtils.ellipsisOffset(lastLine, resultLayout, ellipsisString, resultPaint, customEllipsis, locale);
               SpannableString styledEllipsis;
               boolean appendMode;
               // When not appending, the ellipsis is restyled from the text at the cut; if that
               // widens it by more than 0.5 px the offset is recomputed, otherwise the plain
               // ellipsis is kept.
               if (!appendsTruncation) {
                  float desiredWidth = Layout.getDesiredWidth(ellipsisString, resultPaint);
                  styledEllipsis = new SpannableString(ellipsisString);
                  TextLayoutUtils.applyStyleAt(styledEllipsis, resultLayout, offset);
                  if (Layout.getDesiredWidth(styledEllipsis, resultPaint) > 0.5F + desiredWidth) {
                     offset = TextLayoutUtils.ellipsisOffset(lastLine, resultLayout, styledEllipsis, resultPaint, customEllipsis, locale);
                  } else {
                     styledEllipsis = ellipsisString;
                  }
                  appendMode = false;
               } else {
                  styledEllipsis = ellipsisString;
                  appendMode = true;
               }
               // The new text ends at the cut with the ellipsis joined on, in append mode when
               // appendsTruncation is set; the layout is rebuilt from it below.
               resultText = TextLayoutUtils.truncateText(offset, resultLayout, styledEllipsis, appendMode);
            } else {
               // Example: in a 300 px layout with a 20 px ellipsis, a left-to-right line is cut at
               // x = 280, while a right-to-left line is cut at x = 20.
               float desiredWidth = Layout.getDesiredWidth(ellipsisString, resultPaint);
               float horizontal;
               if (rtlLine) {
                  horizontal = desiredWidth;
               } else {
                  horizontal = resultLayout.getWidth() - desiredWidth;
               }
               // adjustOffset refines the raw character offset found at that position on the last
               // visible line.
               int offset = TextLayoutUtils.adjustOffset(visibleLines, resultLayout, horizontal,
                     resultLayout.getOffsetForHorizontal(lastLine, horizontal));
               boolean appendMode;
               if (!appendsTruncation) {
                  SpannableString styledEllipsis = new SpannableString(ellipsisString);
                  TextLayoutUtils.applyStyleAt(styledEllipsis, resultLayout, offset);
                  float styledWidth = Layout.getDesiredWidth(styledEllipsis, resultPaint);
                  // Styling the ellipsis like the cut text can make it wider; above the 0.5 px
                  // tolerance the cut point is recomputed with the styled width and the styled
                  // ellipsis is used.
                  if (styledWidth > desiredWidth + 0.5F) {
                     // For left-to-right lines the styled width becomes a position measured from
                     // the right edge, as for the unstyled width above.
                     if (!rtlLine) {
                        styledWidth = resultLayout.getWidth() - styledWidth;
                     }
                     offset = TextLayoutUtils.adjustOffset(visibleLines, resultLayout, styledWidth,
                           resultLayout.getOffsetForHorizontal(lastLine, styledWidth));
                     ellipsisString = styledEllipsis;
                  }
                  appendMode = false;
               } else {
                  appendMode = true;
               }
               resultText = TextLayoutUtils.truncateText(offset, resultLayout, ellipsisString, appendMode);
            }
            // When set, the rebuilt layout does no platform ellipsizing on top of the appended
            // ellipsis.
            if (clearEllipsize != 0 && appendsTruncation) {
               truncateAt = null;
            }
         }
         // Rebuilds from the cut text with visibleLines as the limit and max lines enforced;
         // passing 0 makes applyBreakStrategy use the simple strategy when the paragraph's wrap
         // style is 0.
         resultLayout = createLayout(resultText, resultPaint, layoutWidth, alignment, heuristic, false, includePad,
               truncateAt, visibleLines, false, paragraph, elementsServices, 0);
      } else if (visibleLines < resultLines) {
         // Height clamping alone reduced the line count, so the unchanged text is laid out again
         // with fewer lines and the chosen ellipsizing.
         resultLayout = createLayout(resultText, resultPaint, layoutWidth, alignment, heuristic, false, includePad,
               truncateAt, visibleLines, false, paragraph, elementsServices, null);
      }
      // Either the layout from fitting or createLayout, or a rebuild after truncation or height
      // clamping.
      return resultLayout;
   }

}
