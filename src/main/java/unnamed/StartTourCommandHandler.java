/*
 * Starts a tour from a TourCommand extension. It reads an optional skip flag from the endpoint tag
 * and clears the navigation back stack if the NavigationController reports that it is showing. It
 * then passes the TourCommand and the flag to the TooltipStepBuilder. Both navigation calls
 * resolve the controller through the DelegatingProvider, which must have its delegate set. A
 * command without the extension is rejected before any side effect.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class StartTourCommandHandler implements CommandHandler {
    private final Provider provider;
    private final TooltipStepBuilder tourHelper;

    public StartTourCommandHandler(Provider provider, TooltipStepBuilder tourHelper) {
        this.provider = provider;
        // getClass() makes a null tourHelper fail at construction.
        tourHelper.getClass();
        this.tourHelper = tourHelper;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        Object obj = map == null ? null : map.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
        ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(TourCommand.tourCommand);
        if (checkIsLite.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!command.extensions.hasField(checkIsLite.fieldDescriptor)) {
            throw new IllegalArgumentException();
        }
        // Stays false when the map is null, when the tag is not a Bundle, or when the Bundle lacks
        // skip_start_tour_modal.
        boolean z = false;
        if (obj instanceof Bundle) {
            Bundle bundle2 = (Bundle) obj;
            z = bundle2.getBoolean("skip_start_tour_modal", false);
        }
        InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        // The back stack is cleared before the TooltipStepBuilder receives the command, so
        // clearing comes ahead of tour setup.
        if (((NavigationController) delegate.get()).isShowing()) {
            InjectProvider delegate2 = ((DelegatingProvider) this.provider).delegate;
            if (delegate2 == null) {
                throw new IllegalStateException();
            }
            ((NavigationController) delegate2.get()).clearBackStack();
        }
        TooltipStepBuilder tabTracker = this.tourHelper;
        ExtensionDescriptor checkIsLite2 = GeneratedMessageLite.checkIsLite(TourCommand.tourCommand);
        if (checkIsLite2.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fields = command.extensions.fields;
        if (!fields.isSorted && !fields.isImmutable) {
            fields.sortEntries();
        }
        int index = fields.binarySearch(checkIsLite2.fieldDescriptor);
        Object value = index >= 0 ? ((SortedEntry) fields.entries[index]).value : null;
        // Lazily parsed extensions hold their parsed value.
        if (value instanceof LazyField) {
            value = ((LazyField) value).value;
        }
        // The TourCommand is set before the skip flag is applied through setFocusable.
        tabTracker.setListener((TourCommand) (value == null ? checkIsLite2.defaultValue : checkIsLite2.fromStoredValue(value)));
        tabTracker.setFocusable(z);
    }
}
