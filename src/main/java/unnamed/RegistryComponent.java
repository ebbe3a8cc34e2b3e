package unnamed;

/**
 * Component interface of the registry; BaseTooltipRegistry implements it. No caller shows a member.
 */
public interface RegistryComponent {
}
