package unnamed;

/**
 * Accessor of the registry component; BaseTooltipRegistry implements it. No caller shows a member.
 */
public interface RegistryComponentAccessor {
}
