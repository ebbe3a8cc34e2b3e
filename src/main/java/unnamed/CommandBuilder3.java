package unnamed;

/**
 * Created by Command3.dynamicMethod; starts from Command3's registered default instance.
 */
public final class CommandBuilder3
        extends bdhk
        implements bdiw {
    public CommandBuilder3() {
        super(Command3.DEFAULT_INSTANCE);
    }
}
