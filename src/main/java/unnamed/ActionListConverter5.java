/*
 * Converts a LinkMessage2 into an immutable list of display items. The first item is a default
 * item that carries a logging tag, a copy of the message's raw bytes and one command view action.
 * After it come the items the registry builds from the message's labels, then the items built from
 * its priority options. The command action needs a dispatcher taken from the injected provider
 * chain, so buildFor throws IllegalStateException when that delegate is missing. Only buildFor
 * builds anything; listAll and listFor throw.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.collect.ImmutableList;

public final class ActionListConverter5 implements ListStore {
    /**
     * Supplies, through its source, the provider chain from which each build resolves an
     * ActionDispatcher.
     */
    private final ActionsProvider factory;

    public ActionListConverter5(ActionsProvider factory) {
        this.factory = factory;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object o) {
        throw null;
    }

    @Override
    public final List buildFor(Object o, ValueListMapper converterContext) {
        LinkMessage2 input = (LinkMessage2) o;
        // The expected size of 4 only presizes the builder; the list grows past it when the labels
        // or options yield more items.
        ImmutableList.Builder list = ImmutableList.builderWithExpectedSize(4);

        ViewModelBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        // Maps "converter_name" to this class's simple name, here "ActionListConverter5", so the
        // built item can be traced back to this converter.
        Object[] loggingEntries = {"converter_name", simpleName};
        ImmutableMap loggingContext = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
        ViewModelBuilderImpl builderImpl = (ViewModelBuilderImpl) builder;
        builderImpl.loggingContext = loggingContext;

        ByteData rawBytes = input.rawBytes;
        int size = rawBytes.size();
        byte[] payload;
        // Empty byte data maps to the shared empty array, so no zero-length array is allocated;
        // otherwise all size bytes are copied starting at offset 0.
        if (size == 0) {
            payload = EmptyArrays.BYTES;
        } else {
            payload = new byte[size];
            rawBytes.copyTo(payload, 0, 0, size);
        }
        builderImpl.payload = payload;

        ViewBinder[] actions = new ViewBinder[1];
        ActionsProvider factory = this.factory;
        Command detailInfo = input.detailInfo;
        // A missing detailInfo falls back to Command.defaultInstance; each element is null-checked
        // before copyOf, and a null element raises a NullPointerException that names its index.
        Object[] commands = {detailInfo == null ? Command.defaultInstance : detailInfo};
        for (int i = 0; i <= 0; i++) {
            if (commands[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        ImmutableList commandList = ImmutableList.copyOf(commands);
        // The dispatcher is resolved on every call through the source's delegate; a null delegate
        // means nothing is wired to supply one.
        InjectProvider delegate = ((DelegateProviderRef) factory.source).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ActionDispatcher dispatcher = (ActionDispatcher) delegate.get();
        actions[0] = new CommandViewAction(commandList, dispatcher);
        // The default builder must already hold a viewActions list, or the build stops here.
        List viewActions = builderImpl.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(actions));

        // The default item is added first, so it comes before every label and option item in the
        // result.
        list.add(builder.build());

        ProtobufList labels = input.labels;
        // The ValueListMapper passed in must be an ActionConverterRegistry, or the cast throws
        // ClassCastException.
        ActionConverterRegistry resolver = (ActionConverterRegistry) converterContext;

        ConverterContext3 contextProvider = resolver.parentContext;
        list.addAll(resolver.convertActions(labels, contextProvider));

        ExtraOptions priority = input.priority;
        if (priority == null) priority = ExtraOptions.DEFAULT_INSTANCE;

        // The options converter is built from the scope of the registry's parent context, the same
        // context used for the labels above.
        list.addAll(priority != null
                ? ActionConverterRegistry.convertOptions(priority, resolver.optionsConverter(contextProvider.scope()))
                : ImmutableList.of());

        return list.build();
    }
}
