/*
 * Handles buildFor for a ConditionalMessage by checking which value its flags hold. When the flags
 * hold a MenuRenderer, that renderer goes to ConverterRegistry3.convertObject along with the
 * registry extended by a fresh binding from its context provider. When they don't, one DisplayItem
 * is built from the default builder and wrapped in a one-element list. listAll and listFor throw a
 * NullPointerException on every call (throw null).
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Converts a ConditionalMessage either into the results for its MenuRenderer or into one
 * default view model.
 */
public final class ConditionalActionConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object act) {
        throw null;
    }

    @Override
    public final List buildFor(Object act, ValueListMapper context) {

        ConditionalMessage conditional = (ConditionalMessage) act;

        EmptyFlagsMessage conditionalFlags = conditional.flags;
        if (conditionalFlags == null) {
            conditionalFlags = EmptyFlagsMessage.DEFAULT_INSTANCE;
        }

        boolean isField66439850Present = true;
        // The MenuRenderer branch is taken only when valueCase is 66439850. Missing flags use
        // the default instance and fall through to the other branch.
        if (conditionalFlags.valueCase != 66439850) {
            isField66439850Present = false;
        }

        List displayItems;
        if (isField66439850Present) {
            // Re-reads the flags with the same null-to-default rule, so the renderer is taken from
            // the same value the branch was chosen on.
            conditionalFlags = conditional.flags;
            if (conditionalFlags == null) {
                conditionalFlags = EmptyFlagsMessage.DEFAULT_INSTANCE;
            }

            MenuRenderer renderer;
            if (conditionalFlags.valueCase == 66439850) {
                renderer = (MenuRenderer) conditionalFlags.value;
            } else {
                renderer = MenuRenderer.DEFAULT_INSTANCE;
            }

            ConverterRegistry3 registry = (ConverterRegistry3)context;
            ItemProvider3 converterContext = registry.contextProvider;
            // getClass() acts as a null check: a null context provider throws NullPointerException
            // before any binding is created.
            converterContext.getClass();
            if (renderer != null) {
                displayItems = ConverterRegistry3.convertObject(renderer, registry.withArguments(converterContext.createBinding()));
            } else {
                displayItems = ImmutableList.of();
            }

            // Copies into an ImmutableList so the result is immutable whatever list convertObject
            // returned.
            displayItems = ImmutableList.copyOf(displayItems);

        } else {
            ComponentBuilder builder = DisplayItem.createDefaultBuilder();
            DisplayItem result = builder.build();
            Object[] results = {result};
            // Runs once, for i = 0, and throws NullPointerException naming index 0 if the built
            // item is null.
            for (int i = 0; i <= 0; i++) {
                if (results[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            displayItems = ImmutableList.of(results[0]);

        }

        return displayItems;
    }
}
