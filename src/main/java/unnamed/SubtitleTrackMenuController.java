/*
 * Shows a bottom sheet for picking a subtitle track. loadTracks closes any previous sheet and
 * turns each track into a titled DisplayItem. It then appends a caption-settings item, preselects
 * the entry matching the logging session's current track, and shows the sheet through the
 * navigator. Finally it logs an interaction when a logging screen is current. The sheet field
 * keeps the last sheet shown so the next call can dismiss it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

public final class SubtitleTrackMenuController extends TrackMenuBase {
    /**
     * Holds the last sheet shown. It is null before the first call and after a call with a null
     * list.
     */
    public MenuSheet sheet;
    public final Context context;
    private final SettingsNavigator navigator;
    private final Provider configProvider;
    private final LoggingSession loggingSession;

    public SubtitleTrackMenuController(Context context2, SettingsNavigator navigator2, Provider provider, LoggingSession loggingSession2) {
        this.context = context2;
        this.navigator = navigator2;
        // Fails fast on a null provider at construction rather than at first use.
        provider.getClass();
        this.configProvider = provider;
        this.loggingSession = loggingSession2;
    }

    @Override
    public final void loadTracks(List list, TrackSelectionCallback trackSelectionCallback) {
        Object[] objArr = new Object[0];
        if (trackSelectionCallback == null) {
            DogfoodAsserts.assertNotNull("listener cannot be null", objArr);
        }
        // The previous sheet is dismissed even when the new list is null, so a null list just
        // closes any open menu.
        MenuSheet menuSheet = this.sheet;
        if (menuSheet != null) {
            menuSheet.dismissSheet();
        }
        this.sheet = null;
        if (list != null) {
            List arrayList = new ArrayList();
            // Track order is kept, so item index i matches list index i. The preselection loop
            // below relies on this.
            Collection$_EL.stream(list).map(new SubtitleTrackLabelFunction()).map(new TrackNameToItemFunction()).forEach(new AddToListConsumer(arrayList));
            Context context2 = this.context;
            SpannableString spannableString = new SpannableString(context2.getText(2132018652));
            // Collects the start and end offsets of every Annotation span in the caption-settings
            // text, for the colored-span view action.
            ImmutableList spans = (ImmutableList) DesugarArrays.stream((Annotation[]) spannableString.getSpans(0, spannableString.length(), Annotation.class)).map(new SpanRangeFunction(spannableString)).collect(ListCollectors.READ_ONLY_LIST);
            ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
            ItemModelBuilder itemModelBuilder = (ItemModelBuilder) createDefaultBuilder;
            itemModelBuilder.layoutId = 2131624176;
            itemModelBuilder.buildFlags |= 4096;
            ViewBinder[] viewActions = {new ColoredSpanTextViewAction(2131428453, spannableString, spans), new ClickListenerBinder(new CaptionSettingsClickListener(this))};
            List actions = itemModelBuilder.viewActions;
            // viewActions must already exist on the default builder. Otherwise this throws before
            // any sheet is created.
            if (actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            actions.addAll(Arrays.asList(viewActions));
            // Appended last, so the settings entry sits after all track entries. For example, with
            // 3 tracks it is item 3.
            arrayList.add(createDefaultBuilder.build());
            UnpluggedBottomSheet unpluggedBottomSheetVar = new UnpluggedBottomSheet();
            this.sheet = unpluggedBottomSheetVar;
            unpluggedBottomSheetVar.items = arrayList;
            unpluggedBottomSheetVar.clickCallback = new SubtitleTrackSelectionListener(list, trackSelectionCallback);
            SubtitleTrack selectedTrack = this.loggingSession.subtitleState.currentTrack;
            // With no current track the first entry is preselected. With a current track but no
            // match, selectedIndex keeps whatever value the sheet starts with.
            if (selectedTrack != null) {
                // Preselect the entry that matches the current subtitle track.
                for (int i = 0; i < list.size(); i++) {
                    SubtitleTrack subtitleTrack = (SubtitleTrack) list.get(i);
                    // Null entries are skipped. A track matches when its language code, o() and
                    // n() all equal those of the current track, with two nulls comparing equal
                    // under TextUtils.equals. The first match wins.
                    if (subtitleTrack != null && TextUtils.equals(selectedTrack.getLanguageCode(), subtitleTrack.getLanguageCode()) && TextUtils.equals(selectedTrack.o(), subtitleTrack.o()) && TextUtils.equals(selectedTrack.n(), subtitleTrack.n())) {
                        unpluggedBottomSheetVar.selectedIndex = i;
                        break;
                    }
                }
            } else {
                unpluggedBottomSheetVar.selectedIndex = 0;
            }
            navigator.show((DialogFragment) unpluggedBottomSheetVar, MenuSheet.tag);
            InjectProvider controllerProvider = ((ControllerProviderHolder) configProvider).delegate;
            InteractionLoggingController interactionLoggingController = (InteractionLoggingController) controllerProvider.get();
            Duration timeout = TimeoutConstants2.DEFAULT_TIMEOUT;
            InteractionLogger logger = interactionLoggingController.logger();
            logger.getClass();
            InteractionLoggingScreen screen = logger.getCurrentScreen();
            // Logging is skipped when no screen is current. For the log call, the controller is
            // fetched from the provider a second time.
            if (screen != null) {
                InteractionLogger logger2 = ((InteractionLoggingController) controllerProvider.get()).logger();
                logger2.getClass();
                logger2.log(new InteractionLoggingEvent(screen, ElementTypes.of(107242).type));
            }
        }
    }
}
