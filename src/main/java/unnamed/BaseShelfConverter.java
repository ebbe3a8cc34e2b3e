/*
 * Turns a list of nested sources into DisplayItems, converting each one through a
 * ConverterRegistry3 context built from its contextProvider binding. convertNestedItems keeps the
 * order of the sources and logs and skips any source that yields nothing. When a PageMessage
 * follows a spoiler-details item, it adds a spacing action to that earlier item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseShelfConverter implements ListStore {
    private static final ClassLogger logger = ClassLogger.create();

    public BaseShelfConverter() {}

    protected static final List convertNestedItems(List sources, ValueListMapper converter) {
        // A null list yields null, while an empty list yields an empty ArrayList.
        if(sources == null) {
            return null;
        }
        List results = new ArrayList();
        boolean renderSpoilers = false;
        int i;
        for(i = 0; i < sources.size(); i++) {
            Object source = sources.get(i);
            // A null element fails here with NullPointerException before any conversion.
            source.getClass();
            ConverterRegistry3 registry = (ConverterRegistry3) converter;
            ItemProvider3 contextProvider = registry.contextProvider;
            contextProvider.getClass();
            ConverterRegistry3 ctx = registry.withArguments(contextProvider.createBinding());
            List items = ConverterRegistry3.convertObject(source, ctx);
            // An unconvertible source is only logged. It adds nothing and leaves the spoiler flag
            // from the last converted source unchanged.
            if(items.isEmpty()) {
                ((basz) ((basz) logger.atError()).withSource("com/google/android/apps/youtube/unplugged/features/converters/BaseShelfConverter", "convertNestedItems", 44, "BaseShelfConverter.java")).log("Cannot convert source of type: %s to DisplayItem.", source.getClass());
            }
            else {
                if(renderSpoilers && (source instanceof PageMessage)) {
                    // results is non-empty here because the flag only turns true after a non-empty
                    // addAll, so the action goes on the last item converted from the spoiler
                    // source.
                    DisplayItem item = (DisplayItem) results.get(results.size() - 1);
                    item.getActions().add(new SpacedViewAction(2131428162, Integer.valueOf(8)));
                }   
                results.addAll(items);
                renderSpoilers = source instanceof SpoilerModeDetailsProto;
            }
        }

        return results;
    }

    @Override
    public final List listAll() {
            throw null;
    }

    @Override
    public final List listFor(Object instance) {
            throw null;
    }

    @Override
    public List buildFor(Object instance, ValueListMapper converter) {
            throw null;
    }

    public BaseShelfConverter(int i) {}
}
