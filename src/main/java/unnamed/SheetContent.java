package unnamed;

/**
 * Content waiting to be shown in a bottom sheet: SheetContentConsumer stores the latest value it
 * receives in SheetOwner.pendingContent. No caller in the tree reads a member of it.
 */
public class SheetContent {
}
