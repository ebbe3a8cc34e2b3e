/*
 * Unpacks a watch-next response proto once, in the constructor, into fields that callers read
 * directly. The constructor takes title and subtitle from one of two Command extensions and
 * selects the watch-next data from the contents oneof. It then builds the playlist, its header,
 * the autoplay state, the response items and the chip bar, each gated on a presence bit or a oneof
 * case. For each playlist command list it calls indexEntities, which records the first player
 * config, content metadata and overlay it meets and maps action-item keys to images. getChips, the
 * config and byte accessors and parceling read the stored response.
 */
package com.google.android.libraries.youtube.innertube.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ActionItem;
import unnamed.ActionList;
import unnamed.ByteString2;
import unnamed.ChipBarRenderer;
import unnamed.Command;
import unnamed.CommandContainer;
import unnamed.CommandHolder;
import unnamed.CommandList;
import unnamed.CommandWrapper;
import unnamed.ContentMetadata;
import unnamed.ExtraContentData;
import unnamed.GeneratedSettingsMessage;
import unnamed.ImageSource;
import unnamed.LazyResultHolder;
import unnamed.OverlayRenderer2;
import unnamed.PanelItem;
import unnamed.PanelItemList2;
import unnamed.PanelItemRenderer;
import unnamed.PlayerConfig;
import unnamed.PlaylistHeader;
import unnamed.PlaylistHeaderContainer;
import unnamed.PlaylistPanel;
import unnamed.ResponseContext;
import unnamed.ConfigValueHolder;
import unnamed.SectionFilter;
import unnamed.SectionHeaderRenderer;
import unnamed.SectionListModel;
import unnamed.SectionMapper;
import unnamed.SlotRenderers2;
import unnamed.SubmenuData;
import unnamed.ThumbnailDefaults;
import unnamed.ThumbnailInfo2;
import unnamed.TitleExtension;
import unnamed.TitleExtensionData;
import unnamed.WatchMetadata;
import unnamed.WatchNextContainer;
import unnamed.WatchNextCreator;
import unnamed.WatchNextData;
import unnamed.WatchNextRequest2;
import unnamed.bacd;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import unnamed.bdhe;
import unnamed.bdho;
import unnamed.bdhp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyField;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.bdjn;
import unnamed.bdjq;
import com.google.protobuf.Internal;

public class WatchNextResponseModel implements Parcelable, ConfigValueHolder {
    public static final Creator CREATOR = new WatchNextCreator();
    /**
     * Null when bit 4096 of the request's fieldBits is clear; otherwise it holds the request's
     * command, or the default instance if that command is unset.
     */
    public final Command extension;
    /**
     * Filled only by the second pass of indexEntities, keyed by the title data's subtitle, with
     * image sources as values.
     */
    private final Map entityMap = new HashMap();
    /**
     * contentMetadata, playerConfig and overlay stay null until indexEntities meets a holder with
     * the matching bit; the first one found wins, even across several indexEntities calls.
     */
    private ContentMetadata contentMetadata;
    /**
     * Filled from the request's responseItems at the end of the constructor.
     */
    public final List items = new ArrayList();
    private PlayerConfig playerConfig;
    /**
     * Null unless the watch-next data has bit 1 set; then it holds one LazyResultHolder per panel
     * item of case 58174010.
     */
    private List playlistItems;
    public PlaylistHeader playlistHeader;
    public final WatchNextRequest2 response;
    public final String title;
    private Object tag;
    /**
     * Null unless the contents hold case 51779735; the playlist, header and autoplay blocks all
     * depend on it.
     */
    public WatchNextData watchNextData;
    public final String subtitle;
    private OverlayRenderer2 overlay;
    public SlotRenderers2 autoplayState;
    public ChipBarRenderer chipBar;
    public SectionListModel playlist;

