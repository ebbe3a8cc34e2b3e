/*
 * Turns a command carrying a PromoContainer extension into a mealbar promo and shows it.
 * handleWith first reads the container from the command. It then reads a PromoMessage extension
 * from the container's nested command. When the container has text blocks, they are merged into
 * that message, and device placeholders are resolved to names through the RouteLookup first and
 * the MdxService second. The final message is stamped and its logging params go to the interaction
 * logger. A MealbarFragment built from the message is then shown through a SettingsNavigator taken
 * from the injected provider, whose delegate must be set before handleWith runs.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class HandoffPromoCommandResolver implements CommandHandler {
    public static final int DEFAULT_VALUE;
    private static final String TAG;
    /**
     * Held as a plain Provider but cast to ProviderHolder in handleWith; its delegate must yield a
     * SettingsNavigator, and an unset delegate throws IllegalStateException.
     */
    private final Provider provider;
    private final MdxService store;
    private final RouteLookup registry;
    private final Context context;
    private final InteractionLogger eventSink;

    static {
        DEFAULT_VALUE = 0;
        // TAG is built from "YT.HandoffPromoCommandResolver" passed through LogTags.truncateTag,
        // and every error logged in handleWith uses it.
        TAG = LogTags.truncateTag(String.format("%s.%s", new Object[]{"YT", "HandoffPromoCommandResolver"}), true);
    }

    public HandoffPromoCommandResolver(Provider provider, MdxService mdxService, RouteLookup routeLookup, Context context, EventLogger2 eventLogger2) {
        this.provider = provider;
        this.store = mdxService;
        this.registry = routeLookup;
        this.context = context;
        // Only the interaction logger is kept; it is fetched once here, not once per command.
        eventSink = eventLogger2.getInteractionLogger();
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        // Reading the PromoContainer extension: the descriptor's containing type must match the
        // command's type and the extension must be present, else IllegalArgumentException; the
        // block below repeats the type check and then reads the stored value.
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(PromoContainer.extension);
        if (extension.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else if (!command.extensions.hasExtension(extension.descriptor)) {
            throw new IllegalArgumentException();
        } else {
            ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(PromoContainer.extension);
            if (extension2.containingType != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet = command.extensions;
            ExtensionDescriptor extensionDescriptor = extension2.descriptor;
            FieldSet fieldSet = extensionSet.fields;
            // A field set that is still mutable and holds no lazy entries is frozen before lookup;
            // one with lazy entries is left as it is.
            if (!fieldSet.immutable && !fieldSet.hasLazy) {
                fieldSet.makeImmutable();
            }
            // findIndex gives a negative index when the descriptor has no entry, which maps to
            // null and so to the extension's default value below.
            int index = fieldSet.findIndex(extensionDescriptor);
            Object fieldValue = index >= 0 ? ((FieldEntry) fieldSet.entries[index]).value : null;
            // A lazily held value is unwrapped to its stored value, with the raw value as the
            // fallback.
            if (fieldValue instanceof LazyField) {
                LazyField lazyField = (LazyField) fieldValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    fieldValue = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    byte wireType = lazyField.parser.wireType;
                    fieldValue = lazyField.rawValue;
                }
            }
            Object parsedValue;
            if (fieldValue == null) {
                parsedValue = extension2.defaultValue;
            } else {
                // fromValue converts the stored field value into the extension's declared type,
                // here a PromoContainer.
                parsedValue = extension2.fromValue(fieldValue);
            }
            PromoContainer promoContainer = (PromoContainer) parsedValue;
            CommandMessage commandMessage = promoContainer.command;
            // A missing nested command is replaced by the default instance so the extension read
            // below still works.
            if (commandMessage == null) {
                commandMessage = CommandMessage.DEFAULT_INSTANCE;
            }
            // Same read as above for the PromoMessage extension, but with no presence check: when
            // the nested command lacks it, the extension's default value becomes the starting
            // message.
            ExtensionDescriptor2 extension3 = GeneratedMessageLite.checkIsLite(PromoExtensions.extension);
            if (extension3.containingType != commandMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensionSet2 = commandMessage.extensions;
            ExtensionDescriptor extensionDescriptor2 = extension3.descriptor;
            FieldSet fieldSet2 = extensionSet2.fields;
            if (!fieldSet2.immutable && !fieldSet2.hasLazy) {
                fieldSet2.makeImmutable();
            }
            int index2 = fieldSet2.findIndex(extensionDescriptor2);
            Object fieldValue2 = index2 >= 0 ? ((FieldEntry) fieldSet2.entries[index2]).value : null;
            if (fieldValue2 instanceof LazyField) {
                LazyField lazyField2 = (LazyField) fieldValue2;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    fieldValue2 = lazyField2.value;
                } catch (InvalidProtocolBufferException e2) {
                    byte wireType2 = lazyField2.parser.wireType;
                    fieldValue2 = lazyField2.rawValue;
                }
            }
            Object parsedValue2;
            if (fieldValue2 == null) {
                parsedValue2 = extension3.defaultValue;
            } else {
                parsedValue2 = extension3.fromValue(fieldValue2);
            }
            PromoMessage promoMessage = (PromoMessage) parsedValue2;
            // Merging happens only when the container has blocks; any failure inside leaves merged
            // empty, and orElse then keeps the PromoMessage unchanged, so a partly merged message
            // is never used.
            if (promoContainer.blocks.size() > 0) {
                Optional merged;
                mergeBlocks: {
                    // Block counts must match one to one; for example, a container with two blocks
                    // and a message with three skips merging. The message's block list is then
                    // cleared and refilled in container order.
                    if (promoContainer.blocks.size() == promoMessage.blocks.size()) {
                        OfferBuilder builder = (OfferBuilder) promoMessage.toBuilder();
                        builder.copyOnWrite();
                        ((PromoMessage) builder.instance).blocks = PromoMessage.emptyProtobufList();
                        for (TextBlock textBlock : (Iterable<TextBlock>) promoContainer.blocks) {
                            TextContent textContent = textBlock.content;
                            if (textContent == null) {
                                textContent = TextContent.DEFAULT_INSTANCE;
                            }
                            // Each output block starts from the container block's content, and
                            // every run of that block is appended to its entries in order.
                            TextContentBuilder builder2 = (TextContentBuilder) textContent.toBuilder();
                            for (RunEntry runEntry : (Iterable<RunEntry>) textBlock.runs) {
                                int runCase = runEntry.runCase;
                                int reportedCase = 3;
                                int placeholderKind = 0;
                                int runKind;
                                // runCase 0, 1 or 2 maps to runKind 1, 2 or 3; after the
                                // pre-decrement, 0 leads to the unsupported branch, 1 to the plain
                                // text path below and 2 to the placeholder path. Trace: runCase 2
                                // gives runKind 3, decremented to 2.
                                if (runCase != 0) {
                                    if (runCase != 1) {
                                        if (runCase != 2) {
                                            runKind = 0;
                                        } else {
                                            runKind = 3;
                                        }
                                    } else {
                                        runKind = 2;
                                    }
                                } else {
                                    runKind = 1;
                                }
                                if (runKind == 0) {
                                    throw null;
                                }
                                if (--runKind != 1) {
                                    if (runKind != 2) {
                                        String tag = TAG;
                                        // reportedCase is runCase plus one, so the logged number
                                        // equals runCase; runCase 0 logs "Unsupported RunCase: 0"
                                        // and abandons the whole merge.
                                        if (runCase != 0) {
                                            if (runCase != 1) {
                                                if (runCase != 2) {
                                                    reportedCase = 0;
                                                }
                                            } else {
                                                reportedCase = 2;
                                            }
                                        } else {
                                            reportedCase = 1;
                                        }
                                        StringBuilder message = new StringBuilder("Unsupported RunCase: ");
                                        int reportedNumber = reportedCase - 1;
                                        if (reportedCase == 0) {
                                            throw null;
                                        }
                                        Log.e(tag, message.append(reportedNumber).toString(), null);
                                        merged = Optional.empty();
                                        break mergeBlocks;
                                    }
                                    // Placeholder run: filled in with the name of the referenced screen.
                                    PlaceholderRun placeholderRun;
                                    if (runCase == 2) {
                                        placeholderRun = (PlaceholderRun) runEntry.runValue;
                                    } else {
                                        placeholderRun = PlaceholderRun.DEFAULT_INSTANCE;
                                    }
                                    ErrorReportEntry errorReportEntry2 = placeholderRun.entry;
                                    if (errorReportEntry2 == null) {
                                        errorReportEntry2 = ErrorReportEntry.DEFAULT_INSTANCE;
                                    }
                                    // The placeholder's own entry is copied into a builder, so the
                                    // resolved name replaces its text while its other fields are
                                    // kept.
                                    ErrorReportEntryBuilder builder3 = (ErrorReportEntryBuilder) errorReportEntry2.toBuilder();
                                    int placeholderType = placeholderRun.placeholderType;
                                    // placeholderType 1 is the only value that resolves; 0 and any
                                    // other value end at placeholderKind 1, decrement to 0, and
                                    // log "Unspecified PlaceholderType."
                                    if (placeholderType != 0) {
                                        if (placeholderType == 1) {
                                            placeholderKind = 2;
                                        }
                                    } else {
                                        placeholderKind = 1;
                                    }
                                    if (placeholderKind == 0) {
                                        placeholderKind = 1;
                                    }
                                    Optional resolved;
                                    if (--placeholderKind != 1) {
                                        Log.e(TAG, "Unspecified PlaceholderType.", null);
                                        resolved = Optional.empty();
                                    } else {
                                        PlaceholderInfo placeholderInfo = placeholderRun.placeholder;
                                        if (placeholderInfo == null) {
                                            placeholderInfo = PlaceholderInfo.DEFAULT_INSTANCE;
                                        }
                                        PlaceholderValue placeholderValue = placeholderInfo.value;
                                        if (placeholderValue == null) {
                                            placeholderValue = PlaceholderValue.DEFAULT_INSTANCE;
                                        }
                                        // The device id is wrapped in a DeviceId, and its string
                                        // value is the lookup key for both sources.
                                        DeviceKey deviceId = new DeviceId(placeholderValue.deviceId);
                                        RouteLookup routeLookup = this.registry;
                                        String key = deviceId.value;
                                        // RouteLookup is tried first; only when it finds nothing
                                        // is MdxService asked for a screen, whose name replaces
                                        // the screen in the Optional, and a null name leaves it
                                        // empty.
                                        resolved = routeLookup.findRoute(key);
                                        if (resolved.isEmpty()) {
                                            resolved = this.store.findScreen(key);
                                            if (resolved.isPresent()) {
                                                resolved = Optional.ofNullable(((MdxScreen) resolved.get()).getName());
                                            }
                                        }
                                        SetErrorReportTextFunction setStringFieldFunction = new SetErrorReportTextFunction(builder3);
                                        // A found value is cast to String and stored as the
                                        // entry's value with bit 1 set, and the rebuilt entry
                                        // replaces the Optional's contents.
                                        if (resolved.isPresent()) {
                                            Object name = resolved.get();
                                            ErrorReportEntryBuilder entryBuilder = setStringFieldFunction.builder;
                                            String text = (String) name;
                                            entryBuilder.copyOnWrite();
                                            ErrorReportEntry entryInstance = (ErrorReportEntry) entryBuilder.instance;
                                            entryInstance.bits |= 1;
                                            entryInstance.value = text;
                                            resolved = Optional.ofNullable((ErrorReportEntry) entryBuilder.build());
                                        }
                                    }
                                    // A resolved entry is appended and the loop moves to the next
                                    // run; an unresolved placeholder abandons the whole merge.
                                    if (resolved.isPresent()) {
                                        ErrorReportEntry errorReportEntry3 = (ErrorReportEntry) resolved.get();
                                        builder2.copyOnWrite();
                                        ProtobufList protoList2 = ((TextContent) builder2.instance).entries;
                                        // The builder's list may be the immutable one shared with
                                        // the source message, so it is copied to a mutable list
                                        // before the first add.
                                        if (!protoList2.isModifiable()) {
                                            ((TextContent) builder2.instance).entries = GeneratedMessageLite.mutableCopy(protoList2);
                                        }
                                        ((TextContent) builder2.instance).entries.add(errorReportEntry3);
                                        continue;
                                    }
                                    merged = Optional.empty();
                                    break mergeBlocks;
                                }
                                ErrorReportEntry errorReportEntry;
                                // Plain text runs are appended unchanged as their ErrorReportEntry
                                // value.
                                if (runCase == 1) {
                                    errorReportEntry = (ErrorReportEntry) runEntry.runValue;
                                } else {
                                    errorReportEntry = ErrorReportEntry.DEFAULT_INSTANCE;
                                }
                                builder2.copyOnWrite();
                                ProtobufList protoList = ((TextContent) builder2.instance).entries;
                                if (!protoList.isModifiable()) {
                                    ((TextContent) builder2.instance).entries = GeneratedMessageLite.mutableCopy(protoList);
                                }
                                ((TextContent) builder2.instance).entries.add(errorReportEntry);
                            }
                            // The finished block is appended to the message builder, whose list
                            // was cleared at the start, so the result holds exactly the
                            // container's block count.
                            TextContent textContent2 = (TextContent) builder2.build();
                            builder.copyOnWrite();
                            ProtobufList protoList3 = ((PromoMessage) builder.instance).blocks;
                            if (!protoList3.isModifiable()) {
                                ((PromoMessage) builder.instance).blocks = GeneratedMessageLite.mutableCopy(protoList3);
                            }
                            ((PromoMessage) builder.instance).blocks.add(textContent2);
                        }
                        merged = Optional.of((PromoMessage) builder.build());
                    } else {
                        merged = Optional.empty();
                    }
                }
                promoMessage = (PromoMessage) merged.orElse(promoMessage);
            }
            // Merged or not, the message gets status 1 and bit 16384 set before it is built.
            OfferBuilder builder4 = (OfferBuilder) promoMessage.toBuilder();
            builder4.copyOnWrite();
            ((PromoMessage) builder4.instance).status = 1;
            ((PromoMessage) builder4.instance).bits |= 16384;
            PromoMessage promoMessage2 = (PromoMessage) builder4.build();
            // The built message must have bit 131072 set, and nothing here sets it, so it has to
            // come from the message data; otherwise IllegalArgumentException stops the method
            // before any logging or display.
            if ((promoMessage2.bits & 131072) == 0) {
                throw new IllegalArgumentException();
            }
            // Logging comes before display, so the event is logged even if getting the navigator
            // below throws.
            this.eventSink.logEvent(new LoggedElement(promoMessage2.loggingParams, null));
            ProviderHolder providerHolder = (ProviderHolder) this.provider;
            InjectProvider providerRef = providerHolder.delegate;
            if (providerRef == null) {
                throw new IllegalStateException();
            }
            ((SettingsNavigator) providerRef.get()).hasSetting(MenuSheet.tag);
            MealbarFragment newInstance = MealbarFragment.newInstance(promoMessage2);
            // The delegate is read again here, so it must still be set after the call above.
            InjectProvider providerRef2 = providerHolder.delegate;
            if (providerRef2 == null) {
                throw new IllegalStateException();
            }
            ((SettingsNavigator) providerRef2.get()).showFragment(newInstance, MealbarFragment.TAG);
        }
    }
}
