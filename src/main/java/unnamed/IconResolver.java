package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * Maps an IconType to the drawable resource that shows it (0 when it has none). It is made from the
 * icon source it wraps; the source names no lookup in the tree, so icons starts empty and callers
 * that put entries there are the ones that fill it.
 */
public final class IconResolver {
    public final Object source;
    public final Map icons = new EnumMap(IconType.class);

    public IconResolver(Object source) {
        this.source = source;
    }

    public int getIconRes(IconType type) {
        Integer res = (Integer) icons.get(type);
        return res == null ? 0 : res;
    }

    /** Same as getIconRes. */
    public int getIconResource(IconType type) {
        return getIconRes(type);
    }
}
