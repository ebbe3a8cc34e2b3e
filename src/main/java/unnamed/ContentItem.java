/*
 * Models one item of the highlights list: a key, a title, start and end commands, image bytes and
 * a set of items parsed from labels. Three constructors make three kinds of item. One is built
 * from a SessionConfigMessage with type 0, one copies another item with type 1, and one is a
 * sticky placeholder with a caller-given type and a generated key. compareTo orders items for
 * sorting. equals and hashCode both go through getKey, which subclasses may override.
 */
package unnamed;

import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

public class ContentItem implements Comparable {
    /**
     * Spanned text built from the config; the placeholder constructor leaves it null.
     */
    public final CharSequence title;
    /**
     * Identity of the item: equals and hashCode use getKey, which returns this field unless a
     * subclass overrides it.
     */
    public final String key;
    /**
     * startCommand when present, otherwise endCommand; compareByPriority orders items by the time
     * range of this command.
     */
    public final HighlightCommand command;
    public final HighlightCommand startCommand;
    public final HighlightCommand endCommand;
    /**
     * 0 from a config, 1 for copies, and caller-chosen for placeholders; compareByPriority puts
     * type 2 first and type 3 last.
     */
    public final int type;
    public final byte[] imageData;
    /**
     * Resolves command to a time range for ordering; when it is null, the default time range is
     * used instead.
     */
    public final TimeRangeResolver visibilityChecker;
    public final float relativeWidth;
    /**
     * The only non-final command field; both constructors that carry commands start it as
     * startCommand, and the placeholder leaves it null.
     */
    public HighlightCommand pendingCommand;
    public final boolean isSticky;
    /**
     * Only the config constructor fills it, with one entry per label that carries the ResourceRef
     * extension; as a HashSet it keeps items equal under BreakpointTextItem's equals once.
     */
    public final Set parsedItems;
    public final List itemList;

