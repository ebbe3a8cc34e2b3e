/*
 * Adds a logging hint and two view actions to a browse item row, on top of what
 * BrowseItemRendererConverter builds. addExtraActions records the class's simple name under
 * converter_name, then appends a layout-size action and a padding action, both aimed at view id
 * 2131428155.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;

public final class UnpluggedViewActionsConverter extends BrowseItemRendererConverter {
    @Override
    protected final void addExtraActions(Screen screen, ComponentBuilder componentBuilder) {

        String localHint = getClass().getSimpleName();
        Object[] keyValues = new Object[2];
        keyValues[0] = "converter_name";
        keyValues[1] = localHint;

        keyValues[0].getClass();
        localHint.getClass();

        ImmutableMap hint = ImmutableMap.of(keyValues[0], keyValues[1]);
        ItemModelBuilder builder2 = (ItemModelBuilder) componentBuilder;
        builder2.loggingHints = hint;

        // The layout-size action, with value -1, is appended before the padding action, so the two
        // appear in that order in viewActions.
        LayoutSizeViewAction layoutAction = new LayoutSizeViewAction(2131428155, -1);

        ViewBinder[] layoutActions = new ViewBinder[1];
        layoutActions[0] = layoutAction;

        List<ViewBinder> viewActions = builder2.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }

        viewActions.addAll(Arrays.asList(layoutActions));

        // Start and end padding use the same dimension; the other two stay unset
        int[] paddingValues = new int[4];
        for (int i = 0; i < 4; i++) {
            paddingValues[i] = 0;
        }

        paddingValues[0] = 2131168386;
        paddingValues[1] = Integer.MIN_VALUE;
        paddingValues[2] = 2131168386;
        paddingValues[3] = Integer.MIN_VALUE;

        PaddingAction spaceCardSpec = new PaddingAction(2131428155, paddingValues);

        ViewBinder[] viewActionsComponentBuilder = new ViewBinder[1];
        viewActionsComponentBuilder[0] = spaceCardSpec;

        List<ViewBinder> viewActions3 = builder2.viewActions;
        if (viewActions3 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }

        viewActions3.addAll(Arrays.asList(viewActionsComponentBuilder));

    }

    public UnpluggedViewActionsConverter(LiteConverterUtil converterContext, ProviderHolder21 providerHolder) {
        super(converterContext, providerHolder);
    }
}
