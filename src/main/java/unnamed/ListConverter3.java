package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Flattens a Capture's optional header and its links into one list, header first.
 */
public final class ListConverter3 implements ListStore {

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        Capture capture = (Capture) obj;

        ListAccumulator accumulator = new ListAccumulator(4);

        // The header is converted only when flag bit 2 is set.
        if ((capture.flags & 2) != 0) {
            Frame2 header = capture.header;
            if (header == null) {
                header = Frame2.defaultInstance;
            }

            ConverterRegistry3 registry = (ConverterRegistry3) builder;
            ItemProvider3 itemprovider = registry.contextProvider;

            List list = header != null ? ConverterRegistry3.convertObject(header, registry.contextFor(itemprovider.createBinding())) : ImmutableList.of();

            accumulator.addAll(list);
        }

        for (Link link : (Iterable<Link>) capture.links) {
            ConverterRegistry3 registry = (ConverterRegistry3) builder;
            ItemProvider3 itemprovider = registry.contextProvider;

            // A null link adds ImmutableList.of() instead of failing.
            List list = link != null ? ConverterRegistry3.convertObject(link, registry.contextFor(itemprovider.createBinding())) : ImmutableList.of();

            accumulator.addAll(list);
        }

        // The collected array is handed to the result without copying.
        accumulator.shared = true;
        Object[] elements = accumulator.elements;
        int size = accumulator.size;
        // When nothing was collected, ImmutableList.of() is returned; otherwise only the first size slots of
        // elements are used.
        return size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(elements, size));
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
