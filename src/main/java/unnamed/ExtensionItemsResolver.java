/*
 * Resolves a continuation for ContainerConverter into converted nested items and content items.
 * The section config extension is read from the holder's renderer message and applied to the
 * stored section with withConfig. The resulting section's child entries are converted with the
 * stored registry, and its content items form the second list. The result is null when cfg, its
 * message or the extension is absent, and a null list in the result becomes an empty list.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionItemsResolver implements ListPairSplitter {

    /**
     * This section is the base that each continuation's config is applied to.
     */
    public final SectionRenderer messageWrapper;

    /**
     * This is the registry built by ContainerConverter, so continuation entries use the same
     * providers as the first page.
     */
    public final ValueListMapper converterContext;

    public ExtensionItemsResolver(SectionRenderer messageWrapper, ValueListMapper converterContext) {
        this.messageWrapper = messageWrapper;
        this.converterContext = converterContext;
    }

    @Override
    public final ListPair split(ConfigHolder cfg) {
        ListPair pair = null;
        SectionConfig config;
        if (cfg == null) {
            config = null;
        } else {
            GeneratedMessageLite.GeneratedExtension extension = ShelfExtensions.SECTION_CONFIG_EXTENSION;
            ExtendableConfig message = cfg.getRendererMessage();
            Object value;
            if (message != null) {
                // Reads the section config extension stored on the message. The extension must
                // belong to this message's type; any other type throws IllegalArgumentException.
                if (message.hasExtension(extension)) {
                    value = message.getExtension(extension);
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            config = (SectionConfig) value;
        }
        // A missing config leaves pair null rather than returning empty lists.
        if (config != null) {
            ValueListMapper converter = this.converterContext;
            SectionRenderer section = this.messageWrapper.withConfig(config);
            List nested = ContainerConverter.convertNestedItems(section.getLites(), converter);
            if (nested == null) {
                nested = new ArrayList();
            }
            List content = section.getContentItems();
            if (content == null) {
                content = new ArrayList();
            }
            pair = new ListPair(nested, content);
        }
        return pair;
    }
}
