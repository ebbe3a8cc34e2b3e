package unnamed;

/**
 * Entry point of the registry component; BaseTooltipRegistry implements it. No caller shows a
 * member.
 */
public interface RegistryComponentEntryPoint {
}
