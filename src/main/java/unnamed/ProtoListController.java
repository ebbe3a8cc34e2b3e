/*
 * A list controller built once from a CardListMessage, with a fresh MainThreadList and no saved
 * state. The constructor first places a placeholder renderer, then turns each card into the typed
 * item its flag bits select and sets those as the items. unpackExtension returns the message
 * unchanged, so no extension lookup takes place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoListController extends BaseListController {
    public ProtoListController(RequestSender2 requestSender, EventBus eventBus, ErrorReporter errorReporter, InteractionLogger interactionLogger, CardListMessage cardListMessage, FeedsSystemClient feedsSystemClient) {
        super(requestSender, eventBus, errorReporter, interactionLogger, null, new MainThreadList(), feedsSystemClient);
        new RegistryMaps(new HashMap(), new HashMap(), new CompactMap());
        PlaceholderModel placeholder = new PlaceholderModel();
        TextContent textContent;
        // The title is read only when bit 0x10 is set. Formatting it throws a NullPointerException
        // if the spanned result is null; the result itself is not kept.
        if ((cardListMessage.bitField0 & 0x10) != 0) {
            textContent = cardListMessage.title;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent = null;
        }
        FormattedStringUtils.buildSpanned(textContent, null, null, null).getClass();
        int itemCount;
        if (super.hasFooter()) {
            itemCount = 1;
        } else {
            itemCount = 0;
        }
        // The placeholder goes before the footer when one exists, using the same
        // count-minus-footer position rule.
        this.addRenderer(placeholder, this.offlineSettings.getItemCount() - itemCount);
        if (cardListMessage != null) {
            final List cards = cardListMessage.cards;
            // The list is sized for every card, but it ends up shorter when cards are skipped.
            final List list = new ArrayList<>(cards.size());
            for (CardMessage cardMessage : (List<CardMessage>) cards) {
                GeneratedMessageLite item;
                if (cardMessage != null) {
                    final int flags = cardMessage.flags;
                    // The first matching bit decides the type, checking 0x1 video through 0x40 ad.
                    // For example, flags 0x6 yields the channel item. A missing sub-message
                    // becomes that type's default instance.
                    if ((flags & 0x1) != 0x0) {
                        item = cardMessage.video;
                        if (item == null) {
                            item = VideoItem.DEFAULT_INSTANCE;
                        }
                    }
                    else if ((flags & 0x2) != 0x0) {
                        item = cardMessage.channel;
                        if (item == null) {
                            item = ChannelItem.DEFAULT_INSTANCE;
                        }
                    }
                    else if ((flags & 0x4) != 0x0) {
                        item = cardMessage.show;
                        if (item == null) {
                            item = ShowItem.DEFAULT_INSTANCE;
                        }
                    }
                    else if ((flags & 0x8) != 0x0) {
                        item = cardMessage.episode;
                        if (item == null) {
                            item = EpisodeItem.DEFAULT_INSTANCE;
                        }
                    }
                    else if ((flags & 0x10) != 0x0) {
                        item = cardMessage.song;
                        if (item == null) {
                            item = SongItem.DEFAULT_INSTANCE;
                        }
                    }
                    else if ((flags & 0x20) != 0x0) {
                        item = cardMessage.artist;
                        if (item == null) {
                            item = ArtistItem.DEFAULT_INSTANCE;
                        }
                    }
                    else if ((flags & 0x40) != 0x0) {
                        item = cardMessage.ad;
                        if (item == null) {
                            item = AdItem.DEFAULT_INSTANCE;
                        }
                    }
                    else {
                        item = null;
                    }
                }
                else {
                    item = null;
                }
                // A null card, or a card with none of the seven bits set, is skipped.
                if (item != null) {
                    list.add(item);
                }
            }
            this.setItems(list);
        }
    }

    @Override
    public final Object unpackExtension(ExtensibleMessage extensibleMessage) {
        return extensibleMessage;
    }
}
