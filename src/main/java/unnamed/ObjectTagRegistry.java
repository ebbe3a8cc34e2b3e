/*
 * Keeps a process-wide list of string tags per object. Objects are keyed by identity, so equal but
 * distinct objects have separate tags. All three methods lock the class monitor, which is also the
 * lock the synchronized static method takes.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.IdentityHashMap;
import java.util.List;

public final class ObjectTagRegistry {
    public static final int DEFAULT_MODE = 0;
    private static final IdentityHashMap tagsByObject;

    static {
        tagsByObject = new IdentityHashMap<>();
    }

    /**
     * Tags are kept in a list, so adding the same tag twice stores it twice, and removeTag must
     * then be called twice before hasTag turns false.
     */
    static synchronized void addTag(Object target, String tag) {
        var tags = Map$_EL.computeIfAbsent(tagsByObject, target, new TagListFactory());
        ((List) tags).add(tag);
    }

    static void removeTag(Object target, String tag) {
        synchronized (ObjectTagRegistry.class) {
            List tags = (List) tagsByObject.get(target);
            if (tags != null) {
                tags.remove(tag);
                // An emptied list is dropped, so the map holds no entries for untagged objects.
                if (tags.isEmpty()) {
                    tagsByObject.remove(target);
                }
            }
        }
    }

    public static boolean hasTag(Object target, String tag) {
        synchronized (ObjectTagRegistry.class) {
            List tags = (List) tagsByObject.get(target);
            boolean found;
            if (tags != null && tags.contains(tag)) {
                found = true;
            } else {
                found = false;
            }

            return found;
        }
    }
}
