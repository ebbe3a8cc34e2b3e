/*
 * Handles each Watch Next event for a bound WatchNextController2, turning responses into tab pages
 * for the view. The function reference's receiver is the controller, so a reads and writes that
 * controller's view, dataSource, clientLogger, experiments, serviceProvider and lastResponse.
 * Lightweight responses only append end-screen items. A new full response is logged through the
 * interaction logger and optionally passed to the WatchPanelHost. It is then converted into one
 * tab per panel page, a single playlist tab or no tabs, stored in the CachedPageList and pushed to
 * the view. Each use of the data source casts it to CachedPageList, so another
 * WatchNextEventSource2 fails there with ClassCastException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.text.Spanned;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import kotlin.collections.CollectionsKt;
import com.google.protobuf.Internal;

final class WatchNextEventAdapter extends FunctionReferenceImpl implements bwqh {
    /**
     * Binds the controller as the receiver with arity 1; the name and signature strings are
     * reference metadata only. Because a casts this.receiver back to WatchNextController2, any
     * other object fails on the first event.
     */
    public WatchNextEventAdapter(Object controller2) {
        super(1, controller2, WatchNextController2.class, "onWatchNextEvent", "onWatchNextEvent(Lcom/google/android/apps/youtube/unplugged/watch/watchnext/WatchNextEvent;)V", 0);
    }

    /**
     * Dispatches on event type. A reset changes nothing, a dispatch dismisses the view, and a
     * response appends or replaces items. An error shows the error UI, and any other type throws.
     * The result is always Unit.INSTANCE.
     */
    @Override
    public final Object a(Object value) {
        WatchNextEvent type = (WatchNextEvent) value;
        // A null event throws NullPointerException before any dispatch.
        type.getClass();
        boolean isReset = type instanceof WatchNextResetEvent;
        // All state touched below lives on this controller; the adapter keeps none of its own.
        WatchNextController2 h = (WatchNextController2) this.receiver;
        if (!isReset) {
            if (type instanceof WatchNextDispatchEvent) {
                h.view.dismiss();
            } else if (type instanceof WatchNextResponseEvent) {
                WatchNextResponseEvent event = (WatchNextResponseEvent) type;
                // The lightweight path leaves lastResponse, the logger and the stored pages
                // untouched; it can only add items to what the view already shows.
                if (event.isLightweight) {
                    WatchNextResponseModel response = event.response;
                    WatchNextEventSource2 source = h.dataSource;
                    // WatchNextHelper.getEndScreen may return null, which is handled just below; a
                    // non-null end screen is what the store loads.
                    EndScreenRenderer endScreen = WatchNextHelper.getEndScreen(response);
                    List items;
                    // Without an end screen the list is CollectionsKt.emptyList(), the same value used as the empty
                    // page list elsewhere.
                    if (endScreen == null) {
                        items = CollectionsKt.emptyList();
                    } else {
                        CachedPageList pageList = (CachedPageList) source;
                        // Loads end-screen items through the store using the primary cache;
                        // getClass() makes a null result throw instead of reaching the view.
                        items = pageList.store.load(endScreen, pageList.primaryCache);
                        items.getClass();
                    }
                    // Whether the end screen is missing or yields nothing, the view is not called.
                    if (!items.isEmpty()) {
                        h.view.appendItems(items);
                    }
                } else {
                    WatchNextResponseModel response = event.response;
                    // A response equal to the previous full one is ignored whole: no logging, no
                    // host call and no page rebuild. Because lastResponse starts null, the first
                    // full response is compared against null.
                    if (!response.equals(h.lastResponse)) {
                        // Recorded before the work below, so if a later step throws, a repeat of
                        // the same response is still skipped.
                        h.lastResponse = response;
                        InteractionLogger interactionLogger = h.clientLogger;
                        // The bytes sent to the logger come from response.response.serialized, the
                        // same object whose container is read below.
                        ByteString serialized = response.response.serialized;
                        // Copies the serialized response into a byte array. Size 0 takes Internal.EMPTY_BYTE_ARRAY
                        // instead of allocating.
                        int size = serialized.size();
                        byte[] data;
                        if (size == 0) {
                            data = Internal.EMPTY_BYTE_ARRAY;
                        } else {
                            data = new byte[size];
                            serialized.copyTo(data, 0, 0, size);
                        }
                        int length = data.length;

                        ByteString trackingBytes;
                        try {
                            // Keeps the checked exception reachable for the catch below.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // An empty copy maps to ByteString.EMPTY. Otherwise the bytes are
                            // copied again and wrapped, so a 40-byte response gives a 40-byte
                            // ByteString with the same contents that shares no array with data.
                            if (length == 0) {
                                trackingBytes = ByteString.EMPTY;
                            } else {
                                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                                byte[] copy = new byte[length];
                                System.arraycopy(data, 0, copy, 0, length);
                                trackingBytes = ByteString.copyFrom(copy);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                        }

                        // Declared here but read only in the single-tab branch, where it stays
                        // null unless the DEFAULT_TIMEOUT extension entry is found.
                        Object extensionValue = null;
                        // The logger is updated on every new full response, before the host call
                        // and the page build, whatever shape the response has.
                        interactionLogger.update(new TrackingParams(trackingBytes, null));
                        // The same flag decides in createActions whether this adapter is
                        // subscribed at all. Here it is read again for each new response, and only
                        // then is the lazy service obtained.
                        if (h.experiments.isEnabled()) {
                            ((WatchPanelHost) h.serviceProvider.get()).handleWatchNextResponse(event.response);
                        }
                        WatchNextEventSource2 source = h.dataSource;
                        WatchNextResponseModel response2 = event.response;
                        List pages;
                        // request's container drives the panel choice below, while
                        // response2.playlist and response2.extension drive the fallback tab.
                        WatchNextRequest2 request = response2.response;
                        // Each step of this read falls back to a DEFAULT_INSTANCE when the field
                        // is null or its tag doesn't match. As a result, a response without a
                        // container still reaches a panel whose tag is then tested.
                        WatchNextContainer container = request.container;
                        if (container == null) {
                            container = WatchNextContainer.DEFAULT_INSTANCE;
                        }
                        WatchNextData data1 = container.tagType == 51779735 ? (WatchNextData) container.value : WatchNextData.DEFAULT_INSTANCE;
                        PlaylistPanel playlistPanel = data1.playlistPanel;
                        if (playlistPanel == null) {
                            playlistPanel = PlaylistPanel.DEFAULT_INSTANCE;
                        }
                        // Chooses the page shape. A panel carrying the 91700600 tag gives one tab
                        // per panel page; otherwise a non-null playlist gives one tab; otherwise
                        // the page list is empty.
                        if (playlistPanel.tagType == 91700600) {
                            // Re-walks the same container, data and panel chain, with the same
                            // fallbacks, to reach the item list of the panel just tested.
                            WatchNextContainer container3 = request.container;
                            if (container3 == null) {
                                container3 = WatchNextContainer.DEFAULT_INSTANCE;
                            }
                            WatchNextData data2 = container3.tagType == 51779735 ? (WatchNextData) container3.value : WatchNextData.DEFAULT_INSTANCE;
                            PlaylistPanel playlistPanel2 = data2.playlistPanel;
                            if (playlistPanel2 == null) {
                                playlistPanel2 = PlaylistPanel.DEFAULT_INSTANCE;
                            }
                            // Picks the PanelItemList2 value under the same tag test, or its
                            // default instance otherwise; getClass() below requires items to be
                            // non-null.
                            Iterable panelItems = (playlistPanel2.tagType == 91700600 ? (PanelItemList2) playlistPanel2.value : PanelItemList2.DEFAULT_INSTANCE).items;
                            panelItems.getClass();
                            ArrayList filtered = new ArrayList<>();
                            // Keeps only items tagged 174760621, in their original order; for 5
                            // items of which 3 match, filtered holds those 3.
                            for (Object element : panelItems) {
                                if (((PanelItem) element).tagType == 174760621) {
                                    filtered.add(element);
                                }
                            }

                            int capacity = filtered.size();
                            ArrayList renderers = new ArrayList<>(capacity);
                            // Every entry here passed the same tag test, so each maps to its own
                            // value cast to PanelPageRenderer, and renderers keeps the filtered
                            // order and size.
                            for (PanelItem panelEntry : (ArrayList<PanelItem>) filtered) {
                                renderers.add(panelEntry.tagType == 174760621 ? (PanelPageRenderer) panelEntry.value : PanelPageRenderer.DEFAULT_INSTANCE);
                            }

                            bwmh indexedSource = new bwmh(renderers);
                            bwmp indexedIterable = new bwmp(indexedSource);
                            // Initial capacity 10 is only a sizing hint; pages grows to one tab
                            // per renderer. With no renderers the loop never runs and pages stays
                            // empty.
                            pages = new ArrayList<>(10);
                            // The indexed iterator pairs each renderer with its position:
                            // indexedValue.a is used as the index and indexedValue.b as the
                            // renderer.
                            Iterator iterator = ((bwmh) indexedIterable.a).a.iterator();
                            bwmq indexedIterator = new bwmq(iterator);
                            while (indexedIterator.a.hasNext()) {
                                bwmo indexedValue = (bwmo) indexedIterator.next();
                                Object item1 = indexedValue.b;
                                // getClass() throws on a null renderer before it is cast and used.
                                item1.getClass();
                                CachedPageList pageList = (CachedPageList) source;
                                // provider is the primary cache; both content loads for this tab
                                // read through it.
                                ItemProvider3 provider = pageList.primaryCache;
                                PanelPageRenderer panelItem = (PanelPageRenderer) item1;
                                // With 3 renderers, hasMultiplePages is true and lastIndex is 2.
                                // With one, it is false and lastIndex is 0, which also makes that
                                // single page the last one for the button labels below.
                                boolean hasMultiplePages = renderers.size() > 1;
                                int index = indexedValue.a;
                                int lastIndex = renderers.size() - 1;

                                // Style 7 stays unless the command-list case applies, and content
                                // stays empty when bit 0x200 is clear.
                                ListStyle listStyle = new ListStyle(7, false);
                                List content = CollectionsKt.emptyList();
                                int itemSourceType;
                                // With bit 0x200 clear, no content is loaded and the source type
                                // is 3. With it set, a COMMAND_LIST extension gives command-list
                                // content with style 4 and type 1. Otherwise content comes from
                                // the renderer itself, with type 2 if a PANEL_CONTENT extension
                                // exists and 3 if not.
                                if ((panelItem.bitField0 & 0x200) != 0) {
                                    ExtendableRenderer contentExtensions = panelItem.contentExtensions;
                                    if (contentExtensions == null) {
                                        contentExtensions = ExtendableRenderer.DEFAULT_INSTANCE;
                                    }
                                    // checkIsLite resolves the extension, and the comparison
                                    // throws IllegalArgumentException when descriptor.a is not
                                    // this message's default instance. The same guard precedes
                                    // every extension read below.
                                    bdhp descriptor = GeneratedMessageLite.checkIsLite(CommandListExtensions.COMMAND_LIST);
                                    if (descriptor.a != contentExtensions.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }

                                    if (contentExtensions.p.m(descriptor.d)) {
                                        ExtendableRenderer extensions = panelItem.contentExtensions;
                                        if (extensions == null) {
                                            extensions = ExtendableRenderer.DEFAULT_INSTANCE;
                                        }
                                        bdhp commandListDescriptor = GeneratedMessageLite.checkIsLite(CommandListExtensions.COMMAND_LIST);
                                        if (commandListDescriptor.a != extensions.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }

                                        // Looks up the stored extension value: map.a() runs first
                                        // unless map.c or map.e is true, map.b(key) gives an entry
                                        // index, and a negative index means no value. The OVERLAY
                                        // and DEFAULT_TIMEOUT reads below repeat this lookup.
                                        bdhe fields = extensions.p;
                                        bdho key = commandListDescriptor.d;
                                        bdjq map = fields.b;
                                        if (!map.c && !map.e) {
                                            map.a();
                                        }
                                        int entryIndex = map.b(key);
                                        Object fieldValue;
                                        if (entryIndex >= 0) {
                                            fieldValue = ((bdjn) map.a[entryIndex]).a;
                                        } else {
                                            fieldValue = null;
                                        }
                                        // A bdih entry is replaced by its d field before
                                        // conversion.
                                        if (fieldValue instanceof bdih) {
                                            bdih lazyField = (bdih) fieldValue;
                                            fieldValue = lazyField;
                                            try {
                                                if (false) {
                                                    throw (InvalidProtocolBufferException) null;
                                                }
                                                fieldValue = lazyField.d;
                                            } catch (InvalidProtocolBufferException ex) {
                                                byte unusedTag = lazyField.b.b;
                                                fieldValue = lazyField.a;
                                            }
                                        }
                                        Object extension1;
                                        // With no stored value, descriptor.b is used as is;
                                        // otherwise the value goes through descriptor.b(value).
                                        if (fieldValue == null) {
                                            extension1 = commandListDescriptor.b;
                                        } else {
                                            extension1 = commandListDescriptor.b(fieldValue);
                                        }
                                        // A null result throws NullPointerException here rather
                                        // than reaching the store.
                                        extension1.getClass();
                                        ItemStore store = pageList.store;
                                        CommandList commandList = (CommandList) extension1;
                                        // The command list is wrapped in an EndpointModel and
                                        // loaded through the primary cache, the same store call
                                        // used for the playlist tab below.
                                        content = store.load(new EndpointModel(commandList), provider);
                                        content.getClass();
                                        listStyle = new ListStyle(4, false);
                                        itemSourceType = 1;
                                    } else {
                                        // Content is loaded from the renderer before the
                                        // PANEL_CONTENT check, which only picks the source type
                                        // and never changes the content.
                                        content = pageList.store.load(panelItem, provider);
                                        content.getClass();
                                        ExtendableRenderer extensions = panelItem.contentExtensions;
                                        if (extensions == null) {
                                            extensions = ExtendableRenderer.DEFAULT_INSTANCE;
                                        }
                                        bdhp panelDescriptor = GeneratedMessageLite.checkIsLite(PanelContentExtensions.PANEL_CONTENT);
                                        if (panelDescriptor.a != extensions.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }

                                        // Only the presence of PANEL_CONTENT matters here, giving
                                        // 2 when present and 3 when absent; its value is never
                                        // read.
                                        if (extensions.p.m(panelDescriptor.d)) {
                                            itemSourceType = 2;
                                        } else {
                                            itemSourceType = 3;
                                        }
                                    }
                                } else {
                                    // The same 3 as the no-extension case above, with content left
                                    // empty and style 7.
                                    itemSourceType = 3;
                                }
                                // A fresh TabFragmentInfo per renderer; its fields are filled from
                                // the renderer, and build() is called only after the header is
                                // attached.
                                TabFragmentInfo tab = new TabFragmentInfo();
                                tab.selected = false;
                                tab.setFlags |= 0x10;
                                // A null plain title throws NullPointerException "Null title"
                                // before title or items are set; the same string is used as both
                                // title and label.
                                String title = panelItem.title;
                                if (title == null) {
                                    throw new NullPointerException("Null title");
                                }

                                tab.title = title;
                                tab.items = content;
                                // The refresh interval is CachedPageList.REFRESH_INTERVAL in
                                // milliseconds, shared by every tab built here and by the playlist
                                // tab.
                                tab.refreshIntervalMillis = CachedPageList.REFRESH_INTERVAL.toMillis();
                                tab.label = panelItem.title;
                                tab.itemSourceType = itemSourceType;
                                tab.listStyle = listStyle;
                                tab.lazyLoad = false;
                                // selected starts false but is overwritten with the renderer's own
                                // selected value, so several tabs can arrive selected, or none.
                                tab.selected = panelItem.selected;
                                tab.hasMultiplePages = hasMultiplePages;
                                // setFlags ends at 31 whatever the earlier OR left in it.
                                tab.setFlags = 31;

                                SerializedTrackingParams trackingData;
                                // With bit 0x800 set, the renderer's tracking bytes are copied
                                // into a new array (EMPTY_BYTE_ARRAY when empty) and paired with
                                // their length. With it clear, the tab gets null tracking data.
                                if ((panelItem.bitField0 & 0x800) != 0) {
                                    ByteString k = panelItem.trackingParams;
                                    int truncationLength = k.size();
                                    byte[] trackingBytes1;
                                    if (truncationLength == 0) {
                                        trackingBytes1 = Internal.EMPTY_BYTE_ARRAY;
                                    } else {
                                        trackingBytes1 = new byte[truncationLength];
                                        k.copyTo(trackingBytes1, 0, 0, truncationLength);
                                    }
                                    int trackingLength = trackingBytes1.length;
                                    trackingData = new SerializedTrackingParams(trackingBytes1, trackingLength);
                                } else {
                                    trackingData = null;
                                }
                                tab.trackingData = trackingData;

                                // headerExtensions falls back to its default instance, so the
                                // extension check below always has a message to test.
                                ExtendableRenderer headerExtensions = panelItem.headerExtensions;
                                if (headerExtensions == null) {
                                    headerExtensions = ExtendableRenderer.DEFAULT_INSTANCE;
                                }
                                bdhp overlayDescriptor = GeneratedMessageLite.checkIsLite(OverlayExtensions.OVERLAY);
                                if (overlayDescriptor.a != headerExtensions.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                OverlayRenderer iconProvider;
                                // Without the OVERLAY extension the whole tooltip step is skipped
                                // and the header gets a null overlay.
                                if (headerExtensions.p.m(overlayDescriptor.d)) {
                                    ExtendableRenderer extensions = panelItem.headerExtensions;
                                    if (extensions == null) {
                                        extensions = ExtendableRenderer.DEFAULT_INSTANCE;
                                    }
                                    bdhp descriptor = GeneratedMessageLite.checkIsLite(OverlayExtensions.OVERLAY);
                                    if (descriptor.a != extensions.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    bdhe fields = extensions.p;
                                    bdho key = descriptor.d;
                                    bdjq map = fields.b;
                                    if (!map.c && !map.e) {
                                        map.a();
                                    }
                                    int entryIndex = map.b(key);
                                    Object fieldValue;
                                    if (entryIndex >= 0) {
                                        fieldValue = ((bdjn) map.a[entryIndex]).a;
                                    } else {
                                        fieldValue = null;
                                    }
                                    if (fieldValue instanceof bdih) {
                                        bdih lazyField = (bdih) fieldValue;
                                        fieldValue = lazyField;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            fieldValue = lazyField.d;
                                        } catch (InvalidProtocolBufferException ex) {
                                            byte unusedTag = lazyField.b.b;
                                            fieldValue = lazyField.a;
                                        }
                                    }
                                    iconProvider = (OverlayRenderer) (fieldValue == null ? descriptor.b : descriptor.b(fieldValue));
                                    TooltipRendererBuilder accessibilityData;
                                    // A tooltip builder is taken from the overlay content when it
                                    // holds the 106514900 case, and from the default tooltip
                                    // otherwise. With no overlay it stays null, and the button and
                                    // rebuild steps are skipped.
                                    if (iconProvider != null) {
                                        OverlayContent overlayContent = iconProvider.content;
                                        if (overlayContent == null) {
                                            overlayContent = OverlayContent.DEFAULT_INSTANCE;
                                        }
                                        if (overlayContent != null) {
                                            GeneratedMessageLite tooltipMessage;
                                            if (overlayContent.contentCase == 106514900) {
                                                tooltipMessage = (TooltipRenderer) overlayContent.content;
                                            } else {
                                                tooltipMessage = TooltipRenderer.DEFAULT_INSTANCE;
                                            }
                                            if (tooltipMessage != null) {
                                                // toBuilder() works on a copy, so the additions
                                                // below don't alter the tooltip inside the response.
                                                accessibilityData = (TooltipRendererBuilder) tooltipMessage.toBuilder();
                                            } else {
                                                accessibilityData = null;
                                            }
                                        } else {
                                            accessibilityData = null;
                                        }
                                    } else {
                                        accessibilityData = null;
                                    }

                                    // Buttons are added only where the tooltip lacks them: bit
                                    // 0x400 guards the action button and bit 0x200 the dismiss
                                    // button.
                                    if (accessibilityData != null) {
                                        if ((((TooltipRenderer) accessibilityData.instance).bitField0 & 0x400) == 0) {
                                            // The action button is a ButtonRenderer whose text is
                                            // a FormattedString of a single TextRun holding the
                                            // label, with bit 1 set on the run and bit 8 on the
                                            // button.
                                            ButtonRendererBuilder buttonBuilder = (ButtonRendererBuilder) ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
                                            // The action label is "NEXT" for every page but the
                                            // last and "GOT IT" for the last. With 3 pages,
                                            // indices 0 and 1 get "NEXT" and index 2 gets "GOT
                                            // IT"; a single page gets "GOT IT".
                                            String[] strings = {index != lastIndex ? "NEXT" : "GOT IT"};
                                            CharSequence separator = FormattedStringUtils.SEPARATOR;
                                            FormattedStringBuilder textBuilder = (FormattedStringBuilder) FormattedString.DEFAULT_INSTANCE.createBuilder();
                                            String buttonLabel = strings[0];
                                            TextRunBuilder runBuilder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.createBuilder();
                                            String runText = buttonLabel == null ? "" : buttonLabel;
                                            // Each copyOnWrite() precedes a write to a builder's
                                            // instance, so messages already built from that
                                            // builder are not changed by it.
                                            runBuilder.copyOnWrite();
                                            TextRun run = (TextRun) runBuilder.instance;
                                            run.bitField0 |= 1;
                                            run.text = runText;
                                            textBuilder.copyOnWrite();
                                            FormattedString text = (FormattedString) textBuilder.instance;
                                            TextRun builtRun = (TextRun) runBuilder.build();
                                            builtRun.getClass();
                                            ProtobufList runs = text.runs;
                                            // A runs list that is not modifiable is swapped for a
                                            // mutable copy before the one run is added, giving the
                                            // text a single run.
                                            if (!runs.isModifiable()) {
                                                text.runs = GeneratedMessageLite.mutableCopy(runs);
                                            }
                                            text.runs.add(builtRun);
                                            FormattedString builtText = (FormattedString) textBuilder.build();
                                            buttonBuilder.copyOnWrite();
                                            ButtonRenderer button = (ButtonRenderer) buttonBuilder.instance;
                                            builtText.getClass();
                                            button.text = builtText;
                                            button.bitField0 |= 8;
                                            GeneratedMessageLite builtButtonMessage = buttonBuilder.build();
                                            builtButtonMessage.getClass();
                                            ButtonRenderer builtButton = (ButtonRenderer) builtButtonMessage;
                                            ButtonContainerBuilder containerBuilder = (ButtonContainerBuilder) ButtonContainer.DEFAULT_INSTANCE.createBuilder();
                                            containerBuilder.copyOnWrite();
                                            ButtonContainer buttonContainer = (ButtonContainer) containerBuilder.instance;
                                            // The button sits in a ButtonContainer under
                                            // rendererCase 47244396, the case written for both
                                            // buttons.
                                            buttonContainer.renderer = builtButton;
                                            buttonContainer.rendererCase = 47244396;
                                            accessibilityData.copyOnWrite();
                                            TooltipRenderer tooltip = (TooltipRenderer) accessibilityData.instance;
                                            ButtonContainer builtContainer = (ButtonContainer) containerBuilder.build();
                                            builtContainer.getClass();
                                            tooltip.actionButton = builtContainer;
                                            // Setting 0x400 records the action button as present,
                                            // the same bit tested above.
                                            tooltip.bitField0 |= 0x400;
                                        }

                                        // The dismiss button goes only on pages before the last:
                                        // with 3 pages, pages 0 and 1 get "DISMISS" and page 2
                                        // does not; a single page gets none.
                                        if (index != lastIndex && (((TooltipRenderer) accessibilityData.instance).bitField0 & 0x200) == 0) {
                                            ButtonRendererBuilder buttonBuilder = (ButtonRendererBuilder) ButtonRenderer.DEFAULT_INSTANCE.createBuilder();
                                            String[] strings = {"DISMISS"};
                                            CharSequence separator = FormattedStringUtils.SEPARATOR;
                                            FormattedStringBuilder textBuilder = (FormattedStringBuilder) FormattedString.DEFAULT_INSTANCE.createBuilder();
                                            String buttonLabel = strings[0];
                                            TextRunBuilder runBuilder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.createBuilder();
                                            if (buttonLabel == null) {
                                                buttonLabel = "";
                                            }
                                            runBuilder.copyOnWrite();
                                            TextRun run = (TextRun) runBuilder.instance;
                                            run.bitField0 |= 1;
                                            run.text = buttonLabel;
                                            textBuilder.copyOnWrite();
                                            FormattedString text = (FormattedString) textBuilder.instance;
                                            TextRun builtRun = (TextRun) runBuilder.build();
                                            builtRun.getClass();
                                            ProtobufList runs = text.runs;
                                            if (!runs.isModifiable()) {
                                                text.runs = GeneratedMessageLite.mutableCopy(runs);
                                            }
                                            text.runs.add(builtRun);
                                            FormattedString builtText = (FormattedString) textBuilder.build();
                                            buttonBuilder.copyOnWrite();
                                            ButtonRenderer button = (ButtonRenderer) buttonBuilder.instance;
                                            builtText.getClass();
                                            button.text = builtText;
                                            button.bitField0 |= 8;
                                            GeneratedMessageLite builtButtonMessage = buttonBuilder.build();
                                            builtButtonMessage.getClass();
                                            ButtonRenderer builtButton = (ButtonRenderer) builtButtonMessage;
                                            ButtonContainerBuilder containerBuilder = (ButtonContainerBuilder) ButtonContainer.DEFAULT_INSTANCE.createBuilder();
                                            containerBuilder.copyOnWrite();
                                            ButtonContainer buttonContainer = (ButtonContainer) containerBuilder.instance;
                                            buttonContainer.renderer = builtButton;
                                            buttonContainer.rendererCase = 47244396;
                                            accessibilityData.copyOnWrite();
                                            TooltipRenderer tooltip = (TooltipRenderer) accessibilityData.instance;
                                            ButtonContainer builtContainer = (ButtonContainer) containerBuilder.build();
                                            builtContainer.getClass();
                                            // Only the dismiss slot is written, with bit 0x200;
                                            // any action button set above is kept.
                                            tooltip.dismissButton = builtContainer;
                                            tooltip.bitField0 |= 0x200;
                                        }

                                        // The overlay content is rebuilt through a builder with
                                        // the updated tooltip. contentCase is set to 106514900
                                        // even when the content held another case before, which
                                        // replaces that case's content.
                                        GeneratedMessageLite tmp = iconProvider.content;
                                        if (tmp == null) {
                                            tmp = OverlayContent.DEFAULT_INSTANCE;
                                        }
                                        OverlayContentBuilder tmp1 = (OverlayContentBuilder) tmp.toBuilder();
                                        tmp1.copyOnWrite();
                                        OverlayContent contentInstance = (OverlayContent) tmp1.instance;
                                        // accessibilityData now holds the original tooltip plus
                                        // any buttons added above; build() fixes it into the
                                        // content.
                                        TooltipRenderer builtTooltip = (TooltipRenderer) accessibilityData.build();
                                        builtTooltip.getClass();
                                        contentInstance.content = builtTooltip;
                                        contentInstance.contentCase = 106514900;
                                        GeneratedMessageLite provider1 = tmp1.build();
                                        provider1.getClass();
                                        OverlayContent builtContent = (OverlayContent) provider1;

                                        // The overlay is then rebuilt with the new content and bit
                                        // 2 set, and iconProvider now refers to this rebuilt copy
                                        // instead of the one read from the response.
                                        OverlayRendererBuilder iconProvider1 = (OverlayRendererBuilder) iconProvider.toBuilder();
                                        iconProvider1.copyOnWrite();
                                        OverlayRenderer overlayInstance = (OverlayRenderer) iconProvider1.instance;
                                        overlayInstance.content = builtContent;
                                        overlayInstance.bitField0 |= 2;
                                        iconProvider = (OverlayRenderer) iconProvider1.build();
                                    }
                                } else {
                                    iconProvider = null;
                                }

                                TabHeader itemHeader = new TabHeader();
                                FormattedString title1 = panelItem.formattedTitle;
                                if (title1 == null) {
                                    title1 = FormattedString.DEFAULT_INSTANCE;
                                }

                                // The formatted title is converted to a Spanned with the three
                                // optional arguments null; a null result throws "Null title".
                                Spanned title2 = FormattedStringUtils.toSpanned(title1, null, null, null);
                                if (title2 == null) {
                                    throw new NullPointerException("Null title");
                                }

                                itemHeader.title = title2;
                                EndpointResolver b = pageList.repository;
                                NavigationEndpoint navigationEndpoint = panelItem.navigationEndpoint;
                                if (navigationEndpoint == null) {
                                    navigationEndpoint = NavigationEndpoint.DEFAULT_INSTANCE;
                                }
                                // The navigation endpoint, or its default instance when unset, is
                                // resolved through the page list's repository for the header.
                                itemHeader.endpoint = b.resolve(navigationEndpoint);
                                itemHeader.overlay = iconProvider;
                                // The header repeats the tab's source type and always uses style
                                // 3.
                                itemHeader.sourceType = itemSourceType;
                                itemHeader.style = 3;

                                tab.header = itemHeader.build();
                                // Tabs are appended in renderer order, so pages matches the
                                // filtered panel items one to one.
                                pages.add(tab.build());
                            }
                        } else {
                            // Fallback when the panel lacks the page-list tag. With a non-null
                            // playlist, one tab titled "WN" is built, with items from the primary
                            // cache and secondaryItems from the secondary cache, both loaded from
                            // that same playlist endpoint.
                            EndpointModel navEndpoint = response2.playlist;
                            if (navEndpoint != null) {
                                TabFragmentInfo tab = new TabFragmentInfo();
                                tab.selected = false;
                                tab.setFlags |= 0x10;
                                tab.title = "WN";
                                CachedPageList pageList = (CachedPageList) source;
                                ItemStore store = pageList.store;
                                tab.items = store.load(navEndpoint, pageList.primaryCache);
                                tab.secondaryItems = store.load(response2.playlist, pageList.secondaryCache);
                                tab.refreshIntervalMillis = CachedPageList.REFRESH_INTERVAL.toMillis();
                                tab.setFlags |= 1;
                                int itemSourceType;

                                // The source type is 1 unless the command carries the
                                // DEFAULT_TIMEOUT extension and the resulting ThumbnailInfo2 has
                                // bit 1 set, which gives 4.
                                Command command = response2.extension;
                                if (command != null) {
                                    bdhp extension = TimeoutConstants2.DEFAULT_TIMEOUT;
                                    bdhp descriptor = GeneratedMessageLite.checkIsLite(extension);
                                    if (descriptor.a != command.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    if (command.p.m(descriptor.d)) {
                                        bdhp thumbnailDescriptor = GeneratedMessageLite.checkIsLite(extension);
                                        if (thumbnailDescriptor.a != command.getDefaultInstanceForType()) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        bdhe fields = command.p;
                                        bdho key = thumbnailDescriptor.d;
                                        bdjq map = fields.b;
                                        if (!map.c && !map.e) {
                                            map.a();
                                        }
                                        int entryIndex = map.b(key);
                                        if (entryIndex >= 0) {
                                            extensionValue = ((bdjn) map.a[entryIndex]).a;
                                        }
                                        if (extensionValue instanceof bdih) {
                                            bdih lazyField = (bdih) extensionValue;
                                            extensionValue = lazyField;
                                            try {
                                                if (false) {
                                                    throw (InvalidProtocolBufferException) null;
                                                }
                                                extensionValue = lazyField.d;
                                            } catch (InvalidProtocolBufferException ex) {
                                                byte unusedTag = lazyField.b.b;
                                                extensionValue = lazyField.a;
                                            }
                                        }
                                        ThumbnailInfo2 thumb = (ThumbnailInfo2) (extensionValue == null ? thumbnailDescriptor.b : thumbnailDescriptor.b(extensionValue));
                                        if ((thumb.bitField0 & 1) != 0) {
                                            itemSourceType = 4;
                                        } else {
                                            itemSourceType = 1;
                                        }
                                    } else {
                                        itemSourceType = 1;
                                    }
                                } else {
                                    itemSourceType = 1;
                                }

                                tab.itemSourceType = itemSourceType;
                                tab.setFlags |= 2;
                                // The command is stored on the tab whether or not it is null.
                                tab.command = response2.extension;
                                // This tab always uses list style 4, the style panel tabs get only
                                // in the command-list case, and no header is set on it here.
                                tab.listStyle = new ListStyle(4, false);
                                tab.lazyLoad = false;
                                // The bits ORed in along this path, 0x10, 1, 2 and 0xC, together
                                // make 0x1F (31), the value the multi-tab path assigns outright.
                                byte tmp = tab.setFlags;
                                tab.hasMultiplePages = false;
                                tab.setFlags = (byte) (tmp | 0xC);

                                // The single tab is wrapped in Collections.singletonList, so pages
                                // is an immutable one-element list.
                                pages = Collections.singletonList(tab.build());
                                pages.getClass();
                            } else {
                                // With neither panel pages nor a playlist, pages is empty, and
                                // setItems below receives that empty list.
                                pages = CollectionsKt.emptyList();
                            }
                        }
                        CachedPageList pageList = (CachedPageList) source;
                        // Every new full response replaces the stored pages rather than adding to
                        // them, and the view gets the same list just stored.
                        pageList.pages = pages;
                        h.view.setItems(pageList.pages);
                    }
                }
            } else {
                // Any event type besides reset, dispatch, response and error throws NoWhenBranchMatchedException.
                if (!(type instanceof WatchNextErrorEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The error path only calls showError; lastResponse and the stored pages keep
                // their previous values.
                WatchNextView view = h.view;
                WatchNextErrorEvent errorEvent = (WatchNextErrorEvent) type;
                Throwable error = errorEvent.error;
                // A non-null error is wrapped in a new UnpluggedError; otherwise
                // WatchNextHelper.toUnpluggedError converts the exception. The event's runnable is
                // handed over as the retry action.
                view.showError(error != null ? new UnpluggedError(error) : WatchNextHelper.toUnpluggedError(errorEvent.exception), errorEvent.runnable);
            }
        }
        return Unit.INSTANCE;
    }
}
