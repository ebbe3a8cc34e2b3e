/*
 * Tests build ConverterRegistry3 from a class-to-provider map of ListStore converters plus an
 * experiments or binding context, then map single objects or lists and compare the joined results.
 * The fake stores answer only buildFor, with a fixed list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;

/**
 * Page rendering (J8/J12): the converter registry turns renderer protos into items by exact class,
 * an action reference dispatches its payload back by version, and the context binding's converters
 * override the registry's own; unknown types and empty renderer messages give nothing.
 */
public class ConverterRegistry3Test {
    /**
     * listAll and listFor return null. Only buildFor is exercised, and it returns the given single
     * item for any value.
     */
    static Provider<ListStore> store(String item) {
        return () -> new ListStore() {
            public List listAll() { return null; }
            public List listFor(Object key) { return null; }
            public List buildFor(Object value, ValueListMapper mapper) { return ImmutableList.of(item); }
        };
    }

    static EntityRef ref(int version, Object payload) {
        // buildPartial skips the initialization check, so the fields can be set afterwards.
        EntityRef ref = (EntityRef) EntityRef.DEFAULT_INSTANCE.newBuilderForType().buildPartial();
        ref.b = version;
        ref.c = payload;
        return ref;
    }

    @Test
    public void convertsByClassAndVersionWithTheContextBindingOverriding() {
        // EntityRef maps to an ActionConverter, whose payload is converted again through the
        // registry; ByteString2 and RendererMessage get fixed stores.
        Map converters = ImmutableMap.of(EntityRef.class, (Provider<ListStore>) ActionConverter::new, ByteString2.class, store("base"),
                RendererMessage.class, store("renderer"));
        ConverterRegistry3 registry = new ConverterRegistry3(new NullExperiments(0), converters);
        EntityRef action = ref(51845067, ByteString2.DEFAULT_INSTANCE);

        // Version 51845067 with a ByteString2 payload yields "base". The null element and the ref
        // with version 79129962 and no payload add nothing, so two actions give two items.
        assertEquals(Arrays.asList("base", "base"), registry.mapAll(Arrays.asList(action, null, ref(79129962, null), action)));
        // RangeMessage2 has no converter, so that payload maps to nothing.
        assertEquals(Arrays.asList(), registry.mapOne(ref(132908080, RangeMessage2.DEFAULT_INSTANCE)));
        assertEquals(Arrays.asList(), registry.mapOne(RendererMessage.defaultInstance));

        // The binding maps ByteString2 to "override". It beats the registry's "base" both when
        // given at construction and when passed per call to mapAllWith.
        ItemProvider3 context = new MergedExperiments(new NullExperiments(0), ImmutableMap.of(ByteString2.class, store("override")));
        assertEquals(Arrays.asList("override"), new ConverterRegistry3(context, converters).mapOne(action));
        assertEquals(Arrays.asList("override", "override"), registry.mapAllWith(Arrays.asList(action, action), context));
    }

    /**
     * Like store, but returns the given list as it is, null included.
     */
    static Provider<ListStore> storeOf(List items) {
        return () -> new ListStore() {
            public List listAll() { return null; }
            public List listFor(Object key) { return null; }
            public List buildFor(Object value, ValueListMapper mapper) { return items; }
        };
    }

    @Test
    public void listsJoinInInputOrderAndNullInputsOrNullResultsAddNothing() {
        Map converters = ImmutableMap.of(String.class, storeOf(Arrays.asList("s1", "s2")), Integer.class, storeOf(Arrays.asList("i")),
                Long.class, storeOf(null));
        ConverterRegistry3 registry = new ConverterRegistry3(new NullExperiments(0), converters);

        // Results join in input order: 1 gives i, "a" gives s1 and s2, 2L gives null and adds
        // nothing, and 3 gives i.
        assertEquals(Arrays.asList("i", "s1", "s2", "i"), registry.mapAll(Arrays.asList(1, "a", 2L, 3)));
        // A null list and a null object both give an empty list, not null.
        assertEquals(Arrays.asList(), registry.mapAll(null));
        assertEquals(Arrays.asList(), registry.mapOne(null));
    }

    @Test
    public void aBindingOverridesOnlyTheExtendedCopyNotTheRegistryItExtends() {
        Map converters = new HashMap();
        converters.put(String.class, store("base"));
        ConverterRegistry3 registry = new ConverterRegistry3(new NullExperiments(0), converters);

        // withArguments returns a new registry with the binding added; convertObject then asks
        // each registry in turn.
        ConverterRegistry3 extended = registry.withArguments(ImmutableMap.of(String.class, store("override")));
        assertEquals(Arrays.asList("override"), ConverterRegistry3.convertObject("a", extended));
        assertEquals(Arrays.asList("base"), ConverterRegistry3.convertObject("a", registry));
        // The original registry still maps to "base", so withArguments left it unchanged.
        assertEquals(Arrays.asList("base"), registry.mapOne("a"));
    }
}
