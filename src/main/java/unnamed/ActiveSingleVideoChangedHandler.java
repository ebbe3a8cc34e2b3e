/*
 * Kotlin function reference bound to a PlayerSettingsEventHandler that re-applies stored settings
 * when a single-video component becomes active. It looks up the component's registry by ID in the
 * active-settings store and resolves that registry against every key of
 * SettingsModelRegistry.DEFAULTS. It then applies the result to the component's player response
 * and posts an ActiveConfigurationChangedEvent.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class ActiveSingleVideoChangedHandler extends FunctionReferenceImpl implements bwqh {
    public ActiveSingleVideoChangedHandler(Object handler) {
        super(
            1,
            handler,
            PlayerSettingsEventHandler.class,
            "handleActiveSingleVideoChangedEvent",
            "handleActiveSingleVideoChangedEvent(Lcom/google/android/libraries/youtube/player/video/playbackstate/SingleVideoComponent;)V",
            0
        );
    }

    @Override
    public final Object a(Object p0) {
        SingleVideo component = (SingleVideo) p0;
        // A null component throws NullPointerException before the store is touched.
        component.getClass();
        PlayerSettingsEventHandler handler = (PlayerSettingsEventHandler) this.receiver;
        Objects.toString(component);

        // The updater is fetched from the provider on each call rather than held by this
        // reference.
        ActiveSettingsUpdater activeSettings = (ActiveSettingsUpdater) handler.activeSettingsProvider.get();

        Map registry = activeSettings.store.entries;

        String componentId = component.getComponentId();

        PlayerResponseModel videoData = component.getPlayerResponse();

        SettingsModelRegistry modelRegistry = (SettingsModelRegistry) registry.get(componentId);

        // A component with no stored registry gets nothing applied and no event, though Unit is
        // still returned.
        if (modelRegistry != null) {
            Set activeSettings_ = SettingsResolver.resolve(
                modelRegistry,
                SettingsModelRegistry.DEFAULTS.keySet()
            );

            Objects.toString(activeSettings_);

            activeSettings.settingsApplier.get().apply(
                componentId,
                videoData,
                activeSettings_
            );

            activeSettings.events.b(new ActiveConfigurationChangedEvent(componentId, modelRegistry));
        }
        return Unit.INSTANCE;
    }
}
