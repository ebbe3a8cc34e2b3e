/*
 * Finds a panel's string id through the inverse of a two-way map, and merges two timeline-style
 * ids into one consolidated id.
 */
package unnamed;

import j$.util.Objects;

import java.util.HashMap;
import java.util.Map;

public final class PanelIdResolver
{
    public final Map panelIds = new HashMap();
    public final TwoWayMap idCache = new HashTwoWayMap(16);

    public final String resolveId(PanelContent panel)
    {
        // Looks the panel up through the lazily created inverse view
        HashTwoWayMap ids = (HashTwoWayMap) this.idCache;
        TwoWayMap inverse = ids.inverse;
        if (inverse == null)
        {
            inverse = new InverseTwoWayMap(ids);
            ids.inverse = inverse;
        }
        String s = (String) inverse.get(panel);
        // For example, a panel stored under PAmodern_transcript_view resolves to
        // engagement-panel-timeline-view-consolidated; any other looked-up value is returned
        // unchanged.
        if (Objects.equals(s, "PAtimeline_view") || Objects.equals(s, "PAmodern_transcript_view"))
        {
            return "engagement-panel-timeline-view-consolidated";
        } else
        {
            return s;
        }
    }
}
