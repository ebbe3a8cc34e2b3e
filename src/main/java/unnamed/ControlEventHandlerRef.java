/*
 * Kotlin function reference bound to a PlayerSettingsEventHandler that handles a service setting
 * change paired with the active component. It writes the changed setting into every stored
 * registry as a fixed entry, except in registries that pin that setting's class. Only when the
 * updater's player status is 4 does it go further. It then resolves the changed types from the
 * active component's registry, applies them to the player response and flushes the seek state for
 * a type-index-1 setting. Last, it posts a DynamicSettingChangedEvent and then an
 * ActiveConfigurationChangedEvent.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.ClassReference;

final class ControlEventHandlerRef extends FunctionReferenceImpl implements bwqh {
    public ControlEventHandlerRef(Object handler) {
        super(1, handler, PlayerSettingsEventHandler.class, "handlePlayerSettingControlEvent", "handlePlayerSettingControlEvent(Lcom/google/android/libraries/youtube/player/settings/sticky/PlayerSettingsEventHandler$PlayerSettingControlEventWithActiveComponent;)V", 0);
    }

    @Override
    public final Object a(Object p0) {
        ControlEventWithActiveComponent wrapped = (ControlEventWithActiveComponent) p0;
        wrapped.getClass();
        PlayerSettingsEventHandler handler = (PlayerSettingsEventHandler) this.receiver;
        Objects.toString(wrapped);

        SettingEvent event = wrapped.event;

        // Only ServiceSettingChangedEvent is handled; any other event type throws NoWhenBranchMatchedException.
        if (!(event instanceof ServiceSettingChangedEvent)) {
            throw new NoWhenBranchMatchedException();
        }

        SingleVideo component = wrapped.activeComponent;

        // The updater is fetched from the provider on every event and is later cast to
        // SettingsUpdater.
        Object updater = handler.settingsProvider.get();
        // The event carries one setting, so this working set always holds exactly one element.
        Set settings =
            Collections.singleton(
                ((ServiceSettingChangedEvent) event).setting
            );
        settings.getClass();
        String id = component.getComponentId();

        Objects.toString(settings);

        if (!settings.isEmpty()) {
            SettingsUpdater settingsState = (SettingsUpdater) updater;
            Map hashMap = settingsState.store.entries;
            // When bwlx.r of the key set is empty, no registry is rewritten, and because the
            // status branch sits inside this check, nothing is applied or posted either.
            if (!bwlx.r(hashMap.keySet()).isEmpty()) {
                for (String k : (Set<String>) bwlx.r(hashMap.keySet())) {
                    k.getClass();
                    SettingsModelRegistry registry = (SettingsModelRegistry) hashMap.get(k);
                    // Keys whose value is null are left as they are.
                    if (registry != null) {
                        // Pinned entries of a registry are not overridden by the new settings.
                        ArrayList filtered = new ArrayList<>();
                        Iterator settingsIter = settings.iterator();
                        while (settingsIter.hasNext()) {
                            Object setting = settingsIter.next();
                            SettingModel setModel = (SettingModel) setting;
                            setModel.getClass();
                            Map registryEntries = registry.entries;
                            Class modelClass = setModel.getClass();
                            // The pin check looks up the setting's runtime class wrapped in a
                            // ClassReference.
                            if (!(registryEntries.get(new ClassReference(modelClass)) instanceof PinnedSettingEntry)) {
                                filtered.add(setting);
                            }
                        }

                        // Each kept setting becomes a FixedSettingEntry. For example, a registry
                        // with an older fixed entry for that class gets the new value, while a
                        // registry that pins the class keeps its entries unchanged.
                        ArrayList mapped = new ArrayList<>(filtered.size());
                        for (SettingModel m : (ArrayList<SettingModel>) filtered) {
                            mapped.add(new FixedSettingEntry(m));
                        }

                        // The capacity comes from mapCapacity and is raised to at least 16, so
                        // even a single entry gets an initial capacity of 16.
                        int cap = MapsKt.mapCapacity(mapped.size());
                        if (cap < 16) cap = 16;
                        Map registryMap = new LinkedHashMap<>(cap);
                        Iterator regIter = mapped.iterator();
                        while (regIter.hasNext()) {
                            Object item = regIter.next();
                            registryMap.put(SettingModelClasses.modelClassOf(((SettingModelEntry) item).setting()), item);
                        }

                        Map baseMap = registry.entries;
                        // The old entries are copied first and putAll runs second, so new entries
                        // replace entries of the same class and every other entry stays.
                        LinkedHashMap merged = new LinkedHashMap<>(baseMap);
                        merged.putAll(registryMap);
                        SettingsModelRegistry newRegistry = new SettingsModelRegistry(merged);

                        k.getClass();
                        // The store entry is replaced with a new registry rather than having its
                        // map changed in place.
                        hashMap.put(k, newRegistry);
                    }
                }

                // Registries are rewritten whatever the status is; applying and posting happen
                // only when the status is 4.
                if (settingsState.playerStatus.state == 4) {
                    // This reads the registry just written for the active component ID, so the new
                    // value is the one resolved; if the component has no registry, nothing is
                    // applied or posted.
                    SettingsModelRegistry activeRegistry = (SettingsModelRegistry) hashMap.get(id);
                    if (activeRegistry != null) {
                        // Only the classes of the changed settings are resolved, not the
                        // registry's full key set.
                        Collection types = new ArrayList<>(settings.size());
                        Iterator typeIter = settings.iterator();
                        while (typeIter.hasNext()) {
                            types.add(SettingModelClasses.modelClassOf((SettingModel) typeIter.next()));
                        }

                        Set computed = SettingsResolver.resolve(
                            activeRegistry,
                            bwlx.r(types)
                        );

                        settingsState.settingsApplier.get().apply(id, component.getPlayerResponse(), computed);

                        if (!settings.isEmpty()) {
                            // A setting of type index 1 flushes the seek-state queue once and ends
                            // the loop. Types 0, 2 and 3 need nothing here; any other type throws
                            // NoWhenBranchMatchedException.
                            for (SettingModel setting : (Set<SettingModel>) settings) {
                                setting.getClass();
                                int modelType = SettingModelTypes.typeIndexOf(setting);
                                if (modelType != 0) {
                                    if (modelType != 1) {
                                        if (modelType != 2 && modelType != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        continue;
                                    }
                                    // A missing player, playback context or seek state skips the
                                    // reset but still ends the loop.
                                    PlayerController controller = settingsState.playerHolder.player;
                                    PlaybackTimeline timeline = null;
                                    if (controller != null) {
                                        PlaybackContext playbackCtx = controller.getVideoData();
                                        if (playbackCtx != null) {
                                            timeline = playbackCtx.getSeekState();
                                        }
                                    }
                                    if (timeline != null) {
                                        timeline.commitReset(false, TriggerType.PLAYER_SETTING_QUEUE_FLUSH);
                                    }
                                    break;
                                }
                            }
                        }

                        // The dynamic-change event is posted before the configuration event, and
                        // both are posted after the settings are applied.
                        bygs eventsHolder = settingsState.events;
                        eventsHolder.b(new DynamicSettingChangedEvent(component, computed));
                        eventsHolder.b(new ActiveConfigurationChangedEvent(id, activeRegistry));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
