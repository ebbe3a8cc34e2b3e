package unnamed;

/**
 * The command resolver as DisplayItemViewHolder keeps it (its transferControl, from
 * CompoundItemDependencies, which ViewHolderControllerProvider fills with the activity's
 * CommandResolver): the holder hands it to its item's decoration, a DelegatingCommandHandler, as
 * the dispatcher that decoration forwards to. CommandResolver extends it.
 */
public interface StyleSource extends CommandHandlerDispatcher {
}
