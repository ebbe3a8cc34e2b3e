/*
 * Pulls a description string out of a Command's protobuf extensions by walking a fixed chain of
 * fallbacks. It tries the document extension on the command itself. Failing that, it tries the
 * container extension, whose content is either an end-screen renderer searched item by item or a
 * live-chat renderer whose menu items are searched. Every extension read repeats the same pattern:
 * a type check, an entry lookup, and resolution of a lazily parsed entry.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TenxExtensions {

    /**
     * Returns the description of the first GenericContent found along the chain. It returns an
     * empty string when the command is null or no branch produces content.
     */
    public static String extractUrl(Command command) {
        if (command != null) {
            GenericContent blackout = null;

            bdhp descriptor = GeneratedMessageLite.checkIsLite(GenericContentExtensions.documentExtension);

            // checkIsLite's extension must belong to Command's message type. On a mismatch this
            // throws IllegalArgumentException instead of returning a value, and the same guard is
            // repeated before every extension read below.
            if (descriptor.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // When this p.m check passes for the document extension, that extension is read
            // directly. The container path is not tried.
            if (command.p.m(descriptor.d)) {
                bdhp descriptor2 = GeneratedMessageLite.checkIsLite(GenericContentExtensions.documentExtension);

                if (descriptor2.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                bdhe fieldSet = command.p;
                bdho type = descriptor2.d;

                Object object;

                bdjq descriptors = fieldSet.b;

                // The a() call is made only when neither c nor e is set, and it must come before
                // the index lookup on the next step.
                if (!descriptors.c && !descriptors.e) {
                    descriptors.a();
                }

                int index = descriptors.b(type);

                // A negative index means no entry exists for this extension type, so the value
                // becomes null.
                if (index >= 0) {
                    object = ((bdjn)descriptors.a[index]).a;
                } else {
                    object = null;
                }

                // A bdih entry is replaced by its d. If InvalidProtocolBufferException is thrown, its a is used instead.
                if (object instanceof bdih) {
                    bdih lazyField = (bdih) object;

                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        object = lazyField.d;
                    } catch (InvalidProtocolBufferException e) {
                        // Whether the lazy entry resolves through d or falls back to a, the result
                        // goes through the same conversion below.
                        byte tag = lazyField.b.b;
                        object = lazyField.a;
                    }
                }

                // A null value takes the extension's b field as it stands. Otherwise the value
                // passes through b(object) before being cast to GenericContent.
                blackout = (GenericContent) ((object == null) ? descriptor2.b : descriptor2.b(object));
            } else {
                // This is the fallback when the command lacks the document extension. If the
                // container extension also fails its p.m check, blackout stays null and the method
                // returns the empty string.
                bdhp descriptor3 = GeneratedMessageLite.checkIsLite(ContentContainer.containerExtension);

                if (descriptor3.a != command.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                if (command.p.m(descriptor3.d)) {
                    bdhp descriptor4 = GeneratedMessageLite.checkIsLite(ContentContainer.containerExtension);

                    if (descriptor4.a != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }

                    bdhe extensionSet = command.p;
                    bdho type = descriptor4.d;

                    Object object;

                    bdjq descriptors = extensionSet.b;

                    if (!descriptors.c && !descriptors.e) {
                        descriptors.a();
                    }

                    // This lookup, the lazy-entry resolution below and the final conversion mirror
                    // the document-extension read above step for step.
                    int index = descriptors.b(type);

                    if (index >= 0) {
                        object = ((bdjn)descriptors.a[index]).a;
                    } else {
                        object = null;
                    }

                    if (object instanceof bdih) {
                        bdih lazyField = (bdih) object;

                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            object = lazyField.d;
                        } catch (InvalidProtocolBufferException e) {
                            byte tag = lazyField.b.b;
                            object = lazyField.a;
                        }
                    }

                    ContentContainer container = (ContentContainer) ((object == null) ? descriptor4.b : descriptor4.b(object));

                    // A null container leaves blackout null.
                    if (container != null) {
                        BlackoutsContent content = container.content;

                        // The content oneof is read through its default instance when null. Case
                        // number 156478231 selects the end-screen renderer branch, and any other
                        // case goes on to the live-chat check.
                        if ((content == null ? BlackoutsContent.DEFAULT_INSTANCE : content).kind == 156478231) {
                            BlackoutsContent content2 = container.content == null ? BlackoutsContent.DEFAULT_INSTANCE : container.content;
                            EndScreenVideoRenderer endScreenVideoRenderer = content2.kind == 156478231 ? (EndScreenVideoRenderer) content2.value : EndScreenVideoRenderer.DEFAULT_INSTANCE;

                            // Items are scanned in list order. The first one whose impression
                            // command carries the document extension supplies the result, and the
                            // loop stops there.
                            Iterator iterator = endScreenVideoRenderer.items.iterator();

                            while (iterator.hasNext()) {
                                TimeRange2 timeRange = (TimeRange2) iterator.next();

                                // A missing impression log or command is replaced by its default
                                // instance, so the extension checks below never see null.
                                ImpressionLog impressionLog = timeRange.impressionLog == null ? ImpressionLog.DEFAULT_INSTANCE : timeRange.impressionLog;

                                Command impressionCommand = impressionLog.command == null ? Command.defaultInstance : impressionLog.command;

                                bdhp descriptor5 = GeneratedMessageLite.checkIsLite(GenericContentExtensions.documentExtension);

                                if (descriptor5.a != impressionCommand.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }

                                // Items whose impression command fails this check are skipped. If
                                // every item is skipped, blackout stays null and the method
                                // returns the empty string.
                                if (!impressionCommand.p.m(descriptor5.d)) {
                                    continue;
                                }

                                // The command is read again from the same log, so it is the same
                                // object checked just above.
                                Command impressionCommand2 = impressionLog.command == null ? Command.defaultInstance : impressionLog.command;

                                bdhp descriptor6 = GeneratedMessageLite.checkIsLite(GenericContentExtensions.documentExtension);

                                if (descriptor6.a != impressionCommand2.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }

                                bdhe extensionSet2 = impressionCommand2.p;
                                final bdho type2 = descriptor6.d;

                                Object object2;

                                bdjq descriptors2 = extensionSet2.b;

                                if (!descriptors2.c && !descriptors2.e) {
                                    descriptors2.a();
                                }

                                int index2 = descriptors2.b(type2);

                                if (index2 >= 0) {
                                    object2 = ((bdjn)descriptors2.a[index2]).a;
                                } else {
                                    object2 = null;
                                }

                                if (object2 instanceof bdih) {
                                    bdih lazyField3 = (bdih) object2;

                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        object2 = lazyField3.d;
                                    } catch (InvalidProtocolBufferException e) {
                                        byte tag = lazyField3.b.b;
                                        object2 = lazyField3.a;
                                    }
                                }

                                // The break stops at the first matching item, even if later items
                                // also carry the extension.
                                blackout = (GenericContent) ((object2 == null) ? descriptor6.b : descriptor6.b(object2));
                                break;
                            }
                        } else {
                            // Reached only when the content case is not 156478231.
                            BlackoutsContent content3 = container.content;

                            // Case 209930811 selects the live-chat renderer. Any other case leaves
                            // blackout null.
                            if ((content3 == null ? BlackoutsContent.DEFAULT_INSTANCE : content3).kind == 209930811) {
                                BlackoutsContent content4 = content3 == null ? BlackoutsContent.DEFAULT_INSTANCE : content3;
                                LiveChatRenderer liveChatRenderer = content4.kind == 209930811 ? (LiveChatRenderer) content4.value : LiveChatRenderer.DEFAULT_INSTANCE;

                                MenuRendererWrapper menuWrapper = liveChatRenderer.menu == null ? MenuRendererWrapper.DEFAULT_INSTANCE : liveChatRenderer.menu;

                                // The menu wrapper must be in case 66439850. Otherwise the default
                                // MenuRenderer is used, and its items list drives the loop below.
                                MenuRenderer menuRenderer = menuWrapper.kind == 66439850 ? (MenuRenderer) menuWrapper.value : MenuRenderer.DEFAULT_INSTANCE;

                                Iterator iterator = menuRenderer.items.iterator();

                                while (iterator.hasNext()) {
                                    MenuItem2 menuItem = (MenuItem2) iterator.next();

                                    // Only menu items in case 66441108 are considered. Unlike the
                                    // end-screen loop, the first such item is used whether or not
                                    // its endpoint carries the document extension.
                                    if (menuItem.kind == 66441108) {
                                        LiveChatTextInputRenderer liveChatTextInputRenderer = menuItem.kind == 66441108 ? (LiveChatTextInputRenderer) (menuItem).value : LiveChatTextInputRenderer.DEFAULT_INSTANCE;

                                        // A missing endpoint becomes Command's default instance.
                                        // With no extension entry, the value then falls back to
                                        // the extension's b field.
                                        Command endpoint = liveChatTextInputRenderer.endpoint == null ? Command.defaultInstance : liveChatTextInputRenderer.endpoint;

                                        bdhp descriptor7 = GeneratedMessageLite.checkIsLite(GenericContentExtensions.documentExtension);

                                        if (descriptor7.a != endpoint.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }

                                        bdhe extensionSet2 = endpoint.p;
                                        final bdho type2 = descriptor7.d;

                                        Object object2;

                                        bdjq descriptors2 = extensionSet2.b;

                                        if (!descriptors2.c && !descriptors2.e) {
                                            descriptors2.a();
                                        }

                                        int index2 = descriptors2.b(type2);

                                        if (index2 >= 0) {
                                            object2 = ((bdjn)descriptors2.a[index2]).a;
                                        } else {
                                            object2 = null;
                                        }

                                        if (object2 instanceof bdih) {
                                            bdih lazyField2 = (bdih) object2;

                                            try {
                                                if (false) {
                                                    throw (InvalidProtocolBufferException) null;
                                                }
                                                object2 = lazyField2.d;
                                            } catch (InvalidProtocolBufferException e) {
                                                byte tag = lazyField2.b.b;
                                                object2 = lazyField2.a;
                                            }
                                        }

                                        blackout = (GenericContent) ((object2 == null) ? descriptor7.b : descriptor7.b(object2));
                                        // Only the first qualifying menu item is read. Later items
                                        // are ignored.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Any branch that set blackout returns its description. Every other path falls through
            // to the empty string.
            if (blackout != null) {
                return blackout.description;
            }
        }

        return "";
    }
}
