/*
 * Once a result arrives, checks that the MDX user context builder has every required property. It
 * then records a caster category and, when the network status reports suspended, a network type
 * into the shared status map. The accepted value itself is not read; all input comes from the
 * builder and HandoffComponents given at construction. An incomplete builder makes accept throw
 * IllegalStateException naming every missing property.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.NoSuchElementException;
import com.google.common.collect.ImmutableList;

public final class MdxStateConsumer implements ResultConsumer {
    public final HandoffComponents components;
    public final MdxUserContextBuilder message;
    /**
     * When the builder is complete, mdx_caster_category is always written here, and
     * mdx_network_type is written only when a network type is found.
     */
    public final Map statusMap;

    public MdxStateConsumer(HandoffComponents components, MdxUserContextBuilder message, Map statusMap) {
        this.components = components;
        this.message = message;
        this.statusMap = statusMap;
    }

    @Override
    public final void accept(Object arg) {
        MdxUserContextBuilderImpl state = ((MdxUserContextBuilderImpl) this.message);
        // 32767 is 0x7FFF, the fifteen bits 0x1 through 0x4000 that the else branch maps to
        // property names. All of them must be set, and pageType must be nonzero, to proceed.
        if((state.setFlags == 32767) && (state.pageType != 0)) {
            // The category comes from an MdxUserContext built from six session counts and
            // uncastedVideoCount; the other required builder fields are checked but not used here.
            int category = new MdxUserContext(state.mdxConnectionCountDay, state.mdxConnectionCountWeek,
                    state.mdxConnectionCountMonth, state.castAvailableSessionCountDay,
                    state.castAvailableSessionCountWeek,state.castAvailableSessionCountMonth,
                    state.uncastedVideoCount).casterCategory;
            String categoryString;
            // Categories 1 to 4 map to never, seldom, sometimes and frequent; any other value,
            // such as 0, is stored as unknown rather than failing.
            switch (category) {
                case 1:
                    categoryString = "never";
                    break;
                case 2:
                    categoryString = "seldom";
                    break;
                case 3:
                    categoryString = "sometimes";
                    break;
                case 4:
                    categoryString = "frequent";
                    break;
                default:
                    categoryString = "unknown";
                    break;
            }
            Map map = this.statusMap;
            HandoffComponents components = this.components;
            map.put("mdx_caster_category", categoryString);
            String network = null;
            NetworkStatus networkInfo = components.networkStatus;
            // The network type is looked up only while networkStatus reports suspended. Otherwise
            // network stays null, no mdx_network_type is written, and any earlier value in the map
            // is left as it was.
            if(networkInfo.isSuspended()) {
                ImmutableMap networkTypes = HandoffComponents.networkTypes;
                bapn regularMap = (bapn) networkTypes;
                Object[] entries = regularMap.d;
                int entryCount = regularMap.e;
                bapk entrySet = new bapk(networkTypes, entries, 0, entryCount);
                ImmutableList entryList = entrySet.c;
                if (entryList == null) {
                    entryList = new bapj(entrySet);
                    entrySet.c = entryList;
                }
                barf iterator = entryList.listIterator(0);
                // Take the key of the first entry whose condition matches the current network
                while (true) {
                    badx indexedIterator = (badx) iterator;
                    int size = indexedIterator.a;
                    int position = indexedIterator.b;
                    // Running out of entries without a match records UNKNOWN, so a suspended
                    // network always yields some mdx_network_type.
                    if (position >= size) {
                        network = "UNKNOWN";
                        break;
                    }
                    if (position >= size) {
                        throw new NoSuchElementException();
                    }
                    indexedIterator.b = position + 1;
                    final Map.Entry entry = (Map.Entry) ((bain) iterator).c.get(position);
                    // Each entry value is turned into a predicate and tested against the current
                    // NetworkStatus; entries are tried in the map's iteration order, so the
                    // earliest match wins.
                    if(ag$$ExternalSyntheticApiModelOutline0.m_3(entry.getValue()).test(networkInfo)) {
                        network = (String) entry.getKey();
                        break;
                    }
                }
            }
            if(network != null) {
                map.put("mdx_network_type", network);
            }
        }
        else {
            // Each unset property adds its name with a leading space. For example, setFlags 0x7FFE
            // with pageType 0 gives "Missing required properties: mdxConnectionCountDay pageType".
            final StringBuilder sb = new StringBuilder();
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x1) == 0) {
                sb.append(" mdxConnectionCountDay");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x2) == 0) {
                sb.append(" mdxConnectionCountWeek");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x4) == 0) {
                sb.append(" mdxConnectionCountMonth");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x8) == 0) {
                sb.append(" castAvailableSessionCountDay");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x10) == 0) {
                sb.append(" castAvailableSessionCountWeek");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x20) == 0) {
                sb.append(" castAvailableSessionCountMonth");
            }
            // pageType is checked by value, not by a bit, so a zero pageType counts as missing
            // even when every flag bit is set.
            if (((MdxUserContextBuilderImpl) this.message).pageType == 0) {
                sb.append(" pageType");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x40) == 0) {
                sb.append(" currentVideoDuration");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x80) == 0) {
                sb.append(" fullScreen");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x100) == 0) {
                sb.append(" hd");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x200) == 0) {
                sb.append(" sd");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x400) == 0) {
                sb.append(" playlistPlayback");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x800) == 0) {
                sb.append(" videoControlsVisible");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x1000) == 0) {
                sb.append(" uncastedVideoCount");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x2000) == 0) {
                sb.append(" currentTime");
            }
            if ((((MdxUserContextBuilderImpl) this.message).setFlags & 0x4000) == 0) {
                sb.append(" casterCategory");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
    }
}
