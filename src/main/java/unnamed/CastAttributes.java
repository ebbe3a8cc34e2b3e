/*
 * Holds one public table of 27 integer attribute identifiers in a fixed order, so any code reading
 * it by position depends on that order.
 */
package unnamed;

public final class CastAttributes {
	/**
	 * The values ascend but skip some numbers, so an entry's index cannot be worked out from its
	 * value.
	 */
	public static final int[] attributeIds = {
		2130968867,
        2130968868,
        2130968869,
        2130968870,
        2130968871,
        2130968872,
        2130968873,
        2130968877,
        2130968880,
        2130968881,
        2130968882,
        2130968883,
        2130968887,
        2130968892,
        2130968895,
        2130968896,
        2130968897,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130968904,
        2130968905,
        2130968907,
        2130968908,
        2130968909
	};
}
