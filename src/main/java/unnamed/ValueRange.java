/*
 * Holds five mutable bounds, either copied field by field from a Region3 or preset by the default
 * constructor.
 */
package unnamed;

public final class ValueRange {
	public long minTime;
	public long maxTime;
	public long durationTime;
	public float minValue;
	public float maxValue;

	public ValueRange(Region3 region) {
		this.minTime = region.startTime;
		this.maxTime = region.endTime;
		this.durationTime = region.timestamp;
		this.minValue = region.scale;
		this.maxValue = region.opacity;
	}

	/**
	 * Times start at -Long.MAX_VALUE, one above Long.MIN_VALUE, and values start at
	 * -Float.MAX_VALUE, the most negative finite float.
	 */
	public ValueRange() {
		this.minTime = -9223372036854775807L;
		this.maxTime = -9223372036854775807L;
		this.durationTime = -9223372036854775807L;
		this.minValue = -3.4028235E38F;
		this.maxValue = -3.4028235E38F;
	}

}