    public WatchNextResponseModel(WatchNextRequest2 watchNextRequest2) {
        boolean hasMetadata;
        // Throws NullPointerException on a null request before any field is read.
        watchNextRequest2.getClass();
        Command command = null;
        // With bit 4096 clear, extension stays null and the whole title block is skipped, leaving
        // title and subtitle null.
        if ((watchNextRequest2.fieldBits & 4096) != 0) {
            Command command2 = watchNextRequest2.command;
            if (command2 == null) {
                command2 = Command.defaultInstance;
            }
            command = command2;
        }
        this.extension = command;
        String titleText = null;
        String subtitleText = null;
        if (command != null) {
            bdhp titleExtension = GeneratedMessageLite.checkIsLite(TitleExtension.extension);
            // checkIsLite and this comparison reject an extension built for another message type
            // with IllegalArgumentException before anything is read.
            if (titleExtension.a != this.extension.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // TitleExtension takes priority. ThumbnailDefaults is only consulted when
            // TitleExtension is not set, and with neither set, title and subtitle stay null.
            if (this.extension.p.m(titleExtension.d)) {
                bdhp titleExtension2 = GeneratedMessageLite.checkIsLite(TitleExtension.extension);
                if (titleExtension2.a != this.extension.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensionSet = this.extension.p;
                bdho descriptor = titleExtension2.d;
                bdjq fields = extensionSet.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                // A negative lookup result leaves value null, so the cast below takes its null
                // branch instead of converting a stored value.
                int index = fields.b(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((bdjn) fields.a[index]).a;
                } else {
                    value = null;
                }
                // Resolve a lazily parsed extension value.
                if (value instanceof LazyField) {
                    LazyField lazyValue = (LazyField) value;
                    value = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyValue.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte lazyState = lazyValue.b.b;
                        value = lazyValue.a;
                    }
                }
                TitleExtensionData titleData = (TitleExtensionData) (value == null ? titleExtension2.b : titleExtension2.b(value));
                // title takes the extension's subtitle field and subtitle takes its description
                // field.
                titleText = titleData.subtitle;
                subtitleText = titleData.description;
            } else {
                bdhp thumbnailExtension = ThumbnailDefaults.extension;
                bdhp thumbnailExtension2 = GeneratedMessageLite.checkIsLite(thumbnailExtension);
                if (thumbnailExtension2.a != this.extension.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (this.extension.p.m(thumbnailExtension2.d)) {
                    bdhp thumbnailExtension3 = GeneratedMessageLite.checkIsLite(thumbnailExtension);
                    if (thumbnailExtension3.a != this.extension.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe extensionSet = this.extension.p;
                    bdho descriptor = thumbnailExtension3.d;
                    bdjq fields = extensionSet.b;
                    if (!fields.c && !fields.e) {
                        fields.a();
                    }
                    int index = fields.b(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((bdjn) fields.a[index]).a;
                    } else {
                        value = null;
                    }
                    // Resolve a lazily parsed extension value.
                    if (value instanceof LazyField) {
                        LazyField lazyValue = (LazyField) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.d;
                        } catch (InvalidProtocolBufferException exception) {
                            byte lazyState = lazyValue.b.b;
                            value = lazyValue.a;
                        }
                    }
                    ThumbnailInfo2 thumbnailInfo = (ThumbnailInfo2) (value == null ? thumbnailExtension3.b : thumbnailExtension3.b(value));
                    // On this fallback path, title and subtitle come from the primary and
                    // secondary text.
                    titleText = thumbnailInfo.primaryText;
                    subtitleText = thumbnailInfo.secondaryText;
                }
            }
        }
        this.title = titleText;
        this.subtitle = subtitleText;
        WatchNextContainer watchNextContainer = watchNextRequest2.contents;
        if (watchNextContainer == null) {
            watchNextContainer = WatchNextContainer.DEFAULT_INSTANCE;
        }
        // Only contents of case 51779735 set watchNextData. Otherwise it stays null and the
        // playlist, header and autoplay blocks below are skipped, while items and chipBar are
        // still read from the request.
        if (watchNextContainer.valueCase == 51779735) {
            WatchNextContainer watchNextContainer2 = watchNextRequest2.contents;
            if (watchNextContainer2 == null) {
                watchNextContainer2 = WatchNextContainer.DEFAULT_INSTANCE;
            }
            this.watchNextData = watchNextContainer2.valueCase == 51779735 ? (WatchNextData) watchNextContainer2.value : WatchNextData.DEFAULT_INSTANCE;
        }
        this.response = watchNextRequest2;
        WatchNextData watchNextData2 = this.watchNextData;
        // Bit 1 gates the playlist panel. When it is set, playlistItems becomes an empty list even
        // if neither panel case matches; when it is clear, playlistItems stays null.
        if (watchNextData2 != null && (watchNextData2.fieldBits & 1) != 0) {
            this.playlistItems = new ArrayList();
            PlaylistPanel playlistPanel = watchNextData2.playlistPanel;
            if (playlistPanel == null) {
                playlistPanel = PlaylistPanel.DEFAULT_INSTANCE;
            }
            int panelCase = playlistPanel.valueCase;
            // Case 49399797 wraps the panel's command list as playlist and indexes that list once.
            if (panelCase == 49399797) {
                PlaylistPanel playlistPanel2 = watchNextData2.playlistPanel;
                if (playlistPanel2 == null) {
                    playlistPanel2 = PlaylistPanel.DEFAULT_INSTANCE;
                }
                CommandList commandList = playlistPanel2.valueCase == 49399797 ? (CommandList) playlistPanel2.value : CommandList.DEFAULT_INSTANCE;
                this.playlist = new SectionListModel(commandList);
                indexEntities(commandList);
            } else {
                PlaylistPanel playlistPanel3 = watchNextData2.playlistPanel;
                if (playlistPanel3 == null) {
                    playlistPanel3 = PlaylistPanel.DEFAULT_INSTANCE;
                }
                // Case 91700600 walks the panel's item list instead; playlist stays null on this
                // path.
                if (panelCase == 91700600) {
                    if (playlistPanel3 == null) {
                        playlistPanel3 = PlaylistPanel.DEFAULT_INSTANCE;
                    }
                    for (PanelItem panelItem : (Iterable<PanelItem>) (playlistPanel3.valueCase == 91700600 ? (PanelItemList2) playlistPanel3.value : PanelItemList2.DEFAULT_INSTANCE).items) {
                        // Only items of case 58174010 are kept; other items are skipped without
                        // being indexed.
                        if (panelItem.valueCase == 58174010) {
                            PanelItemRenderer panelItemRenderer = (PanelItemRenderer) panelItem.value;
                            LazyResultHolder lazyResultHolder = new LazyResultHolder(panelItemRenderer);
                            this.playlistItems.add(lazyResultHolder);
                            // Every matching holder is added to playlistItems, but only one with a
                            // non-null result is indexed. getResult is called twice, once to test
                            // and once to read.
                            if (lazyResultHolder.getResult() != null) {
                                indexEntities(lazyResultHolder.getResult().commandList);
                            }
                        }
                    }
                }
            }
        }
        WatchNextData watchNextData3 = this.watchNextData;
        // Bit 2 gates the header. If the container is not case 50631000, playlistHeader stays
        // null.
        if (!(watchNextData3 == null || (watchNextData3.fieldBits & 2) == 0)) {
            PlaylistHeaderContainer headerContainer = watchNextData3.headerContainer;
            if (headerContainer == null) {
                headerContainer = PlaylistHeaderContainer.DEFAULT_INSTANCE;
            }
            if (headerContainer.valueCase == 50631000) {
                PlaylistHeaderContainer headerContainer2 = watchNextData3.headerContainer;
                if (headerContainer2 == null) {
                    headerContainer2 = PlaylistHeaderContainer.DEFAULT_INSTANCE;
                }
                this.playlistHeader = headerContainer2.valueCase == 50631000 ? (PlaylistHeader) headerContainer2.value : PlaylistHeader.DEFAULT_INSTANCE;
            }
            String currentTitle = this.title;
            if (currentTitle != null) {
                currentTitle.hashCode();
            }
            PlaylistHeader playlistHeader2 = this.playlistHeader;
            if (playlistHeader2 != null) {
                playlistHeader2.titleText.hashCode();
            }
        }
        WatchNextData watchNextData4 = this.watchNextData;
        bacd instance = bacd.INSTANCE;
        if (watchNextData4 == null) {
            hasMetadata = false;
        } else {
            WatchMetadata watchMetadata = watchNextData4.metadata;
            if (watchMetadata == null) {
                watchMetadata = WatchMetadata.DEFAULT_INSTANCE;
            }
            // hasMetadata is true only when watch-next data exists and its metadata holds case
            // 46659098.
            if (watchMetadata.valueCase == 46659098) {
                hasMetadata = true;
            } else {
                hasMetadata = false;
            }
        }
        if (hasMetadata) {
            WatchMetadata watchMetadata2 = watchNextData4.metadata;
            if (watchMetadata2 == null) {
                watchMetadata2 = WatchMetadata.DEFAULT_INSTANCE;
            }
            // autoplayState wraps the metadata's renderer together with bacd.INSTANCE.
            this.autoplayState = new SlotRenderers2(watchMetadata2.valueCase == 46659098 ? (SectionHeaderRenderer) watchMetadata2.value : SectionHeaderRenderer.DEFAULT_INSTANCE, instance);
        }
        // Response items are copied in on every path, whether or not watch-next data was found.
        this.items.addAll(watchNextRequest2.responseItems);
        SubmenuData submenuData = watchNextRequest2.submenu;
        // chipBar is set only when the submenu holds case 78882851; otherwise it stays null.
        if ((submenuData == null ? SubmenuData.DEFAULT_INSTANCE : submenuData).valueCase == 78882851) {
            SubmenuData submenuData2 = watchNextRequest2.submenu;
            if (submenuData2 == null) {
                submenuData2 = SubmenuData.DEFAULT_INSTANCE;
            }
            this.chipBar = submenuData2.valueCase == 78882851 ? (ChipBarRenderer) submenuData2.value : ChipBarRenderer.DEFAULT_INSTANCE;
        }
    }

    /**
     * Runs two passes over the command list. The first fills playerConfig, contentMetadata and
     * overlay, each from the first command holder whose bit (8192, 16384, or extra bit 1024) is
     * set. The else-if chain lets one holder fill only one slot: with holder A carrying bits 8192
     * and 16384, then holder B carrying 16384, playerConfig comes from A and contentMetadata from
     * B. Slots filled by an earlier call keep their values. The second pass fills entityMap.
     */
    private final void indexEntities(CommandList commandList) {
        Iterator entryIterator = commandList.entries.iterator();
        entries:
        while (entryIterator.hasNext()) {
            CommandContainer commandContainer = ((GeneratedSettingsMessage) entryIterator.next()).commandContainer;
            if (commandContainer == null) {
                commandContainer = CommandContainer.DEFAULT_INSTANCE;
            }
            Iterator commandIterator = commandContainer.commands.iterator();
            while (true) {
                if (!commandIterator.hasNext()) {
                    // An exhausted holder list moves on to the next entry; the first pass only
                    // ends early through the break once all three slots are filled.
                    continue entries;
                }
                CommandHolder commandHolder = (CommandHolder) commandIterator.next();
                if (this.playerConfig == null && (commandHolder.fieldBits & 8192) != 0) {
                    PlayerConfig config = commandHolder.playerConfig;
                    if (config == null) {
                        config = PlayerConfig.DEFAULT_INSTANCE;
                    }
                    this.playerConfig = config;
                } else if (this.contentMetadata == null && (commandHolder.fieldBits & 16384) != 0) {
                    ContentMetadata contentMetadata2 = commandHolder.contentMetadata;
                    if (contentMetadata2 == null) {
                        contentMetadata2 = ContentMetadata.DEFAULT_INSTANCE;
                    }
                    this.contentMetadata = contentMetadata2;
                } else {
                    if (this.overlay != null || (commandHolder.extraFieldBits & 1024) == 0) {
                        continue;
                    }
                    OverlayRenderer2 overlayRenderer2 = commandHolder.overlay;
                    if (overlayRenderer2 == null) {
                        overlayRenderer2 = OverlayRenderer2.DEFAULT_INSTANCE;
                    }
                    this.overlay = overlayRenderer2;
                }
                // Stop scanning once all three renderers have been found.
                if (this.playerConfig != null && this.contentMetadata != null && this.overlay != null) {
                    break;
                }
            }
            // Reached only after the inner break, so the first pass stops at the entry where the
            // last slot was filled.
            break;
        }
        // The second pass always covers every entry, wherever the first pass stopped.
        Iterator entryIterator2 = commandList.entries.iterator();
        while (entryIterator2.hasNext()) {
            ByteString2 contentData = ((GeneratedSettingsMessage) entryIterator2.next()).contentData;
            if (contentData == null) {
                contentData = ByteString2.DEFAULT_INSTANCE;
            }
            ExtraContentData extraContentData = contentData.extraContent;
            if (extraContentData == null) {
                extraContentData = ExtraContentData.DEFAULT_INSTANCE;
            }
            ActionList actionList = extraContentData.actionList;
            if (actionList == null) {
                actionList = ActionList.DEFAULT_INSTANCE;
            }
            Iterator actionIterator = actionList.items.iterator();
            while (actionIterator.hasNext()) {
                ActionItem actionItem = (ActionItem) actionIterator.next();
                // Only action items with bit 2097152 are read. An unset wrapper or command falls
                // back to its default instance, which still goes through the extension lookup.
                if ((actionItem.fieldBits & 2097152) != 0) {
                    CommandWrapper commandWrapper = actionItem.commandWrapper;
                    if (commandWrapper == null) {
                        commandWrapper = CommandWrapper.DEFAULT_INSTANCE;
                    }
                    Command command = commandWrapper.command;
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                    bdhp titleExtension = GeneratedMessageLite.checkIsLite(TitleExtension.extension);
                    if (titleExtension.a != command.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe extensionSet = command.p;
                    bdho descriptor = titleExtension.d;
                    bdjq fields = extensionSet.b;
                    if (!fields.c && !fields.e) {
                        fields.a();
                    }
                    int index = fields.b(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((bdjn) fields.a[index]).a;
                    } else {
                        value = null;
                    }
                    // Resolve a lazily parsed extension value.
                    if (value instanceof LazyField) {
                        LazyField lazyValue = (LazyField) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.d;
                        } catch (InvalidProtocolBufferException exception) {
                            byte lazyState = lazyValue.b.b;
                            value = lazyValue.a;
                        }
                    }
                    TitleExtensionData titleData = (TitleExtensionData) (value == null ? titleExtension.b : titleExtension.b(value));
                    // Only title data with revision bit 524288 is stored. A repeated subtitle key
                    // overwrites the earlier image, and a null geometry stores the default
                    // ImageSource.
                    if ((titleData.revision & 524288) != 0) {
                        this.entityMap.put(titleData.subtitle, titleData.geometry != null ? titleData.geometry : ImageSource.DEFAULT_INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public final ResponseContext getConfig() {
        ResponseContext responseContext = this.response.responseContext;
        return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
    }

    @Override
    public final Object getValue() {
        return this.tag;
    }

    @Override
    public final void setValue(Object value) {
        this.tag = value;
    }

    @Override
    public final byte[] getBytes() {
        ByteString trackingParams = this.response.trackingParams;
        int size = trackingParams.size();
        // An empty tracking field returns the shared empty array. Otherwise a fresh copy is made,
        // so callers can change it without touching the proto.
        if (size == 0) {
            return Internal.EMPTY_BYTE_ARRAY;
        }
        byte[] bytes = new byte[size];
        trackingParams.copyTo(bytes, 0, 0, size);
        return bytes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Builds a new list on each call, keeping chip items that pass SectionFilter and mapping them
     * with SectionMapper; nothing is cached.
     */
    public final ImmutableList getChips() {
        return (ImmutableList) Collection$_EL.stream(this.response.chipItems).filter(new SectionFilter()).map(new SectionMapper()).collect(ImmutableList.toImmutableList());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the serialized response is written; the fields derived in the constructor, the tag
        // and entityMap are not.
        parcel.writeByteArray(this.response.toByteArray());
    }
}
