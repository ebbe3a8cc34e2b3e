/*
 * Wraps a CommandEntityModelMessage as a keyed entity: its key is string field c, its stored form
 * is the message bytes, and equality and hashing come from the message. The static serializer is
 * its codec, and toBuilder hands out a mutator whose build yields a new entity.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.protobuf.GeneratedMessageLite;

public final class CommandEntityModel implements EntityKeyHolder {
    static final CommandEntityModelSerializer serializer = new CommandEntityModelSerializer();
    public static final EntityCodec typeDescriptor = CommandEntityModel.serializer;
    public final CommandEntityModelMessage message;

    public CommandEntityModel(CommandEntityModelMessage message) {
        this.message = message;
    }

    @Override
    public final ClickLogEvent toBuilder() {
        GeneratedMessageLite message = this.message;
        // The cast holds because CommandEntityModelMessage creates CommandEntityModelBuilder
        // instances for its builders.
        return new CommandEntityModelMutator((CommandEntityModelBuilder) message.toBuilder());
    }

    @Override
    public final ImmutableSet getRelatedKeys() {
        // Always an empty set, since this entity points at no other keys.
        return new ImmutableSet.Builder().build();
    }

    @Override
    public final String getKey() {
        return message.c;
    }

    @Override
    public final byte[] toBytes() {
        return message.toByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CommandEntityModel)) {
            return false;
        }
        CommandEntityModel other = (CommandEntityModel) obj;
        GeneratedMessageLite message = this.message;
        GeneratedMessageLite otherMessage = other.message;
        return message.equals(otherMessage);
    }

    public Command getCommand() {
        Command command = this.message.d;
        // Falls back to Command's default instance when field d is unset, so this never returns
        // null.
        return command == null ? Command.defaultInstance : command;
    }

    public EntityCodec getType() {
        return getTypeDescriptor();
    }

    @Override
    public final int hashCode() {
        CommandEntityModelMessage message = this.message;
        int messageHash = message.hashCode();
        // XORs a fixed constant into the message hash, so equal messages still give equal hashes.
        return 0xf6181 ^ messageHash;
    }

    @Override
    public final String toString() {
        GeneratedMessageLite message = this.message;
        return "CommandEntityModel{" + message + "}";
    }

    public EntityCodec getTypeDescriptor() {
        return typeDescriptor;
    }
}
