/*
 * A Consumer that writes each Map.Entry it receives into the target map, casting the key to
 * String. A later entry with an equal key overwrites an earlier one, and NonNullMaps uses it to
 * collect filtered entries.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class EntryCopier implements Consumer {
    public final Map target;

    public EntryCopier(Map map) {
        this.target = map;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A key that is not a String throws ClassCastException.
        this.target.put((String) entry.getKey(), entry.getValue());
    }
}
