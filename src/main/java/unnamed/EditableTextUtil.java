/*
 * Turns a text field's live state and its layout configuration into objects for a component
 * renderer. createTextState snapshots an EditText into a protobuf TextState: its text, focus,
 * selection end, character count and, on request, line count. That TextState is attached as an
 * extension of a SenderState and sits next to a weak reference to the view. buildTextSpec reads a
 * flags object and a layout node, partly straight from native memory, and fills a text spec with
 * size, typeface, color, key, gravity, ellipsizing, input flags, event handlers and input filters.
 * A TextEditState held per field keeps the component key stable while the label text repeats.
 */
package unnamed;

import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class EditableTextUtil {
    /**
     * Prefix for generated component keys; with idCounter it yields keys such as "too1", then
     * "too2", one new number each time a label is not recognized.
     */
    public static final String tag = "too";
    /**
     * Shared by every field and thread; incrementAndGet gives each generated key a distinct number
     * within the process.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * builds the spec.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One iterator shared by all calls; createTextState resets it with setText before counting, so
     * a count never carries over from an earlier text.
     */
    private static final BreakIterator characterIterator = BreakIterator.getCharacterInstance();

    private EditableTextUtil() {}

    /**
     * Captures a snapshot of the current text state of a View. This uses the lite runtime for protobufs.
     */
    public static CommandContext2 createTextState(View view, boolean computeLineCount, TemplateNode label, int previousLine) {
        // Start and end index begin at -1, mode at 3, and the view is held through a WeakReference
        // so the context does not keep it alive; a null view gives a null viewRef. Only an
        // EditText gets a sender state; for other views only the matrix is filled before build.
        ConfigurableTarget configurable = new ConfigurableTarget();
        ConversionContext conversionContext = ConversionContext.DEFAULT;
        if (conversionContext == null) {
            throw new NullPointerException("Null conversionContext");
        } else {
            configurable.conversionContext = conversionContext;
            configurable.startIndex = -1;
            configurable.endIndex = -1;
            configurable.mode = 3;
            configurable.listener = null;
            configurable.viewRef = view != null ? new WeakReference(view) : null;
            configurable.node = label;
            configurable.flags = previousLine;
            if (view instanceof EditText) {
                EditText editText = (EditText)view;
                String currentText = editText.getText().toString();
                // Every field below follows the lite builder pattern: copyOnWrite() first, then
                // the value is written together with its presence bit, which is what marks the
                // field as set.
                TextContentBuilder contentBuilder = (TextContentBuilder)TextContent.DEFAULT_INSTANCE.createBuilder();
                contentBuilder.copyOnWrite();
                TextContent messageInstance = (TextContent)contentBuilder.instance;
                currentText.getClass();
                messageInstance.presence |= 1;
                messageInstance.content = currentText;
                TextContent textContent = (TextContent)contentBuilder.build();
                TextStateBuilder textBuilder = (TextStateBuilder)TextState.DEFAULT_INSTANCE.createBuilder();
                textBuilder.copyOnWrite();
                TextState textStateInstance = (TextState)textBuilder.instance;
                textContent.getClass();
                textStateInstance.fieldSet = textContent;
                textStateInstance.presence |= 1;
                boolean isFocused = view.isFocused();
                textBuilder.copyOnWrite();
                // Re-read after each copyOnWrite, because that call can put a fresh instance into
                // the builder and a stale reference would write into a message the builder no
                // longer holds.
                textStateInstance = (TextState)textBuilder.instance;
                textStateInstance.presence |= 8;
                textStateInstance.focused = isFocused;
                int cursorEnd = editText.getSelectionEnd();
                textBuilder.copyOnWrite();
                textStateInstance = (TextState)textBuilder.instance;
                textStateInstance.presence |= 2;
                textStateInstance.selectionEnd = cursorEnd;
                // A character instance steps over user-perceived characters, so a letter followed
                // by a combining accent counts once and the count can be below length().
                characterIterator.setText(currentText);
                characterIterator.first();

                int wordCount;
                // Trace for "ab": first() sits at 0, next() returns 1, then 2, then DONE (-1),
                // giving 2; empty text gives 0 because the first next() is already DONE.
                for(wordCount = 0; characterIterator.next() != -1; ++wordCount) { // Char Iterator
                }

                textBuilder.copyOnWrite();
                textStateInstance = (TextState)textBuilder.instance;
                textStateInstance.presence |= 16;
                textStateInstance.wordCount = wordCount;
                // Without the request the line count and its presence bit 64 stay clear.
                if (computeLineCount) {
                    int lineCount = editText.getLineCount();
                    textBuilder.copyOnWrite();
                    textStateInstance = (TextState)textBuilder.instance;
                    textStateInstance.presence |= 64;
                    textStateInstance.lineCount = lineCount;
                }

                TextState textState = (TextState)textBuilder.build();
                SenderStateBuilder senderStateBuilder = (SenderStateBuilder)SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.createBuilder();
                ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(TextState.extension);
                // The extension must be declared on SenderState; a mismatch throws before anything
                // is written to the sender state.
                if (descriptor.containingType != senderStateBuilder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                senderStateBuilder.copyOnWrite();
                senderStateBuilder.getMessage().setExtension(descriptor.descriptor, descriptor.toFieldValue(textState));
                configurable.senderState = (SenderStateOuterClass$SenderState)senderStateBuilder.build();
            }

            ScreenRect screenCache = configurable.rect;
            // The matrix is built from the target's existing rect whether or not a sender state
            // was set.
            configurable.matrix = RectFactory.create(screenCache.y, screenCache.x, screenCache);
            return configurable.build();
        }
    }


    /**
     * Fills a TextSpecBuilder from the flags and the layout node, runs its apply steps and returns
     * the filled fields. The key stays stable only when the same state object is passed on every
     * rebuild of one field. canChange is compared with the focusable flag to decide whether to
     * post a command. rightSide, leftSide, bottomSide, rightAlt and supplier each add a handler or
     * filter only when non-null.
     */
    static Component buildTextSpec(ComponentContext context, @SpecProp FeatureFlags3 flags, @SpecProp ActionSource2 rightSide, @SpecProp ActionSource2 leftSide, @SpecProp ActionSource2 bottomSide, @SpecProp ActionSource2 rightAlt, @SpecProp FontLoader2 fontFilter, @SpecProp ErrorLogger7 layoutParams, @SpecProp EventSource2 selector, @SpecProp boolean isSelectable, @SpecProp boolean isRightToLeft, @SpecProp boolean isViewAndroid, @SpecProp boolean addNewline, @SpecProp boolean allowNewlineAfterRendering, @SpecProp ActionHandler2 dispatcher, @SpecProp ConversionContext context2, @SpecProp Map map, TextEditState state, AtomicBoolean canChange, LineWidthFilter supplier) {
        TextSpecFields fields = new TextSpecFields();
        TextSpecBuilder builder = new TextSpecBuilder(context, fields);
        Context androidContext = context.getAndroidContext();
        android.content.res.Resources resources = androidContext.getResources();

        ColorDrawable background;
        int backgroundType = flags.getBackgroundType();
        // Only background type 2 sets a ColorDrawable of color 0; other types leave the background
        // field alone.
        if (backgroundType == 2) {
            background = new ColorDrawable(0);
            builder.fields.background = background;
        }

        if (flags.getFlags() != 0) {
            int flagValue = flags.getFlags();
            builder.fields.flags = flagValue;
        }

        // Selectable only when requested and ReleaseState.released is also true.
        boolean selectable = isSelectable && ReleaseState.released;
        TextSpecFields spec = builder.fields;
        spec.selectable = selectable;

        String newTag;
        // Without a layout node newTag stays null, which later skips command posting and read-only
        // rendering.
        if (flags.hasLayout()) {
            ComponentNode componentNode = flags.getLayoutNode();
            int j = 0;
            AtomicReference entries;
            DataReader reader;
            // Text size and typeface come from the first style run found in native memory
            while (true) {
                // Runs whose int at offset 12 is non-zero are skipped. The first run with zero
                // there ends the loop: its float at offset 20, if non-zero, sets the size, and its
                // typeface is built unless the node's presence bit 1 is set and its title is
                // non-empty. If no run qualifies, the loop ends when j reaches the list size and
                // neither size nor typeface is set.
                reader = (DataReader) componentNode;
                reader.ensureLoaded();
                entries = reader.entries;
                if (j >= ((ArrayList) entries.get()).size()) {
                    break;
                }

                reader.ensureLoaded();
                StyleRun run = (StyleRun) ((ArrayList) entries.get()).get(j);
                if (run != null) {
                    long pointer = run.pointer;
                    if (Memory.peekInt(pointer + 12L, false) == 0) {
                        if (Float.intBitsToFloat(Memory.peekInt(pointer + 20L, false)) != 0.0F) {
                            // Unit 2 multiplies by display density, so 12 at density 2.0 gives
                            // 24.0. The cast rounds half away from zero: 24.5 gives 25 and -24.5
                            // gives -25.
                            if (run.getSizeUnit() == 2) {
                                float size = Float.intBitsToFloat(Memory.peekInt(run.pointer + 20L, false))
                                        * builder.resourceResolver.resources.getDisplayMetrics().density;
                                double rounded = size;
                                spec.textSize = (int) (size > 0.0F ? rounded + 0.5 : rounded - 0.5);
                            } else {
                                float size = TypedValue.applyDimension(2,
                                        Float.intBitsToFloat(Memory.peekInt(run.pointer + 20L, false)),
                                        builder.resourceResolver.resources.getDisplayMetrics());
                                double rounded = size;
                                spec.textSize = (int) (size > 0.0F ? rounded + 0.5 : rounded - 0.5);
                            }
                        }

                        if ((Memory.peekByte(((UpbBaseMessage) componentNode).address + 8L) & 1) != 0 && !TextUtils.isEmpty(componentNode.getTitle())) {
                            break;
                        }

                        Typeface typeface = TextSpanBuilder.buildTypeface(androidContext, resources, run, fontFilter, layoutParams, context2, isRightToLeft);
                        if (typeface != null) {
                            spec.typeface = typeface;
                        }
                        break;
                    }
                }
                j++;
            }

            // The label is built with no extra span argument and all trailing options false; its
            // string also drives the key logic below.
            CharSequence spannable = TextSpanBuilder.buildContent(context2, androidContext, componentNode, dispatcher, fontFilter, layoutParams, map, null, selector, isSelectable, false, false, false, false);

            // A single style run covering the whole text sets the color of the view itself
            reader.ensureLoaded();
            // The color is read from offset 24 of the single run. A color of 0 leaves
            // colorStateList unset, yet the spans are still removed. Spans are stripped only when
            // the label is a SpannableString; otherwise a ForegroundColorSpan would override the
            // view color.
            if (((ArrayList) entries.get()).size() == 1) {
                reader.ensureLoaded();
                if (layoutNode(componentNode, (StyleRun) ((ArrayList) entries.get()).get(0))) {
                    reader.ensureLoaded();
                    long color = Memory.peekInt(((StyleRun) ((ArrayList) entries.get()).get(0)).pointer + 24L, false);
                    if (color != 0L) {
                        spec.colorStateList = ColorStateList.valueOf((int) color);
                    }

                    if (spannable instanceof SpannableString) {
                        SpannableString spannableString = (SpannableString) spannable;
                        ForegroundColorSpan[] spans = spannableString.getSpans(0, spannableString.length(), ForegroundColorSpan.class);
                        int i = 0;

                        for (int spanLength = spans.length; i < spanLength; ++i) {
                            spannableString.removeSpan(spans[i]);
                        }
                    }
                }
            }

            reader.ensureLoaded();
            // The same single covering run also supplies the typeface, replacing one chosen in the
            // loop whenever buildTypeface returns non-null.
            if (((ArrayList) entries.get()).size() == 1) {
                reader.ensureLoaded();
                if (layoutNode(componentNode, (StyleRun) ((ArrayList) entries.get()).get(0))) {
                    reader.ensureLoaded();
                    Typeface typeface = TextSpanBuilder.buildTypeface(androidContext, resources, (StyleRun) ((ArrayList) entries.get()).get(0), fontFilter, layoutParams, context2, isRightToLeft);
                    if (typeface != null) {
                        spec.typeface = typeface;
                    }
                }
            }

            // The key is kept while the text matches the last or an earlier label, otherwise a new one is generated
            String previousTag = state.hintId;
            String labelText = spannable.toString();
            // Locking state makes the read and update of label, items and hintId one step across
            // threads. Trace with items [a, b, c]: label b is found at index 1, and removing at
            // index 1 until the list is that short drops b and c, leaving [a], and the key is
            // kept. A label matching neither the previous label nor any item gets a fresh key such
            // as too7.
            synchronized (state) {
                String oldLabel = state.label;
                state.label = labelText;
                if (labelText.equals(oldLabel)) {
                    newTag = state.hintId;
                } else {
                    List items = state.items;

                    int indexCopy;
                    if ((indexCopy = items.indexOf(labelText)) >= 0) {
                        do {
                            items.remove(indexCopy);
                        } while (indexCopy < items.size());
                        newTag = state.hintId;
                    } else {
                        newTag = tag + idCounter.incrementAndGet();
                        state.hintId = newTag;
                    }
                }
            }

            // previousTag was read before the lock, and the label is put on the builder only when
            // the key changed, so a kept key leaves the label field unset for this build.
            if (!previousTag.equals(newTag)) {
                builder.fields.label = spannable;
            }

            builder.setKey(newTag);
            // Order 2 gives gravity 3, order 3 gives 5, order 4 gives 1; any other order,
            // including 1, gets 8388611 and a limit of five lines.
            switch (componentNode.getOrder() - 1) { // Alignment
                case 1:
                    builder.fields.gravity = 3;
                    break;
                case 2:
                    builder.fields.gravity = 5;
                    break;
                case 3:
                    builder.fields.gravity = 1;
                    break;
                default:
                    builder.fields.gravity = 8388611;
                    builder.fields.maxLines = 5;
                    break;
            }

            // Depth 2 leaves ellipsize unset; depth 4 gives START, 6 MIDDLE, 7 MARQUEE, any other
            // depth END.
            if (componentNode.getDepth() != 2) { // Truncation
                TextUtils.TruncateAt mode;
                switch (componentNode.getDepth() - 1) {
                    case 3:
                        mode = TextUtils.TruncateAt.START;
                        break;
                    case 5:
                        mode = TextUtils.TruncateAt.MIDDLE;
                        break;
                    case 6:
                        mode = TextUtils.TruncateAt.MARQUEE;
                        break;
                    default:
                        mode = TextUtils.TruncateAt.END;
                        break;
                }
                builder.fields.ellipsize = mode;
            }

            // Depth 1 first got END above and is overwritten here from the limit: 2 START, 4
            // MIDDLE, 5 MARQUEE, anything else END.
            if (componentNode.getDepth() == 1) {
                TextUtils.TruncateAt mode; // Multiline truncation
                switch (componentNode.getLimit() - 1) {
                    case 1:
                        mode = TextUtils.TruncateAt.START;
                        break;
                    case 3:
                        mode = TextUtils.TruncateAt.MIDDLE;
                        break;
                    case 4:
                        mode = TextUtils.TruncateAt.MARQUEE;
                        break;
                    default:
                        mode = TextUtils.TruncateAt.END;
                        break;
                }
                builder.fields.ellipsize = mode;
            }
        } else {
            newTag = null;
        }

        if (flags.hasCaption()) {
            CharSequence text = TextSpanBuilder.buildContent(context2, androidContext, flags.getCaptionNode(), dispatcher, fontFilter, layoutParams, map, null, selector, isSelectable, false, false, false, false);
            builder.fields.text = text;
        }

        if (rightSide != null) {
            int specId = EditableTextSpec.specId;
            EventHandler event = EditableTextSpec.createEvent(EditableTextSpec.class, "EditableText", context, 378110312, new Object[]{context, rightSide});
            builder.fields.eventMessage = event;
        }

        // Any of these turns on render flag 0x20000 with a handler carrying leftSide and
        // bottomSide, either of which may be null. The options and renderOptions objects are
        // created on first use.
        if (leftSide != null || bottomSide != null || isViewAndroid || flags.hasSubtitle()) {
            int specId = EditableTextSpec.specId;
            EventHandler objectEvent = EditableTextSpec.createEvent(EditableTextSpec.class, "EditableText", context, -1974694341, new Object[]{context, leftSide, bottomSide});
            Component component = builder.component;
            if (component.options == null) {
                component.options = new ElementsOptions(0);
            }

            ElementsOptions options = component.options;
            if (options.renderOptions == null) {
                options.renderOptions = new ElementsRenderOptions();
            }

            ElementsRenderOptions renderOptions = options.renderOptions;
            renderOptions.renderFlags |= 0x20000L;
            renderOptions.eventMessage = objectEvent;
        }

        // Anchor 3 gives 16384, 4 gives 8192, 5 gives 4096, any other 0.
        int anchorType = flags.getAnchorType();
        int anchorMask;
        switch (anchorType - 1) {
            case 2:
                anchorMask = 16384;
                break;
            case 3:
                anchorMask = 8192;
                break;
            case 4:
                anchorMask = 4096;
                break;
            default:
                anchorMask = 0;
        }

        int rotationMask;
        // Roles 3, 4, 5, 7 and 8 map to 2, 3, 8194, 16 and 96; roles 6 and 10 both give 32. Every
        // other role gives 1 and reads the repeat count.
        switch (flags.getRoleType() - 1) {
            case 2:
                rotationMask = 2;
                break;
            case 3:
                rotationMask = 3;
                break;
            case 4:
                rotationMask = 8194;
                break;
            case 5:
            case 9:
                rotationMask = 32;
                break;
            case 6:
                rotationMask = 16;
                break;
            case 7:
                rotationMask = 96;
                break;
            default:
                // A count other than 1 turns on single-line mode, but only a count above 1 is
                // copied, so 0 sets single-line mode and leaves repeatCount untouched.
                if (flags.getRepeatCount() != 1) {
                    TextSpecFields lineFields = builder.fields;
                    lineFields.singleLineMode = true;
                    if (flags.getRepeatCount() > 1) {
                        lineFields.repeatCount = flags.getRepeatCount();
                    }
                }
                rotationMask = 1;
                break;
        }

        int centerMask = flags.isCentered() ? 524288 : 0;
        int mask = rotationMask | anchorMask;

        TextSpecFields inputFields = builder.fields;
        // Example: role 3, anchor 4, centered gives 2 | 8192 | 524288 = 532482, the value stored
        // as input flags and later mirrored for submit.
        int inputType = mask | centerMask;
        inputFields.inputFlags = inputType;
        // A command is posted to the main thread only for an Android view that is clickable, has a
        // key, and whose focusable flag differs from canChange. Otherwise a focusable or hidden
        // field gets flag bit 8 and a handler, with options and flags created on first use.
        if (isViewAndroid && flags.isClickable() && flags.isFocusable() != canChange.get() && newTag != null) {
            mainHandler.post(new CommandDispatchRunnable(flags, context, newTag));
        } else if (flags.isFocusable() || flags.isHidden()) {
            int specId = EditableTextSpec.specId;
            EventHandler messageObject = EditableTextSpec.createEvent(EditableTextSpec.class, "EditableText", context, 1803022739, new Object[]{context});
            Component component = builder.component;
            if (component.options == null) {
                component.options = new ElementsOptions(0);
            }

            ElementsOptions options = component.options;
            if (options.flags == null) {
                options.flags = new ElementsFlags(0);
            }

            ElementsFlags elementsFlags = options.flags;
            elementsFlags.bits |= 8;
            elementsFlags.eventMessage = messageObject;
        }

        inputFields.editable = !flags.isReadOnly();
        // A read-only field with a key looks up the span holder registered under that key and
        // renders it with a new RenderState, if the holder has a renderer.
        if (flags.isReadOnly() && newTag != null) {
            SpanHolder holder = TextSpecFields.findSpan(context, -50354224, newTag);
            if (holder != null) {
                RenderState arg3 = new RenderState(0);
                SpanRenderer renderer = holder.renderer;
                if (renderer != null) {
                    renderer.render(holder, arg3);
                }
            }
        }

        TypedValue typedValue = new TypedValue();
        int highlightColor;
        // The highlight color comes from the theme attribute. If its resource is missing, an
        // invalid-field event is logged with the resource id in hex and the color falls back to 0.
        if (androidContext.getTheme().resolveAttribute(android.R.attr.textColorHighlight, typedValue, true)) {
            try {
                highlightColor = androidContext.getColor(typedValue.resourceId);
            } catch (Resources.NotFoundException exc) {
                LogEventBuilder builder3 = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                LogType logType = LogType.LOG_TYPE_INVALID_FIELD;
                builder3.copyOnWrite();
                LogEvent typeEvent = (LogEvent) builder3.instance;
                typeEvent.logType = logType.number;
                typeEvent.presence |= 2;
                String hexString = Integer.toHexString(typedValue.resourceId);
                builder3.copyOnWrite();
                LogEvent messageEvent = (LogEvent) builder3.instance;
                messageEvent.presence |= 0x100;
                messageEvent.message = hexString;
                layoutParams.log((LogEvent) builder3.build(), context2, exc, "Highlight Color (attribute = android.R.attr.textColorHighlight) is associated with undefined.");
                highlightColor = 0;
            }
        } else {
            highlightColor = 0;
        }

        // A resolved value of 0 is treated like a failure and leaves highlightColor unset.
        if (highlightColor != 0) builder.fields.highlightColor = highlightColor;

        int state3;
        // state3 equals the alignment type when that type is 2 to 6, else 0.
        if (flags.hasAlignment()) {
            switch (flags.getAlignmentType() - 1) {
                case 1:
                    state3 = 2;
                    break;
                case 2:
                    state3 = 3;
                    break;
                case 3:
                    state3 = 4;
                    break;
                case 4:
                    state3 = 5;
                    break;
                case 5:
                    state3 = 6;
                    break;
                default:
                    state3 = 0;
            }
        } else {
            state3 = 0;
        }

        handled: {
            if (rightAlt != null) {
                // Roles 1, 2 and 9 can submit through a command; for other roles, or when the
                // repeat count is exactly 1, rightAlt just gets a submit handler.
                int roleMatches = flags.getRoleType() != 9 && flags.getRoleType() != 2 && flags.getRoleType() != 1 ? 0 : 1;
                if (flags.getRepeatCount() != 1 && roleMatches != 0) {
                    CommandOuterClass$Command command = rightAlt.getCommand();
                    noSubmitCommand: {
                        // A null command skips this block and falls through to the newline
                        // watcher.
                        if (command != null) {

                            // A command carrying CommandExtension directly goes straight to the
                            // submit setup. Otherwise its list extension is searched, and a
                            // command with neither gets the watcher.
                            if (!command.hasExtension(CommandExtension.extension)) {
                                ExtensionDescriptor2 listExtension = CommandListExtension.extension;

                                if (!command.hasExtension(listExtension)) {
                                    break noSubmitCommand;
                                }

                                ExtensionDescriptor2 itemsExtension = GeneratedMessageLite.checkIsLite(listExtension);
                                if (itemsExtension.containingType != command.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }

                                ExtensionFieldSet extensions = command.extensions;
                                ExtensionFieldKey key = itemsExtension.descriptor;
                                SortedFieldMap fieldMap = extensions.fields;
                                // The field map is initialized on first lookup unless it is
                                // locked.
                                if (!fieldMap.initialized && !fieldMap.locked) {
                                    fieldMap.initialize();
                                }

                                int index = fieldMap.findIndex(key);
                                Object value;
                                if (index >= 0) {
                                    value = ((SortedFieldEntry) fieldMap.entries[index]).value;
                                } else {
                                    value = null;
                                }

                                // A LazyField is resolved to its value; if parsing fails, its
                                // default value is used.
                                if (value instanceof LazyField) {
                                    LazyField lazyValue = (LazyField) value;
                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        value = lazyValue.value;
                                    } catch (InvalidProtocolBufferException parseException) {
                                        byte sourceState = lazyValue.source.state;
                                        value = lazyValue.defaultValue;
                                    }
                                }

                                Iterator items = ((CommandListExtension) (value == null ? itemsExtension.defaultValue : itemsExtension.fromFieldValue(value))).items.iterator();

                                CommandOuterClass$Command currentCommand;
                                ExtensionDescriptor2 item;
                                // The loop stops at the first listed command carrying
                                // CommandExtension and goes on to submit setup; running out of
                                // items sends control to the watcher instead.
                                do {
                                    if (!items.hasNext()) {
                                        break noSubmitCommand;
                                    }

                                    currentCommand = (CommandOuterClass$Command) items.next();
                                    item = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
                                    if (item.containingType != currentCommand.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                } while(!currentCommand.extensions.has(item.descriptor));
                            }

                            // Submit uses the alignment-derived justification, or 6 without
                            // alignment, and mirrors the input flags before attaching the submit
                            // handler.
                            boolean hasAlignment = flags.hasAlignment();
                            TextSpecFields submitFields = builder.fields;
                            if (hasAlignment) {
                                submitFields.justification = state3;
                                submitFields.flagsMirror = inputType;
                            } else {
                                submitFields.justification = 6;
                                submitFields.flagsMirror = inputType;
                            }
                            int specId = EditableTextSpec.specId;
                            EventHandler submitEvent = EditableTextSpec.createEvent(EditableTextSpec.class, "EditableText", context, 378376578, new Object[]{context, rightAlt});
                            builder.fields.submitEventMessage = submitEvent;
                            break handled;
                        }
                    }

                    NewlineSubmitWatcher submitWatcher = new NewlineSubmitWatcher(rightAlt, dispatcher, context2, allowNewlineAfterRendering);
                    TextSpecFields watcherFields = builder.fields;
                    // Collections.EMPTY_LIST is immutable and add() on it throws, so it is swapped
                    // for a new list before the watcher is added.
                    if (watcherFields.touchListeners == Collections.EMPTY_LIST) {
                        watcherFields.touchListeners = new ArrayList<>();
                    }

                    watcherFields.touchListeners.add(submitWatcher);
                } else {
                    int specId = EditableTextSpec.specId;
                    EventHandler submitEvent = EditableTextSpec.createEvent(EditableTextSpec.class, "EditableText", context, 378376578, new Object[]{context, rightAlt});
                    builder.fields.submitEventMessage = submitEvent;
                }
            }
        }

        // Alignment applies whatever path rightAlt took, so with alignment the value 6 from the
        // submit path never survives.
        if (flags.hasAlignment()) {
            builder.fields.justification = state3;
        }

        // SurrogateStripFilter comes before the supplied filter when both are present.
        List layout = new ArrayList<>();
        if (addNewline) {
            layout.add(new SurrogateStripFilter());
        }

        if (supplier != null) {
            layout.add(supplier);
        }

        // Child variants are collected in index order and replace an empty list or are appended to
        // an existing one. The icon handler is added only when there is at least one child.
        if (flags.getChildCount() > 0) {
            List variants = new ArrayList();
            for(int i = 0; i < flags.getChildCount(); ++i) {
                variants.add(flags.getChildAt(i));
            }

            TextSpecFields childFields = builder.fields;
            if (childFields.childMessages.isEmpty()) {
                childFields.childMessages = variants;
            } else {
                childFields.childMessages.addAll(variants);
            }

            if (flags.hasIcon())  {
                int specId = EditableTextSpec.specId;
                childFields.eventMessageExtra = EditableTextSpec.createEvent(EditableTextSpec.class, "EditableText", context, -1033470818, new Object[]{context});
            }
        }

        TextSpecFields resultFields = builder.fields;
        if (resultFields.listeners.isEmpty()) {
            resultFields.listeners = layout;
        } else {
            resultFields.listeners.addAll(layout);
        }

        // The apply steps run after every field is set, in this fixed order.
        builder.applyLayout();
        builder.applyTextSize();
        builder.applyStyle();
        builder.applyFlags();
        builder.applyColors();
        builder.applyTypeface();
        builder.applyIcons();
        builder.applyHints();
        return resultFields;
    }

    // Whether the range starts at the beginning and reaches the end of the node's text
    private static boolean layoutNode(ComponentNode node, StyleRange range) {
        // Returns true only when the range's int at offset 12 is zero and the text length does not
        // exceed the range end. The end comes from offset 16 when the range's presence bit 2 is
        // set, otherwise it equals the text length; without the node's bit 1 the text length is 0.
        // Example: title "hello" and no end bit give end 5, and 5 > 5 is false, so true; an end of
        // 3 gives false.
        byte presence = Memory.peekByte(((UpbBaseMessage) node).address + 8L);
        boolean covers = true;
        long textLength;
        if ((presence & 1) != 0) {
            textLength = node.getTitle().length();
        } else {
            textLength = 0L;
        }

        long rangeEnd = (Memory.peekByte(((UpbBaseMessage) range).address + 8L) & 2) != 0 ? Memory.peekInt(((NativeStyleRange) range).pointer + 16L, false) : textLength;
        return Memory.peekInt(((NativeStyleRange) range).pointer + 12L, false) != 0 || textLength > rangeEnd ? false : covers;
    }
}
