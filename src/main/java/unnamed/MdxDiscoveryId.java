/*
 * Pairs a discovery id type with a non-null id string as a value object; screens return lists of
 * these from getEntries. A static map links each of the two type constant names to its constant.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class MdxDiscoveryId
{
	/**
	 * Insertion-ordered lookup from constant name to type; initial capacity 3 holds both entries
	 * without resizing.
	 */
	public static final Map ID_TYPE_NAMES;

	public final MdxDiscoveryIdType type;

	public final String id;

	static
	{
		final Pair[] pairs = new Pair[2];
		final MdxDiscoveryIdType loungeDeviceIdType = MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID;
		pairs[0] = new Pair("MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID", loungeDeviceIdType);
		final MdxDiscoveryIdType castCloudDeviceIdType = MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID;
		pairs[1] = new Pair("MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID", castCloudDeviceIdType);
		final LinkedHashMap map = new LinkedHashMap(3);
		MapsKt.putAll(map, pairs);
		ID_TYPE_NAMES = map;
	}

	public MdxDiscoveryId(MdxDiscoveryIdType type, String id)
	{
		// A null id is rejected at once; type is not checked here, yet hashCode calls
		// type.hashCode().
		id.getClass();
		this.type = type;
		this.id = id;
	}

	@Override
	public final boolean equals(Object otherObject)
	{
		boolean result = true;
		if (this != otherObject)
		{
			if (!(otherObject instanceof MdxDiscoveryId))
			{
				result = false;
			}
			else
			{
				final MdxDiscoveryId other = (MdxDiscoveryId) otherObject;
				// Types are compared with ==, ids by string content.
				if ((type == other.type) == false || (id.equals(other.id)) == false)
					result = false;
			}
		}
		return result;
	}

	@Override
	public final int hashCode()
	{
		return this.type.hashCode() * 31 + this.id.hashCode();
	}

	@Override
	public final String toString()
	{
		return "MdxDiscoveryId(type=" + this.type + ", id=" + this.id + ")";
	}
}
