package unnamed;

/**
 * The shortcut value that {@link ShortcutCaster} casts responses to. No caller in the tree reads or
 * calls anything on it, so it is written with no members: callers get the type.
 */
public class ShortcutProto {
}
