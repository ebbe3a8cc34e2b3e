/*
 * Reads a token and a page-set value out of a browse response model's protobuf-lite messages.
 * inspectItemList reads the renderer holder's extension when a presence bit is set, and otherwise
 * checks the section and then each item result, stopping at the first renderer whose case is
 * 93737126. getPlaybackExtension reads the page-set extension of the renderer nested in the
 * contents holder. Both use the same lookup sequence: check that the extension belongs to the
 * message, test presence, prepare the sorted field map, find the entry, resolve a lazy value, then
 * convert it or fall back to the default.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class BrowseResponseUtil {
    // Looks for an item list token in the response's renderer extension or, failing that, in its sections.
    public static void inspectItemList(BrowseResponseModel browseResponseModel) {
        // A null model returns at once; otherwise the presence bit tested next decides whether the
        // extension path or the section path runs.
        if (browseResponseModel != null) {
            BrowseResponse browseResponse = browseResponseModel.response;
            Object itemListValue = null;
            // Bit 0x40000000 of bitField0 selects the extension path; with the bit clear, or with
            // a null response, the section and item path below runs instead.
            if (browseResponse != null && (browseResponse.bitField0 & 0x40000000) != 0) {
                ExtendableRenderer rendererAndContentRendererHolder = browseResponse.rendererHolder;
                if (rendererAndContentRendererHolder == null) {
                    // A missing holder falls back to the default instance, so the lookups below
                    // run on that instead of failing on null.
                    rendererAndContentRendererHolder = ExtendableRenderer.DEFAULT_INSTANCE;
                }
                LiteExtension itemListExtension = TokenExtensions.token;
                if (rendererAndContentRendererHolder != null) {
                    LiteExtension checkedExtension = LiteMessage.checkIsLite(itemListExtension);
                    // Rejects an extension declared for another message type with
                    // IllegalArgumentException, so a wrong value is never read.
                    if (checkedExtension.containingDefault != rendererAndContentRendererHolder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // When the holder lacks the field, itemListValue stays null and the cast below
                    // yields a null token, not the extension default.
                    if (rendererAndContentRendererHolder.extensions.hasField(checkedExtension.descriptor)) {
                        LiteExtension lookupExtension = LiteMessage.checkIsLite(itemListExtension);
                        if (lookupExtension.containingDefault != rendererAndContentRendererHolder.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFieldSet fieldSet = rendererAndContentRendererHolder.extensions;
                        ExtensionKey descriptor = lookupExtension.descriptor;
                        SortedFieldMap fields = fieldSet.fields;
                        // The field map is prepared on demand before indexOf; a map that is
                        // already prepared, or is immutable, is used as it is.
                        if (!fields.prepared && !fields.immutable) {
                            fields.prepare();
                        }
                        // A negative index means no stored entry, which leaves the value null so
                        // that the default is used below.
                        int index = fields.indexOf(descriptor);
                        if (index >= 0) {
                            itemListValue = ((SortedFieldEntry) fields.entries[index]).value;
                        }
                        // For a lazily parsed value, the parsed value is used. On
                        // InvalidProtocolBufferException the raw bytes are kept instead.
                        if (itemListValue instanceof LazyField) {
                            LazyField lazyValue = (LazyField) itemListValue;
                            itemListValue = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                itemListValue = lazyValue.value;
                            } catch (InvalidProtocolBufferException e) {
                                byte registryFlag = lazyValue.registry.flag;
                                itemListValue = lazyValue.rawBytes;
                            }
                        }
                        // Null resolves to the extension's declared default; anything else goes
                        // through fromStoredValue to become the extension's value type.
                        if (itemListValue == null) {
                            itemListValue = lookupExtension.defaultValue;
                        } else {
                            itemListValue = lookupExtension.fromStoredValue(itemListValue);
                        }
                    }
                }
                // The cast throws ClassCastException if the resolved value is not a Token.
                Token itemListToken = (Token) itemListValue;
            } else {
                // A missing section command yields no token. Its renderer yields a token
                // only when rendererCase is 93737126, and null otherwise.
                BrowseSection section = browseResponseModel.getSection();
                Token sectionToken;
                if (section != null && section.command != null) {
                    CommandList command = section.command;
                    ItemRenderer itemRenderer = command.itemRenderer;
                    // A null renderer is treated as the default instance; a case other than
                    // 93737126 yields null, as does a missing section or command.
                    if ((itemRenderer == null ? ItemRenderer.DEFAULT_INSTANCE : itemRenderer).rendererCase == 93737126) {
                        ItemRenderer itemRenderer2 = command.itemRenderer;
                        if (itemRenderer2 == null) {
                            itemRenderer2 = ItemRenderer.DEFAULT_INSTANCE;
                        }
                        // The outer check already requires case 93737126, so this takes the
                        // renderer cast to Token.
                        sectionToken = itemRenderer2.rendererCase == 93737126 ? (Token) itemRenderer2.renderer : Token.DEFAULT_INSTANCE;
                    } else {
                        sectionToken = null;
                    }
                } else {
                    sectionToken = null;
                }
                // Items are searched only when the section gave no token.
                if (sectionToken == null) {
                    List<LazyResultHolder> browseResults = browseResponseModel.getItems();
                    if (browseResults != null) {
                        // Each item result is checked the same way as the section, and the first
                        // one with a token ends the method; a null list or no match lets the
                        // method fall through to its end.
                        for (LazyResultHolder result : browseResults) {
                            BrowseSection resultSection = result.getResult();
                            Token itemListToken1;
                            if (resultSection != null && resultSection.command != null) {
                                CommandList command2 = resultSection.command;
                                ItemRenderer itemRenderer = command2.itemRenderer;
                                if (itemRenderer == null) {
                                    itemRenderer = ItemRenderer.DEFAULT_INSTANCE;
                                }
                                if (itemRenderer.rendererCase == 93737126) {
                                    ItemRenderer itemRenderer2 = command2.itemRenderer;
                                    if (itemRenderer2 == null) {
                                        itemRenderer2 = ItemRenderer.DEFAULT_INSTANCE;
                                    }
                                    itemListToken1 = itemRenderer2.rendererCase == 93737126 ? (Token) itemRenderer2.renderer : Token.DEFAULT_INSTANCE;
                                } else {
                                    itemListToken1 = null;
                                }
                            } else {
                                itemListToken1 = null;
                            }
                            if (itemListToken1 != null) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the page-set extension from the renderer inside the response's contents, or null
     * when the response is null or the extension is absent; a null model throws
     * NullPointerException at the first field read.
     */
    public static PageSet getPlaybackExtension(BrowseResponseModel browseResponseModel) {
        BrowseResponse browseResponse = browseResponseModel.response;
        PageSet helper = null;
        if (browseResponse != null) {
            ContentsHolder extensions = browseResponse.contentsHolder;
            if (extensions == null) {
                extensions = ContentsHolder.DEFAULT_INSTANCE;
            }
            // Case 84636745 takes the contents as a ContentsRenderer; any other case uses that
            // type's default instance, whose nested renderer is then read.
            ContentsRenderer extension = extensions.contentsCase == 84636745 ? (ContentsRenderer) extensions.contents : ContentsRenderer.DEFAULT_INSTANCE;
            ExtendableRenderer extensionClassName = extension.extendableRenderer;
            if (extensionClassName == null) {
                extensionClassName = ExtendableRenderer.DEFAULT_INSTANCE;
            }
            LiteExtension playbackExtension = PageSetExtensions.pageSet;
            LiteExtension extnshn = LiteMessage.checkIsLite(playbackExtension);
            // Same containing-type guard as in inspectItemList.
            if (extnshn.containingDefault != extensionClassName.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // An absent extension leaves helper null, so callers get null rather than the
            // extension's default; only a present entry that resolves to null gets the default at
            // the end.
            if (extensionClassName.extensions.hasField(extnshn.descriptor)) {
                // Walks the same contents path again to read the value.
                ContentsHolder extensions1 = browseResponse.contentsHolder;
                if (extensions1 == null) {
                    extensions1 = ContentsHolder.DEFAULT_INSTANCE;
                }
                ContentsRenderer extension0 = extensions1.contentsCase == 84636745 ? (ContentsRenderer) extensions1.contents : ContentsRenderer.DEFAULT_INSTANCE;
                ExtendableRenderer extension1 = extension0.extendableRenderer;
                if (extension1 == null) {
                    extension1 = ExtendableRenderer.DEFAULT_INSTANCE;
                }
                LiteExtension playbackExtension1 = PageSetExtensions.pageSet;
                LiteExtension extnshn1 = LiteMessage.checkIsLite(playbackExtension1);
                if (extnshn1.containingDefault != extension1.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet fieldSet = extension1.extensions;
                ExtensionKey descriptor = extnshn1.descriptor;
                SortedFieldMap fields = fieldSet.fields;
                if (!fields.prepared && !fields.immutable) {
                    fields.prepare();
                }
                Object extnshn1_result = null;
                // A negative index leaves the result null.
                int index = fields.indexOf(descriptor);
                if (index >= 0) {
                    extnshn1_result = ((SortedFieldEntry) fields.entries[index]).value;
                }
                // A lazy value yields its parsed value, or its raw bytes if parsing throws
                // InvalidProtocolBufferException.
                if (extnshn1_result instanceof LazyField) {
                    LazyField lazyValue = (LazyField) extnshn1_result;
                    extnshn1_result = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        extnshn1_result = lazyValue.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte registryFlag = lazyValue.registry.flag;
                        extnshn1_result = lazyValue.rawBytes;
                    }
                }
                // Null resolves to the extension default and other values go through
                // fromStoredValue; the cast throws ClassCastException on a value that is not a
                // PageSet.
                helper = (PageSet) (extnshn1_result == null ? extnshn1.defaultValue : extnshn1.fromStoredValue(extnshn1_result));
            }
        }
        return helper;
    }
}
