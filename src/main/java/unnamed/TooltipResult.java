/*
 * Outcomes a tooltip can report, from not being shown to shown, clicked, continued or dismissed.
 */
package unnamed;

public enum TooltipResult {
    CANT_SHOW,
    SHOWN,
    CLICKED,
    CONTINUED,
    DISMISSED;
}
