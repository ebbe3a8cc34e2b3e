/*
 * Narrows TimedItemConverter's populate to commands that lack the command type extension. For such
 * a command it runs the parent populate, replaces extras with a converter_name map naming the
 * runtime class, and appends one visibility action. For a command that carries the extension, this
 * method adds nothing to the builder. The constructor passes both helpers through to the parent.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;

public final class UnavailableOverlayConverter extends TimedItemConverter {

    @Override
    protected final void populate(final LayoutConfig i1, final ItemBuilder3 i2) {
        Command c4 = i1.command;
        if (c4 == null) {
            c4 = Command.DEFAULT;
        }
        // A missing command is checked as Command.DEFAULT, so a null command follows the extension
        // test of the default instance.
        if (!c4.hasExtension(CommandTypeExtensions.commandTypeExtension)) {
            super.populate(i1, i2);
            final String simpleName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", simpleName);
            final Object[] entries = {"converter_name", simpleName};
            final ImmutableMap impressionLog = ImmutableMap.of(entries[0], entries[1]);
            final ItemModelBuilder model = (ItemModelBuilder) i2;
            model.extras = impressionLog;
            // Bit 0x800 of bitField0 set gives 0, clear gives 8.
            final ViewBinder[] actions = {new SpacedViewAction(2131428917, (i1.bitField0 & 0x800) == 0 ? 8 : 0)};
            final List viewActions = model.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(actions));
        }
    }

    public UnavailableOverlayConverter(final LiteConverterUtil l1, final ProviderHolder21 ln1) {
        super(l1, ln1);
    }
}
