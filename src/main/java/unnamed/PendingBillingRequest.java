package unnamed;

/**
 * The request a BillingFragmentHost keeps until PendingResultDispatcher runs it: a command with
 * presence flags. Written from that caller as the two fields it reads; bit 32 of flags marks the
 * command as set, and a null command reads as Command.defaultInstance.
 */
public final class PendingBillingRequest {
    public int flags;
    public Command command;
}
