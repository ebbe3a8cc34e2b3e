/*
 * Binds a TeamHeader to a HighlightAdditionalInfoView. It stores the header on the view, then
 * reads the FrameExtension carried on the command of the header icon, and takes an
 * OfflineSettingsProto from it when the frame kind matches. The same extension lookup runs twice
 * over the same command: the first pass only tests the frame kind, and the second takes the
 * frame's value. When metadata results, the view subscribes to its items, and an entity load for
 * the names in its menu entries is subscribed so that results reach the view through an
 * AdditionalInfoObserver.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.InvalidProtocolBufferException;
import android.view.View;

import com.google.android.apps.youtube.unplugged.lenses.highlights.HighlightAdditionalInfoView;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;

/**
 * Built with the header used as default data; the key and flag given to ViewBinder are fixed for
 * this binder.
 */
public final class HighlightInfoBinder extends ViewBinder {
    public HighlightInfoBinder(TeamHeader defValue) {
        super(2131430149, defValue, true);
    }

    @Override
    protected final void onBind(View view, Object theData) {
        // Both casts run before the null check, so a view or data object of another type throws
        // ClassCastException even when the view is null.
        HighlightAdditionalInfoView highlightAdditionalInfoView = (HighlightAdditionalInfoView) view;
        TeamHeader teamHeader = (TeamHeader) theData;
        if (highlightAdditionalInfoView != null) {
            // The content is stored even when the icon is missing, so the view always holds the
            // header from the latest bind.
            highlightAdditionalInfoView.content = teamHeader;
            if (teamHeader != null && teamHeader.getIcon() != null) {
                ImpressionLog impressionLog = teamHeader.getIcon();
                // metadata stays null unless the frame kind matches, and a null here later skips
                // the whole subscription.
                OfflineSettingsProto metadata = null;
                Object storedValue = null;
                if (impressionLog != null) {
                    Command command = impressionLog.command;
                    // A missing command falls back to the default instance, so the lookup still
                    // runs and yields the extension default.
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                    // checkIsLite returns the lite form of the extension, and the comparison after
                    // it rejects an extension whose containing message differs from the command's
                    // type.
                    ProtoExtension extension = GeneratedMessageLite.checkIsLite(FrameExtension.EXTENSION);
                    if (extension.containingDefault != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFieldSet extensions = command.extensions;
                    ExtensionDescriptor descriptor = extension.descriptor;
                    SortedFieldMap fieldMap = extensions.fieldMap;
                    // indexOf runs only on a map that has been prepared; a map that is already
                    // prepared or immutable is used as it is.
                    if (!fieldMap.prepared && !fieldMap.immutable) {
                        fieldMap.prepare();
                    }
                    // A negative index means the extension is absent, so value stays null and the
                    // extension default is used below.
                    int index = fieldMap.indexOf(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((FieldEntry) fieldMap.entries[index]).value;
                    } else {
                        value = null;
                    }
                    // A lazily stored extension value is parsed on first access.
                    if (value instanceof LazyFieldValue) {
                        LazyFieldValue lazyValue = (LazyFieldValue) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.parsed;
                        } catch (InvalidProtocolBufferException e) {
                            byte marker = lazyValue.encoded.marker;
                            // If the lazy value cannot be parsed, its fallback stands in for the
                            // parsed value.
                            value = lazyValue.fallback;
                        }
                    }
                    // A stored value goes through fromStoredValue, an absent one takes the
                    // extension default, and only the frame of the resulting FrameExtension is
                    // kept.
                    FrameProto frameProto = ((FrameExtension) (value == null ? extension.defaultValue : extension.fromStoredValue(value))).frame;
                    // Only this frame kind leads to metadata; any other kind leaves metadata null
                    // and nothing is loaded for the view.
                    if ((frameProto == null ? FrameProto.DEFAULT_INSTANCE : frameProto).kind == 162683875) {
                        // This second lookup repeats the steps above on the same command, this
                        // time to read the frame's value.
                        Command command2 = impressionLog.command;
                        if (command2 == null) {
                            command2 = Command.defaultInstance;
                        }
                        ProtoExtension extension2 = GeneratedMessageLite.checkIsLite(FrameExtension.EXTENSION);
                        if (extension2.containingDefault != command2.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFieldSet extensions2 = command2.extensions;
                        ExtensionDescriptor descriptor2 = extension2.descriptor;
                        SortedFieldMap fieldMap2 = extensions2.fieldMap;
                        if (!fieldMap2.prepared && !fieldMap2.immutable) {
                            fieldMap2.prepare();
                        }
                        int index2 = fieldMap2.indexOf(descriptor2);
                        if (index2 >= 0) {
                            storedValue = ((FieldEntry) fieldMap2.entries[index2]).value;
                        }
                        if (storedValue instanceof LazyFieldValue) {
                            LazyFieldValue lazyValue = (LazyFieldValue) storedValue;
                            storedValue = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                storedValue = lazyValue.parsed;
                            } catch (InvalidProtocolBufferException e) {
                                byte marker = lazyValue.encoded.marker;
                                storedValue = lazyValue.fallback;
                            }
                        }
                        FrameProto frameProto2 = ((FrameExtension) (storedValue == null ? extension2.defaultValue : extension2.fromStoredValue(storedValue))).frame;
                        if (frameProto2 == null) {
                            frameProto2 = FrameProto.DEFAULT_INSTANCE;
                        }
                        // The first check has already passed here, so the frame value is cast to
                        // OfflineSettingsProto; the else path puts in the default instance rather
                        // than null.
                        if (frameProto2.kind == 162683875) {
                            metadata = (OfflineSettingsProto) frameProto2.value;
                            storedValue = metadata;
                        } else {
                            metadata = OfflineSettingsProto.DEFAULT_INSTANCE;
                            storedValue = metadata;
                        }
                    }
                }
                // Writing null here clears any metadata left from an earlier bind.
                highlightAdditionalInfoView.metadata = metadata;
                OfflineSettingsProto currentMetadata = highlightAdditionalInfoView.metadata;
                if (currentMetadata != null) {
                    // subscribeItems gets the metadata first, and then the menu entries from its
                    // items drive the entity load.
                    highlightAdditionalInfoView.subscribeItems(currentMetadata);
                    OfflineSettingsProto shownMetadata = highlightAdditionalInfoView.metadata;
                    ComponentFactory componentFactory = highlightAdditionalInfoView.componentFactory;
                    // The entity names collected from these entries are passed to loadEntities,
                    // and MenuEntryMapper maps the loaded result over the same entries.
                    List menuEntries = FollowButtonPresenter.extractMenuEntries(shownMetadata.items);
                    ResponseSource j = componentFactory.loadEntities(FollowButtonPresenter.collectEntityNames(menuEntries));
                    MenuEntryMapper menuEntryMapper = new MenuEntryMapper(menuEntries);
                    MappedObservable mappedObservable = new MappedObservable(j, menuEntryMapper);
                    Scheduler3 defaultFunction = ErrorReporter6.defaultScheduler;
                    AdditionalInfoObserver additionalInfoObserver = new AdditionalInfoObserver(highlightAdditionalInfoView);
                    SubscribeHook defaultAction = ErrorReporter6.defaultRegistry;
                    try {
                        Scheduler3 scheduler2 = mappedObservable.scheduler;
                        // The observer is wrapped with the scheduler of the mapped stream before
                        // it subscribes to the source.
                        ObserverWrapper entityObserverWrapper = new ObserverWrapper(additionalInfoObserver, scheduler2);
                        mappedObservable.source.subscribe(entityObserverWrapper);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e2) {
                        Exceptions.throwIfFatal(e2);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(e2);
                        throw nullPointerException;
                    }
                }
            }
        }
    }
}
