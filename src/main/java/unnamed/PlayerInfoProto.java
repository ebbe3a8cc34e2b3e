package unnamed;


/**
 * The player-info message of a player response (PlayerResponseModel.getPlayerInfo()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayerInfoProto extends FieldlessMessage {
    public static final PlayerInfoProto DEFAULT_INSTANCE;

    static {
        final PlayerInfoProto defaultInstance = new PlayerInfoProto();
        registerDefaultInstance(PlayerInfoProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerInfoProto() {
    }

    public static PlayerInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerInfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerInfoProto newInstance() {
        return new PlayerInfoProto();
    }
}
