/*
 * Applies a fixed, ordered list of modifiers and then every modifier currently in a shared map. It
 * returns whatever the last one returned, or the input builder itself when both are empty.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

// Runs the fixed list of modifiers, then the registered ones. Each modifier is
// given the original builder.
public final class ChainedProcessor implements ConversionModifier {
    private final ImmutableList children;
    /**
     * Public so other code can register modifiers; process iterates its values while holding the
     * map's lock, so registrations made meanwhile wait until the pass ends.
     */
    public final Map listeners;

    public ChainedProcessor(ImmutableList childList) {
        this.children = childList;
        Map synchronizedMap = DesugarCollections.synchronizedMap(new HashMap());
        this.listeners = synchronizedMap;
        DesugarCollections.synchronizedMap(new HashMap());
    }

    @Override
    public final ConversionBuilder process(ConversionBuilder conversionBuilder) {
        ConversionBuilder conversionBuilder2 = conversionBuilder;
        for (int i = 0; i < this.children.size(); i++) {
            // Every child gets the original builder, not the previous result, so each earlier
            // return value is overwritten.
            conversionBuilder2 = ((ConversionModifier) this.children.get(i)).process(conversionBuilder);
        }
        Map map = this.listeners;
        synchronized (map) {
            for (ConversionModifier conversionModifier : (Collection<ConversionModifier>) map.values()) {
                conversionBuilder2 = conversionModifier.process(conversionBuilder);
            }
        }
        return conversionBuilder2;
    }
}
