/*
 * Converts an UnpluggedLayoutMessage by running the registry first on its layoutData renderer and
 * then on its contentData renderer. If the layout conversion yields nothing, the result is empty.
 * If only the content conversion is empty, the layout results are returned as they are. When both
 * produce results, it builds one tagged view model whose only view action is an AnimatorBinder
 * over the first content result and the first layout result.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.List;

public final class PairedActionConverter implements ListStore {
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

        UnpluggedLayoutMessage layout = (UnpluggedLayoutMessage) act;
        ExtensibleRenderer beforeMessage = layout.layoutData;

        if (beforeMessage == null) {
            beforeMessage = ExtensibleRenderer.DEFAULT_INSTANCE;
        }

        ActionConverterRegistry registry = (ActionConverterRegistry)context;
        ConverterContext3 converterContext = registry.contextProvider;
        // Null check on the context provider; the same provider creates a fresh binding for each
        // of the two conversions.
        converterContext.getClass();
        List beforeResults;
        if (beforeMessage != null) {
            beforeResults = ActionConverterRegistry.convertObject(beforeMessage, registry.withBindings(converterContext.createBinding()));
        } else {
            beforeResults = ImmutableList.of();
        }

        // Returning here means contentData is never converted when the layout renderer yields no
        // results.
        if (beforeResults.isEmpty()) {
            return ImmutableList.of();
        }

        ExtensibleRenderer afterMessage = layout.contentData;
        if (afterMessage == null) {
            afterMessage = ExtensibleRenderer.DEFAULT_INSTANCE;
        }
        converterContext.getClass();
        List afterResults;
        if (afterMessage != null) {
            afterResults = ActionConverterRegistry.convertObject(afterMessage, registry.withBindings(converterContext.createBinding()));
        } else {
            afterResults = ImmutableList.of();
        }

        // With no content results, the layout results are returned unchanged, with no wrapping
        // model or animator.
        if (afterResults.isEmpty()) {
            return beforeResults;
        } else {

            ViewModelBuilder builder = ConverterResult.createDefaultBuilder();

            String converterName = this.getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", converterName);
            Object[] converterTags = {"converter_name", converterName};
            ((ViewModelBuilderImpl) builder).converterTags = ImmutableMap.of(converterTags[0], converterTags[1]);

            ((ViewModelBuilderImpl) builder).layoutId = 2131624217;
            ((ViewModelBuilderImpl) builder).buildFlags |= 4096;

            ViewBinder[] viewActions = new ViewBinder[1];
            // Only the first element of each list is used, content first. For example, layout
            // results [A, B] and content results [C] give the animator [C, A], and B is dropped.
            Object[] pairedResults = {(ConverterResult) afterResults.get(0), (ConverterResult) beforeResults.get(0)};
            // Checks both entries and throws NullPointerException naming the index of the first
            // null one.
            for (int i = 0; i < 2; i++) {
                if (pairedResults[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            viewActions[0] = new AnimatorBinder(ImmutableList.of(pairedResults[0], pairedResults[1]));

            List<ViewBinder> actions = ((ViewModelBuilderImpl) builder).viewActions;
            if (actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            } else {
                actions.addAll(Arrays.asList(viewActions));
                Object[] displayItems = {builder.build()};
                // Runs once, for i = 0, and rejects a null build result.
                for (int i = 0; i <= 0; i++) {
                    if (displayItems[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                beforeResults = ImmutableList.of(displayItems[0]);
                return beforeResults;
            }
        }
    }
}
