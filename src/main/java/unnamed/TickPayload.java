package unnamed;

/** The payload kept beside TickCounter's count; TickCounter only names its type. */
final class TickPayload {
}