    public ContentItem(List list, SessionConfigMessage cardConfig, TimeRangeResolver timeRangeResolver) {
        this.parsedItems = new HashSet();
        this.itemList = list;
        this.visibilityChecker = timeRangeResolver;
        this.type = 0;
        this.key = cardConfig.c;
        byte[] payloadBytes = null;
        // Bit 65536 of b gates the payload p; when the bit is clear, imageData stays null, which
        // differs from the empty array used for a set but zero-length payload.
        if ((cardConfig.b & 65536) != 0) {
            ByteString image = cardConfig.p;
            int d = image.size();
            // A zero-length payload reuses Internal.EMPTY_BYTE_ARRAY instead of allocating a new array.
            if (d == 0) {
                payloadBytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                payloadBytes = new byte[d];
                image.copyTo(payloadBytes, 0, 0, d);
            }
        }
        this.imageData = payloadBytes;
        HighlightCommand primaryCommand = null;
        // Bits 256 and 512 of b gate l and m; a set bit with a null field falls back to the
        // default instance, so a flagged command is never null.
        if ((cardConfig.b & 256) != 0) {
            primaryCommand = cardConfig.l;
            if (primaryCommand == null) {
                primaryCommand = HighlightCommand.DEFAULT_INSTANCE;
            }
        }
        this.startCommand = primaryCommand;
        HighlightCommand secondaryCommand = null;
        if ((cardConfig.b & 512) != 0) {
            secondaryCommand = cardConfig.m;
            if (secondaryCommand == null) {
                secondaryCommand = HighlightCommand.DEFAULT_INSTANCE;
            }
        }
        this.endCommand = secondaryCommand;
        // Example: with only bit 512 set, startCommand is null and endCommand is m, so command is
        // m and pendingCommand is null.
        this.command = this.startCommand != null ? this.startCommand : secondaryCommand;
        this.pendingCommand = this.startCommand;
        // Each missing nested message is replaced by its default instance, so title and
        // relativeWidth are read from a non-null message.
        Section3 limits = cardConfig.j;
        TextContent content = (limits == null ? Section3.DEFAULT_INSTANCE : limits).b;
        if (content == null) {
            content = TextContent.DEFAULT_INSTANCE;
        }
        this.title = FormattedStringUtils.buildSpanned(content, null, null, null);
        Metric4 metric = cardConfig.i;
        this.relativeWidth = (metric == null ? Metric4.DEFAULT_INSTANCE : metric).b;
        this.isSticky = cardConfig.o;
        // Labels without the ResourceRef extension are skipped; the check before each read throws
        // IllegalArgumentException when the extension belongs to a different message type than the
        // label.
        for (HighlightLabel label : cardConfig.labels) {
            Set<BreakpointTextItem> set = this.parsedItems;
            GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(ResourceRefExtensions.extension);
            if (checkIsLite.getContainingTypeDefaultInstance() != label.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ResourceRef groupRef;
            if (label.hasExtension(checkIsLite)) {
                GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ResourceRefExtensions.extension);
                if (extension.getContainingTypeDefaultInstance() != label.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // getExtension reads the value from the label's extension fields, parsing a lazily
                // held value first, and gives the extension's default when the field is absent.
                groupRef = (ResourceRef) label.getExtension(extension);
            } else {
                continue;
            }
            String name = groupRef.b;
            TextContent texts = groupRef.c;
            if (texts == null) {
                texts = TextContent.DEFAULT_INSTANCE;
            }
            Spanned spannable = FormattedStringUtils.buildSpanned(texts, null, null, null);
            String description = groupRef.d;
            String refKey = groupRef.g;
            FloatLists floats = groupRef.e;
            if (floats == null) {
                floats = FloatLists.DEFAULT_INSTANCE;
            }
            // xs and ys are immutable copies of the two float lists of e, which falls back to its
            // default instance when absent.
            ImmutableList xs = ImmutableList.copyOf(floats.b);
            FloatLists floats2 = groupRef.e;
            if (floats2 == null) {
                floats2 = FloatLists.DEFAULT_INSTANCE;
            }
            ImmutableList ys = ImmutableList.copyOf(floats2.c);
            // A result of 0 is treated as 1, so it ends up as UNKNOWN.
            int typeNumber = ResourceRefType.forNumber(groupRef.f);
            if (typeNumber == 0) {
                typeNumber = 1;
            }
            ItemType3 itemType = ItemType3.UNKNOWN;
            // typeNumber 1 gives UNKNOWN, 2 PLAYER, 3 TEAM, 4 PLAY_TYPE and any other value
            // UNKNOWN; for example, 3 gives typeIndex 2 and TEAM.
            int typeIndex = typeNumber - 1;
            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex == 2) {
                        itemType = ItemType3.TEAM;
                    } else if (typeIndex == 3) {
                        itemType = ItemType3.PLAY_TYPE;
                    }
                } else {
                    itemType = ItemType3.PLAYER;
                }
            }
            set.add(new BreakpointTextItem(name, spannable, description, refKey, xs, ys, itemType, groupRef.h));
        }
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Puts type 2 before everything else and type 3 after; among other items, later start times
     * come first. Example: this item starts at 1000 and the other at 5000, so
     * Integer.compare(5000, 1000) is 1 and this item sorts after the other.
     */
    public final int compareByPriority(ContentItem contentItem) {
        if (this.type == 2) {
            return -1;
        }
        int i = contentItem.type;
        if (i == 2) {
            if (this.type == 2) {
                return -1;
            }
            return 1;
        } else if (this.type == 3) {
            return 1;
        } else {
            if (i == 3) {
                return -1;
            }
            TimeRangeResolver otherResolver = contentItem.visibilityChecker;
            HighlightCommand otherCommand = contentItem.command;
            // startMillis_ is narrowed to int before the comparison.
            int otherStart = (int) (otherResolver != null ? otherResolver.getTimeRange(otherCommand) : TimeRangeMessage.DEFAULT_INSTANCE).startMillis_;
            TimeRangeResolver resolver = this.visibilityChecker;
            HighlightCommand ownCommand = this.command;
            int compare = Integer.compare(otherStart, (int) (resolver != null ? resolver.getTimeRange(ownCommand) : TimeRangeMessage.DEFAULT_INSTANCE).startMillis_);
            if (compare != 0) {
                return compare;
            }
            // On equal start times a type-1 item goes first, so a copy, which shares its source's
            // command and resolver, sorts ahead of a type-0 source.
            if (this.type == 1) {
                return -1;
            }
            if (contentItem.type == 1) {
                return 1;
            }
            return 0;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        return compareByPriority((ContentItem) obj);
    }

    /**
     * Two ContentItems of any subclass are equal when getKey matches; StickyHeaderItem overrides
     * both equals and hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContentItem) {
            return getKey().equals(((ContentItem) obj).getKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    /**
     * Takes the source's key, title, image array reference, commands, resolver and sticky flag,
     * and gives the copy type 1, zero relativeWidth and an empty parsedItems; itemList is the
     * caller's list.
     */
    public ContentItem(List list, ContentItem contentItem) {
        this.parsedItems = new HashSet();
        this.itemList = list;
        this.visibilityChecker = contentItem.visibilityChecker;
        this.type = 1;
        this.key = contentItem.key;
        this.imageData = contentItem.imageData;
        this.startCommand = contentItem.startCommand;
        this.endCommand = contentItem.endCommand;
        this.command = this.startCommand != null ? this.startCommand : this.endCommand;
        this.pendingCommand = this.startCommand;
        this.title = contentItem.title;
        this.relativeWidth = 0.0f;
        this.isSticky = contentItem.isSticky;
    }

    /**
     * Placeholder with no commands, resolver or title, keyed by type and index: type 2 and index 0
     * give sticky_content_2_0. Unless its type is 2 or 3, it orders by the default time range.
     */
    public ContentItem(List list, int type, int contentItemIndex) {
        this.parsedItems = new HashSet();
        this.itemList = list;
        this.visibilityChecker = null;
        this.type = type;
        this.key = "sticky_content_" + type + "_" + contentItemIndex;
        this.imageData = null;
        this.startCommand = null;
        this.endCommand = null;
        this.command = null;
        this.title = null;
        this.relativeWidth = 0.0f;
        this.isSticky = false;
    }
}
