/*
 * Gathers Command messages out of a watch-next response object into one flat list by walking a
 * fixed path of nested messages. collectCommands goes from the request's container to its data,
 * visits the header's three item lists in the order primary, secondary, tertiary, and hands each
 * item's endpoint to collectNames; after that it adds each playlist entry's command. At each level
 * a field is read only when its bit in flags is set, and a null field is replaced by that type's
 * defaultInstance, so the walk never dereferences null. Nothing is kept between calls, and each
 * call builds and returns a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CommandCollector implements CommandSource {
    // Adds the command carried by either holder kind of the wrapper, if present.
    private static void collectNames(CommandWrapper wrapper, ArrayList list) {
        // kindCase is compared with two different constants and does not change in between, so at
        // most one of the two branches runs and each wrapper adds zero or one command.
        if (wrapper.kindCase == 84996305) {
            CommandHolder holder = wrapper.kindCase == 84996305 ? (CommandHolder) wrapper.value : CommandHolder.defaultInstance;
            if ((holder.flags & 1) != 0) {
                Command command = null;
                if ((holder.flags & 1) != 0) {
                    command = holder.command;
                    // When the flag is set but the field holds null, Command.defaultInstance is
                    // added in its place, so the list can hold default commands but never nulls.
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                }
                list.add(command);
            }
        }
        if (wrapper.kindCase == 111631903) {
            OptionalCommandHolder holder2 = wrapper.kindCase == 111631903 ? (OptionalCommandHolder) wrapper.value : OptionalCommandHolder.defaultInstance;
            if ((holder2.flags & 1) != 0) {
                Command command = null;
                if ((holder2.flags & 1) != 0) {
                    command = holder2.command;
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                }
                list.add(command);
            }
        }
    }

    @Override
    public final List collectCommands(Object obj) {
        // An object that is not a WatchNextRequest2, including null, skips every branch and gets
        // this empty list back.
        ArrayList list = new ArrayList();
        if (obj instanceof WatchNextRequest2) {
            WatchNextRequest2 request2 = (WatchNextRequest2) obj;
            if ((request2.flags & 2) != 0) {
                WatchNextContainer container = request2.container;
                if (container == null) {
                    container = WatchNextContainer.defaultInstance;
                }
                // The value is cast to WatchNextData only when kindCase names that case; for any
                // other case nothing below runs, including the playlist step.
                if (container.kindCase == 51779735) {
                    WatchNextData data = container.kindCase == 51779735 ? (WatchNextData) container.value : WatchNextData.defaultInstance;
                    if ((data.flags & 4) != 0) {
                        WatchMetadata metadata = data.metadata;
                        if (metadata == null) {
                            metadata = WatchMetadata.defaultInstance;
                        }
                        if (metadata.kindCase == 46659098) {
                            SectionHeaderRenderer header = metadata.kindCase == 46659098 ? (SectionHeaderRenderer) metadata.value : SectionHeaderRenderer.defaultInstance;
                            // Items whose flag 4 bit is clear are skipped. The three loops differ
                            // only in the list they read, so results keep list order with primary
                            // items first.
                            for (SectionItem item : (Iterable<SectionItem>) header.primaryItems) {
                                if ((item.flags & 4) != 0) {
                                    CommandWrapper wrapper = item.endpoint;
                                    if (wrapper == null) {
                                        wrapper = CommandWrapper.defaultInstance;
                                    }
                                    collectNames(wrapper, list);
                                }
                            }
                            for (SectionItem item2 : (Iterable<SectionItem>) header.secondaryItems) {
                                if ((item2.flags & 4) != 0) {
                                    CommandWrapper wrapper2 = item2.endpoint;
                                    if (wrapper2 == null) {
                                        wrapper2 = CommandWrapper.defaultInstance;
                                    }
                                    collectNames(wrapper2, list);
                                }
                            }
                            for (SectionItem item3 : (Iterable<SectionItem>) header.tertiaryItems) {
                                if ((item3.flags & 4) != 0) {
                                    CommandWrapper wrapper3 = item3.endpoint;
                                    if (wrapper3 == null) {
                                        wrapper3 = CommandWrapper.defaultInstance;
                                    }
                                    collectNames(wrapper3, list);
                                }
                            }
                        }
                    }
                    // Playlist commands are appended after all header commands, and this step runs
                    // whether or not the metadata step found anything.
                    if ((data.flags & 2) != 0) {
                        PlaylistContainer playlistContainer = data.playlistContainer;
                        if (playlistContainer == null) {
                            playlistContainer = PlaylistContainer.defaultInstance;
                        }
                        if (playlistContainer.kindCase == 50631000) {
                            PlaylistHeader header2 = playlistContainer.kindCase == 50631000 ? (PlaylistHeader) playlistContainer.value : PlaylistHeader.defaultInstance;
                            for (PlaylistEntry entry : (Iterable<PlaylistEntry>) header2.entries) {
                                // Unlike collectNames, an entry with its bit set always adds
                                // exactly one command, falling back to defaults when entryCommand
                                // or command is missing.
                                if ((entry.flags & 1) != 0) {
                                    EntryCommand entryCommand = entry.entryCommand;
                                    if (entryCommand == null) {
                                        entryCommand = EntryCommand.defaultInstance;
                                    }
                                    Command command = entryCommand.command;
                                    if (command == null) {
                                        command = Command.defaultInstance;
                                    }
                                    list.add(command);
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }
}
