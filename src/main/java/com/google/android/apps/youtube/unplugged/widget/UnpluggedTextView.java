/*
 * Renders TextContent models into spanned text: runs become icon placeholders or colored and link
 * spans, bold spans can be recolored, and a leading margin can cover the whole text. accept is the
 * entry point; it calls buildFormattedText, which extends FormattedStringUtils' spans run by run,
 * and then setText, whose override applies the bold-color pass. buildFormattedText always needs
 * dependencyProvider, and icon runs also need iconResolver. leadingMargin, iconSize and
 * boldTextColor, set through setTextIndent, the public field and XML, shape the result.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.protobuf.ExtensionRegistryLite;

import javax.inject.Provider;

import unnamed.ActionProto;
import unnamed.ClickableSpanFactoryProvider;
import unnamed.CommandRouter;
import unnamed.CommandSpanFactory;
import unnamed.ContentMetadata;
import unnamed.DelegatingProvider;
import unnamed.DrawableCenteredImageSpan;
import unnamed.ErrorReportEntry;
import unnamed.ExtendedPayload;
import unnamed.ExtensionDescriptor;
import unnamed.ExtensionFields;
import unnamed.FieldEntry;
import unnamed.FormattedStringDecorator;
import unnamed.FormattedStringUtils;
import unnamed.InjectedTextView;
import com.google.protobuf.LazyField;
import unnamed.LazySupplier;
import unnamed.LiteExtension;
import unnamed.MediaInfo2;
import unnamed.MessageLiteUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.PlaybackIconMap;
import unnamed.PrefetchHint;
import unnamed.SortedFieldMap;
import unnamed.TextConsumer;
import unnamed.TextContent;
import unnamed.TextDirectionResolver;
import unnamed.ThemeColors;
import unnamed.Timeouts2;
import unnamed.WidgetStyleables;
import unnamed.YtsFont;

public class UnpluggedTextView extends InjectedTextView implements TextConsumer {
    /**
     * Color added over every bold StyleSpan in setText; 0 turns that pass off, so a fully
     * transparent color cannot be used. It is read from index 0 of fontAttrs.
     */
    private int boldTextColor;
    /**
     * Must be a ClickableSpanFactoryProvider whose delegate provider is a DelegatingProvider with
     * a non-null supplier, or buildFormattedText throws.
     */
    public Provider dependencyProvider;
    /**
     * Maps icon payloads to drawable resource ids; used only for runs that carry the icon
     * extension.
     */
    public PlaybackIconMap iconResolver;
    /**
     * Width and height in pixels for icons; MIN_VALUE keeps each drawable's intrinsic size.
     */
    public int iconSize;
    /**
     * First-line margin applied over the whole text, where 0 means none; it is changed through
     * setTextIndent.
     */
    private int leadingMargin;

    /**
     * Fields are reset after super returns. With no attributes, neither font nor bold color is
     * read.
     */
    public UnpluggedTextView(Context context) {
        super(context);
        this.boldTextColor = 0;
        this.leadingMargin = 0;
        this.iconSize = Integer.MIN_VALUE;
    }

    /**
     * Null shows the shared empty text, clears the description and hides the view (GONE).
     * Otherwise the text is rebuilt, the description is replaced only when metadata bit 1 is set,
     * and the view is made visible.
     */
    @Override
    public final void accept(TextContent textContent) {
        if (textContent == null) {
            setText(Timeouts2.emptyText);
            setContentDescription(null);
            setVisibility(8);
            return;
        }
        // The cast holds because buildFormattedText returns a SpannableStringBuilder. The margin
        // span covers the full text, exclusive at both ends, with a rest-line margin of 0.
        if (this.leadingMargin != 0) {
            Spanned buildFormattedText = buildFormattedText(textContent);
            ((SpannableStringBuilder) buildFormattedText).setSpan(new LeadingMarginSpan.Standard(this.leadingMargin, 0), 0, buildFormattedText.length(), 33);
            setText(buildFormattedText);
        } else {
            setText(buildFormattedText(textContent));
        }
        ContentMetadata metadata = textContent.metadata;
        if (metadata == null) {
            metadata = ContentMetadata.defaultInstance;
        }
        if ((metadata.flags & 1) != 0) {
            CharSequence charSequence = FormattedStringUtils.separator;
            ContentMetadata metadata2 = textContent.metadata;
            if (metadata2 == null) {
                metadata2 = ContentMetadata.defaultInstance;
            }
            String description = null;
            if ((metadata2.flags & 1) != 0) {
                MediaInfo2 mediaInfo = metadata2.mediaInfo;
                description = (mediaInfo == null ? MediaInfo2.defaultInstance : mediaInfo).description;
            }
            setContentDescription(description);
        }
        setVisibility(0);
    }

    /**
     * Shows the text content, as accept does; callers that hold the view itself call it by this name.
     * Not final: UpdatableTextView overrides it to keep the text while hidden.
     */
    public void setTextContent(TextContent textContent) {
        accept(textContent);
    }

    /**
     * Starts from FormattedStringUtils' spanned text, with command spans built on the router from
     * dependencyProvider and a direction resolver for this view, then walks the runs in order. An
     * icon-extension run inserts a space placeholder carrying an image span. A run with text gets
     * color and link spans over its own character range. A run of any other shape adds nothing and
     * leaves the offset unchanged.
     */
    public final Spanned buildFormattedText(TextContent textContent) {
        // A missing supplier throws IllegalStateException; a provider of another shape fails with
        // ClassCastException.
        LazySupplier routerSupplier = ((DelegatingProvider) ((ClickableSpanFactoryProvider) this.dependencyProvider).delegateProvider).delegate;
        if (routerSupplier == null) {
            throw new IllegalStateException();
        }
        CommandRouter commandRouter = (CommandRouter) routerSupplier.get();
        CommandSpanFactory commandSpanFactory = new CommandSpanFactory(commandRouter);
        FormattedStringDecorator formattedStringDecorator = new FormattedStringDecorator(commandSpanFactory);
        TextDirectionResolver textDirectionResolver = new TextDirectionResolver(this);
        Spanned buildSpanned = FormattedStringUtils.buildSpanned(textContent, formattedStringDecorator.commandSpanFactory, null, textDirectionResolver);
        SpannableStringBuilder builder = new SpannableStringBuilder(buildSpanned);
        if (textContent.runs.size() != 0) {
            // Character offset in the builder, including inserted icon placeholders.
            int offset = 0;
            for (int i2 = 0; i2 < textContent.runs.size(); i2++) {
                ErrorReportEntry errorReportEntry = (ErrorReportEntry) textContent.runs.get(i2);
                LiteExtension payloadExtension = ExtendedPayload.payloadExtension;
                LiteExtension checkedExtension = MessageLiteUtil.checkIsLite(payloadExtension);
                // Each check throws IllegalArgumentException if the extension belongs to a
                // different message type than the run.
                if (checkedExtension.containingTypeDefaultInstance != errorReportEntry.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (errorReportEntry.extensions.hasField(checkedExtension.descriptor)) {
                    LiteExtension extension = MessageLiteUtil.checkIsLite(payloadExtension);
                    if (extension.containingTypeDefaultInstance != errorReportEntry.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFields extensions = errorReportEntry.extensions;
                    ExtensionDescriptor descriptor = extension.descriptor;
                    SortedFieldMap fields = extensions.fields;
                    // A mutable, uncompacted field map is compacted before the index lookup.
                    if (!fields.compacted && !fields.immutable) {
                        fields.compact();
                    }
                    int index = fields.indexOf(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((FieldEntry) fields.entries[index]).value;
                    } else {
                        value = null;
                    }
                    // A lazily parsed value is replaced by its parsed value, falling back to
                    // fallbackValue on a parse failure.
                    if (value instanceof LazyField) {
                        LazyField lazyField = (LazyField) value;
                        value = lazyField;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyField.value;
                        } catch (InvalidProtocolBufferException parseException) {
                            byte header = lazyField.delayedBytes.header;
                            value = lazyField.fallbackValue;
                        }
                    }
                    // An absent field yields the extension's default payload.
                    ExtendedPayload extendedPayload = (ExtendedPayload) (value == null ? extension.defaultValue : extension.convertValue(value));
                    int kind = extendedPayload.kind;
                    DrawableCenteredImageSpan drawableCenteredImageSpan;
                    // Payload kind 1 resolves through getUnpluggedIcon and kind 2 through
                    // getControlIconForMessage. Other kinds, a resource id of 0 or a missing
                    // drawable produce no span.
                    if (kind == 1) {
                        drawableCenteredImageSpan = createIconSpan(this.iconResolver.getUnpluggedIcon((PrefetchHint) extendedPayload.payload), resolveSpanColor(errorReportEntry));
                    } else if (kind == 2) {
                        drawableCenteredImageSpan = createIconSpan(this.iconResolver.getControlIconForMessage((ActionProto) extendedPayload.payload), resolveSpanColor(errorReportEntry));
                    } else {
                        drawableCenteredImageSpan = null;
                    }
                    // Example: a first run "Hi" leaves offset at 2. The icon's space goes at 2..3
                    // with the span, and since more runs follow, a second space goes at 3 and
                    // offset becomes 4. A final icon run gets no trailing space, and offset ends
                    // one past it.
                    if (drawableCenteredImageSpan != null) {
                        builder.insert(offset, " ");
                        int end = offset + 1;
                        builder.setSpan(drawableCenteredImageSpan, offset, end, 33);
                        if (i2 < textContent.runs.size() - 1) {
                            builder.insert(end, " ");
                            offset += 2;
                        } else {
                            offset = end;
                        }
                    }
                } else if ((errorReportEntry.bits & 1) != 0) {
                    String str = errorReportEntry.text;
                    int end = str.length() + offset;
                    int resolveColor;
                    // A run that is exactly a tab puts a leading margin of this dimension on the
                    // range from 0 to the run's length.
                    if (str.contentEquals("\t")) {
                        int length = str.length();
                        int indent = getResources().getDimensionPixelOffset(2131168391);
                        builder.setSpan(new LeadingMarginSpan.Standard(indent), 0, length, 33);
                    }
                    // colorType 2 colors the run with a theme attribute color.
                    if (errorReportEntry.colorType == 2) {
                        resolveColor = ThemeColors.resolveColor(getContext(), 2130971021);
                        builder.setSpan(new ForegroundColorSpan(resolveColor), offset, end, 33);
                    }
                    int bits = errorReportEntry.bits;
                    // Bit 2048 marks a link. It gets a theme color unless bit 256 is set, and the
                    // view switches to LinkMovementMethod so clickable spans receive taps. That
                    // switch stays after the text later changes.
                    if ((bits & 2048) != 0) {
                        if ((bits & 256) == 0) {
                            resolveColor = ThemeColors.resolveColor(getContext(), 2130971024);
                            builder.setSpan(new ForegroundColorSpan(resolveColor), offset, end, 33);
                        }
                        setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // Advances by the run length whether or not a span was added.
                    offset += str.length();
                }
            }
        }
        return builder;
    }

    /**
     * Returns null for resource id 0 or a missing drawable. Bounds are an iconSize square, or the
     * intrinsic size when iconSize is MIN_VALUE. SRC_ATOP tinting replaces the drawable's color
     * with the given one on its opaque pixels.
     */
    private final DrawableCenteredImageSpan createIconSpan(int i, int i2) {
        if (i != 0) {
            Drawable drawable = getContext().getDrawable(i);
            if (drawable != null) {
                int i3 = this.iconSize;
                int intrinsicWidth;
                if (i3 == Integer.MIN_VALUE) {
                    intrinsicWidth = drawable.getIntrinsicWidth();
                    i3 = drawable.getIntrinsicHeight();
                } else {
                    intrinsicWidth = i3;
                }
                drawable.setBounds(0, 0, intrinsicWidth, i3);
                drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
                drawable.setTint(i2);
                return new DrawableCenteredImageSpan(drawable);
            }
        }
        return null;
    }

    /**
     * Without bit 256, or with colorType 0, the current text color is used. colorType 1 and 2 map
     * to theme attribute colors, and any other value is returned unchanged and used as the tint.
     */
    private final int resolveSpanColor(ErrorReportEntry errorReportEntry) {
        int i;
        if ((errorReportEntry.bits & 256) != 0) {
            i = errorReportEntry.colorType;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        i = ThemeColors.resolveColor(getContext(), 2130971021);
                    }
                    return i;
                }
                return ThemeColors.resolveColor(getContext(), 2130971117);
            }
        }
        return getCurrentTextColor();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setText(getText());
    }

    /**
     * TextView's setText overloads funnel here. When boldTextColor is set and the text is spanned,
     * a copy gets a ForegroundColorSpan over each bold StyleSpan (style 1), with the same range
     * and flags. Plain strings pass through uncolored.
     */
    @Override
    public final void setText(CharSequence charSequence, BufferType bufferType) {
        int i = this.boldTextColor;
        if ((charSequence instanceof Spanned) && i != 0) {
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(charSequence);
            int length = spannableStringBuilder2.length();
            for (StyleSpan styleSpan : (StyleSpan[]) spannableStringBuilder2.getSpans(0, length, StyleSpan.class)) {
                if (styleSpan.getStyle() == 1) {
                    int spanStart = spannableStringBuilder2.getSpanStart(styleSpan);
                    int spanEnd = spannableStringBuilder2.getSpanEnd(styleSpan);
                    int spanFlags = spannableStringBuilder2.getSpanFlags(styleSpan);
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(i), spanStart, spanEnd, spanFlags);
                }
            }
            charSequence = spannableStringBuilder2;
        }
        super.setText(charSequence, bufferType);
    }

    /**
     * A null attribute set reads nothing. The font index works as in the other widgets,
     * boldTextColor comes from index 0 with default 0, and the finally block recycles the array
     * even if reading throws.
     */
    private final void applyStyleAttributes(AttributeSet attributeSet, int i, int i2) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, WidgetStyleables.fontAttrs, i, i2);
            try {
                int i3 = obtainStyledAttributes.getInt(1, Integer.MIN_VALUE);
                Typeface createFromAsset;
                if (i3 != Integer.MIN_VALUE) {
                    AssetManager assets = getContext().getAssets();
                    YtsFont fromIndex = YtsFont.fromIndex(i3);
                    createFromAsset = fromIndex == null ? null : Typeface.createFromAsset(assets, fromIndex.fontPath);
                    if (createFromAsset != null) {
                        setTypeface(createFromAsset);
                    }
                }
                this.boldTextColor = obtainStyledAttributes.getColor(0, 0);
            } finally {
                obtainStyledAttributes.recycle();
            }
            getContext().obtainStyledAttributes(attributeSet, new int[]{android.R.attr.textAllCaps}, i, i2).recycle();
        }
    }

    /**
     * Does nothing when the margin is unchanged. Spanned text is rebuilt without any full-length
     * LeadingMarginSpan.Standard whose rest-line margin is 0, the shape this class adds, so spans
     * with a nonzero rest margin survive; a new span is added when the margin is nonzero. Plain
     * text is left alone and gets the margin on the next accept.
     */
    public final void setTextIndent(int i) {
        if (this.leadingMargin != i) {
            this.leadingMargin = i;
            if (getText() instanceof Spanned) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText());
                for (LeadingMarginSpan.Standard span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), LeadingMarginSpan.Standard.class)) {
                    if (spannableStringBuilder.getSpanStart(span) == 0 && spannableStringBuilder.getSpanEnd(span) == spannableStringBuilder.length() && span.getLeadingMargin(false) == 0) {
                        spannableStringBuilder.removeSpan(span);
                    }
                }
                if (this.leadingMargin != 0) {
                    spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard(this.leadingMargin, 0), 0, spannableStringBuilder.length(), 33);
                }
                setText(spannableStringBuilder);
            }
        }
    }

    public UnpluggedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.boldTextColor = 0;
        this.leadingMargin = 0;
        this.iconSize = Integer.MIN_VALUE;
        applyStyleAttributes(attributeSet, 0, 0);
    }

    /**
     * Forwards defStyleAttr so the style's font and bold color are read.
     */
    public UnpluggedTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.boldTextColor = 0;
        this.leadingMargin = 0;
        this.iconSize = Integer.MIN_VALUE;
        applyStyleAttributes(attributeSet, i, 0);
    }

    public UnpluggedTextView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.boldTextColor = 0;
        this.leadingMargin = 0;
        this.iconSize = Integer.MIN_VALUE;
        applyStyleAttributes(attributeSet, i, i2);
    }
}
