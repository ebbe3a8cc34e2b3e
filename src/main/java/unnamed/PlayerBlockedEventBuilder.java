package unnamed;

/**
 * The builder of UnpluggedPlayerBlockedEvent, passed to the event's builder-taking constructor
 * (which ignores it). Nothing sets or reads its fields anywhere yet, so it declares no members.
 */
final class PlayerBlockedEventBuilder {
}
