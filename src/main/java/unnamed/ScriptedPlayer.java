package unnamed;

/**
 * A player run from a script, as ScriptedPlayerSupplier hands it out. Its two implementers (the js
 * and the scripted fetch ScriptedPlayerWrapper) disagree on their methods and its users call none,
 * so it has no members here.
 */
public interface ScriptedPlayer {
}
