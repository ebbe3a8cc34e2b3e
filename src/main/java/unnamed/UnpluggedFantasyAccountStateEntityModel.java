/*
 * Entity wrapper around an UnpluggedFantasyAccountStateEntity message: its key is field c, it
 * serializes to the message bytes, it has no related keys, and it maps numeric field d to the
 * account state enum. The static codec decodes bytes into a builder-holding factory, and toBuilder
 * does the same from a live model, so both paths end in FantasyAccountStateEntityFactory.build.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class UnpluggedFantasyAccountStateEntityModel implements EntityKeyHolder {
    static final FantasyAccountStateEntityParser parser = new FantasyAccountStateEntityParser();
    public static final EntityCodec entityParser = parser;
    private final UnpluggedFantasyAccountStateEntity proto;

    public UnpluggedFantasyAccountStateEntityModel(UnpluggedFantasyAccountStateEntity entity) {
        this.proto = entity;
    }

    @Override
    public final ClickLogEvent toBuilder() {
        return new FantasyAccountStateEntityFactory((UnpluggedFantasyAccountStateBuilder) this.proto.toBuilder());
    }

    @Override
    public final ImmutableSet getRelatedKeys() {
        // Always an empty set, because this entity lists no other keys.
        return new ImmutableSet.Builder().build();
    }
    @Override
    public final String getKey() {
        return this.proto.c;
    }
    @Override
    public final byte[] toBytes() {
        return this.proto.toByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnpluggedFantasyAccountStateEntityModel) && this.proto.equals(((UnpluggedFantasyAccountStateEntityModel) obj).proto);
    }

    /**
     * Numbers 0 to 2 map to their states; any other value in d, such as 5, falls back to UNKNOWN
     * instead of null.
     */
    public UnpluggedFantasyAccountState getState() {
        UnpluggedFantasyAccountState state = null;
        switch (this.proto.d) {
            case 0:
                state = UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_UNKNOWN;
                break;
            case 1:
                state = UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_UNLINKED;
                break;
            case 2:
                state = UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_LINKED;
                break;
        }
        return state == null ? UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_UNKNOWN : state;
    }

    public EntityCodec getType() {
        return entityParser;
    }

    @Override
    public final int hashCode() {
        // XORs a fixed constant into the message hash, so models with equal messages still hash
        // equally, which matches equals.
        return 0xf6181 ^ this.proto.hashCode();
    }
    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.proto);
        // The capacity is the text length plus 44, which leaves room for the 40-character prefix
        // and the closing brace.
        return new StringBuilder(valueOf.length() + 44).append("UnpluggedFantasyAccountStateEntityModel{").append(valueOf).append("}").toString();
    }
}
