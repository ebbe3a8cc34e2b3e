/*
 * An ItemConverter5 variant that reports items as never expandable and appends six fixed view
 * binders to each item's viewActions: padding on the vertical line illustration, watched text,
 * remaining amount and pinned icon, padding on view id 0 whose array holds a drawable id, and a
 * playlist play icon on the aux icon.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ViewActionsConfigurator extends ItemConverter5 {

    public ViewActionsConfigurator(LiteConverterUtil liteConverterUtil, ProviderHolder21 providerHolder, PlaybackIconMap playbackIconMap, ClientConfig2 clientConfig) {
        super(5, liteConverterUtil, providerHolder, playbackIconMap, clientConfig);
    }

    @Override
    protected final boolean isExpandable(SessionStateMessage aiPlaylist) {
        return false;
    }

    @Override
    protected final void addExtraActions(SessionStateMessage aiPlaylist, ComponentBuilder componentBuilder) {
        // Binders are appended in this order after any already in the list; each step rereads
        // viewActions and throws IllegalStateException if it is unset, so a missing list fails
        // before anything is added.
        PaddingAction paddingAction = new PaddingAction(R.id.vertical_line_illustration, new int[]{0, 0, 0, Integer.MIN_VALUE});
        ItemModelBuilder itemBuilder = (ItemModelBuilder) componentBuilder;
        List<ViewBinder> viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            viewActions.addAll(Arrays.asList(paddingAction));
        }

        // The next three actions share one padding array
        int[] verticalPadding = new int[]{0, Integer.MIN_VALUE, 0, Integer.MIN_VALUE};
        // Because the array is shared, changing one of its entries changes the padding of all
        // three views.
        PaddingAction paddingAction2 = new PaddingAction(R.id.watched_text, verticalPadding);
        List<ViewBinder> viewActions2 = itemBuilder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            viewActions2.addAll(Arrays.asList(paddingAction2));
        }

        PaddingAction paddingAction3 = new PaddingAction(R.id.remaining_amount, verticalPadding);
        List<ViewBinder> viewActions3 = itemBuilder.viewActions;
        if (viewActions3 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            viewActions3.addAll(Arrays.asList(paddingAction3));
        }

        PaddingAction paddingAction4 = new PaddingAction(R.id.pinned_icon, verticalPadding);
        List<ViewBinder> viewActions4 = itemBuilder.viewActions;
        if (viewActions4 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            viewActions4.addAll(Arrays.asList(paddingAction4));
        }

        // View id 0 is passed with this array, unlike the earlier binders that target named views.
        PaddingAction paddingAction5 = new PaddingAction(0, new int[]{0, Integer.MIN_VALUE, R.drawable.dyc_grey_bg, Integer.MIN_VALUE});
        List<ViewBinder> viewActions5 = itemBuilder.viewActions;
        if (viewActions5 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            viewActions5.addAll(Arrays.asList(paddingAction5));
        }

        // Ends the list with an icon binder setting the aux icon to the playlist play drawable.
        ResourceViewAction resourceViewAction = new ResourceViewAction(R.id.aux_icon, R.drawable.quantum_ic_playlist_play_white_24);
        List<ViewBinder> viewActions6 = itemBuilder.viewActions;
        if (viewActions6 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            viewActions6.addAll(Arrays.asList(resourceViewAction));
        }
    }
}
