/*
 * Litho builder that wraps an already created GlideImageComponent and records in a bitset which of
 * its six required properties have been set. build() checks that bitset against the property names
 * with validateFields, then returns the wrapped component.
 */
package unnamed;

import com.facebook.litho.Component;

import java.util.BitSet;

public final class ImageTypeBuilder extends Component.Builder {
    /**
     * Each name's index is its bit position in setFields; for example, bit 0 is image and bit 5 is
     * properties.
     */
    private final String[] propertyNames = {"image", "imageProcessorExtensionResolver", "imageSourceExtensionResolver", "imageType",
            "logger", "properties"};
    public final BitSet setFields = new BitSet(6);
    public final GlideImageComponent imageData;

    public ImageTypeBuilder(CommandContext commandContext, GlideImageComponent imageHolder) {
        super(commandContext, imageHolder);
        this.imageData = imageHolder;
        setFields.clear();
    }

    @Override // unnamed.Component.Builder
    public final Component build() {
        validateFields(6, setFields, propertyNames);
        return imageData;
    }
}
