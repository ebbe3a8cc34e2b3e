/*
 * Wraps a TextViewComponent and returns it from build only after checkRequired has checked the
 * seven-bit changedFlags against the required field names.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class TextComponentBuilder extends Component.Builder {
    /**
     * The order must match the bit positions in changedFlags, since checkRequired reads each bit
     * against the name at the same index.
     */
    private final String[] requiredFields =
            new String[] {
                    "commandResolver",
                    "conversionContext",
                    "drawableRequester",
                    "logger",
                    "styleRunExtensionConverters",
                    "textType",
                    "typefaceProvider"
            };
    public final BitSet changedFlags = new BitSet(7);
    public final TextViewComponent state;

    public TextComponentBuilder(ComponentContext c, TextViewComponent state) {
        super(c, state);
        this.state = state;
        // All bits start clear, so every required field has to be marked before build passes the
        // check.
        changedFlags.clear(); // Initialize changed flags to all false
    }

    @Override
    public final Component build() {

        // Validation - Check all required params were passed
        checkRequired(7, changedFlags, requiredFields);

        return state;
    }
}
