package unnamed;

import java.util.Collections;

/**
 * The shared attribute map that holds nothing; it cannot be written to.
 */
public final class EmptyAttributeMap extends AttributeMap {
    public static final EmptyAttributeMap INSTANCE = new EmptyAttributeMap();

    private EmptyAttributeMap() {
        super(Collections.emptyMap());
    }
}
