/*
 * Flattens a Capture into one immutable list. It converts the optional header frame first and then
 * each entry of capture.d through the converter registry, concatenating the results in that order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ListConverter3 implements ListStore {

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        Capture capture = (Capture) obj;

        // The expected size of 4 only presizes the builder; more items are still accepted.
        ImmutableList.Builder accumulator = ImmutableList.builderWithExpectedSize(4);

        // Bit 2 of capture.b gates the header; because a null header is swapped for
        // Frame2.DEFAULT_INSTANCE, the registry is always called when the bit is set.
        if ((capture.b & 2) != 0) {
            Frame2 header = capture.c;
            if (header == null) {
                header = Frame2.DEFAULT_INSTANCE;
            }

            ConverterRegistry3 registry = (ConverterRegistry3) builder;
            ItemProvider3 itemprovider = registry.contextProvider;

            List list = header != null ? ConverterRegistry3.convertObject(header, registry.withArguments(itemprovider.createBinding())) : ImmutableList.of();

            accumulator.addAll(list);
        }

        // Each link gets its own new binding from contextProvider, and results keep the list order
        // of capture.d.
        for (Link link : (Iterable<Link>) capture.d) {
            ConverterRegistry3 registry = (ConverterRegistry3) builder;
            ItemProvider3 itemprovider = registry.contextProvider;

            // A null link adds ImmutableList.of() instead of failing.
            List list = link != null ? ConverterRegistry3.convertObject(link, registry.withArguments(itemprovider.createBinding())) : ImmutableList.of();

            accumulator.addAll(list);
        }

        // When nothing was collected, the result is the empty list.
        return accumulator.build();
    }

    @Override
    public final List listAll() {
        throw new NullPointerException();
    }

    @Override
    public final List listFor(Object obj) {
        throw new NullPointerException();
    }
}
