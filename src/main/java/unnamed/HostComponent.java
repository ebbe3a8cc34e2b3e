package unnamed;

/**
 * The activity's host component: the type the host binding yields (BaseTooltipHost implements it)
 * and that ComponentState keeps. Its callers use it only as a type.
 */
public interface HostComponent {
}
