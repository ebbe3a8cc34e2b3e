/*
 * Value object describing one navigation for logging. It holds a latency action, click tracking
 * bytes, page and parent identifiers, visual element types, the base ElementsLogging proto, a page
 * type code and two optional ClientData messages. NavigationInfoFactory derives instances from a
 * command and a logging proto, and NavigationInfoBuilder copies one field by field. equals,
 * hashCode and toString all cover the same thirteen fields.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class NavigationInfo {
	public final int latencyActionType;
	public final ByteString clickTrackingParams;
	/**
	 * This is the only non-final field, and it is volatile so a new value is seen across threads.
	 * It takes part in equals and hashCode, so changing it alters both while the instance may sit
	 * in a hash-based collection.
	 */
	public volatile String pageId;
	public final String csn;
	public final String parentCsn;
	public final String cloneCsn;
	public final int pageVeType;
	/**
	 * This is null when the source logging proto lacks the field, as NavigationInfoFactory shows.
	 */
	public final Integer parentVeType;
	public final Integer parentVeCounter;
	/**
	 * Must be non-null, because equals and hashCode call methods on it without a null check.
	 */
	public final ElementsLogging baseExtension;
	/**
	 * Page type code; toString maps 1 through 6 to names and any other value to UNKNOWN.
	 */
	public final int pageType;
	public final ClientData screenClientData;
	public final ClientData screenGestureClientData;

	public NavigationInfo(int latencyActionType, ByteString clickTrackingParams, String pageId, String csn, String parentCsn, String cloneCsn, int pageVeType, Integer parentVeType, Integer parentVeCounter, ElementsLogging baseExtension, int pageType, ClientData screenClientData, ClientData screenGestureClientData) {
		// Page type 0 is rejected by throwing a NullPointerException through throw null, so every
		// constructed instance has a nonzero pageType.
		if (pageType == 0) {
			throw null;
		}
		this.latencyActionType = latencyActionType;
		this.clickTrackingParams = clickTrackingParams;
		this.pageId = pageId;
		this.csn = csn;
		this.parentCsn = parentCsn;
		this.cloneCsn = cloneCsn;
		this.pageVeType = pageVeType;
		this.parentVeType = parentVeType;
		this.parentVeCounter = parentVeCounter;
		this.baseExtension = baseExtension;
		this.pageType = pageType;
		this.screenClientData = screenClientData;
		this.screenGestureClientData = screenGestureClientData;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NavigationInfo)) {
			return false;
		}
		NavigationInfo navigationInfo = (NavigationInfo) other;
		// Primitives are compared with ==, nullable references with a null-safe equals, and
		// baseExtension directly.
		return this.latencyActionType == navigationInfo.latencyActionType && (this.clickTrackingParams == null ? navigationInfo.clickTrackingParams == null : this.clickTrackingParams.equals(navigationInfo.clickTrackingParams)) && (this.pageId == null ? navigationInfo.pageId == null : this.pageId.equals(navigationInfo.pageId)) && (this.csn == null ? navigationInfo.csn == null : this.csn.equals(navigationInfo.csn)) && (this.parentCsn == null ? navigationInfo.parentCsn == null : this.parentCsn.equals(navigationInfo.parentCsn)) && (this.cloneCsn == null ? navigationInfo.cloneCsn == null : this.cloneCsn.equals(navigationInfo.cloneCsn)) && this.pageVeType == navigationInfo.pageVeType && (this.parentVeType == null ? navigationInfo.parentVeType == null : this.parentVeType.equals(navigationInfo.parentVeType)) && (this.parentVeCounter == null ? navigationInfo.parentVeCounter == null : this.parentVeCounter.equals(navigationInfo.parentVeCounter)) && this.baseExtension.equals(navigationInfo.baseExtension) && this.pageType == navigationInfo.pageType && (this.screenClientData == null ? navigationInfo.screenClientData == null : this.screenClientData.equals(navigationInfo.screenClientData)) && (this.screenGestureClientData == null ? navigationInfo.screenGestureClientData == null : this.screenGestureClientData.equals(navigationInfo.screenGestureClientData));
	}

	@Override
	public final int hashCode() {
		ByteString byteString = this.clickTrackingParams;
		int i = 0;
		int hashCode;
		if (byteString == null) {
			hashCode = 0;
		} else {
			// cached hash of the byte string, computed on first use
			hashCode = byteString.hashCode();
		}
		int i2 = this.latencyActionType;
		String str2 = this.pageId;
		int hashCode2 = str2 == null ? 0 : str2.hashCode();
		String str3 = this.csn;
		int hashCode3 = str3 == null ? 0 : str3.hashCode();
		// This is the usual fold with a multiplier of 31, seeded with latencyActionType and then
		// clickTrackingParams, pageId and csn, where null counts as 0. Example: latency 5 with
		// those three null gives i3 = 5*31^3 = 4617605.
		int i3 = (((hashCode2 + (((i2 * 31) + hashCode) * 31)) * 31) + hashCode3) * 31;
		String str4 = this.parentCsn;
		int hashCode4 = str4 == null ? 0 : str4.hashCode();
		String str5 = this.cloneCsn;
		int hashCode5 = str5 == null ? 0 : str5.hashCode();
		int i4 = this.pageVeType;
		Integer num = this.parentVeType;
		int hashCode6 = num == null ? 0 : num.hashCode();
		Integer num2 = this.parentVeCounter;
		int hashCode7 = num2 == null ? 0 : num2.hashCode();
		int i5 = this.pageType;
		ClientData clientData = this.screenClientData;
		int hashCode8 = clientData == null ? 0 : clientData.hashCode();
		ClientData clientData2 = this.screenGestureClientData;
		if (clientData2 != null) {
			i = clientData2.hashCode();
		}
		// The fold continues in order from parentCsn to screenGestureClientData; int overflow
		// wraps without error, which does not matter for a hash.
		return ((((((((((((((((i3 + hashCode4) * 31) + hashCode5) * 31) + i4) * 31) + hashCode6) * 31) + hashCode7) * 31) + this.baseExtension.hashCode()) * 31) + i5) * 31) + hashCode8) * 31) + i;
	}

	@Override
	public final String toString() {
		int i = this.latencyActionType;
		ByteString byteString = this.clickTrackingParams;
		String str = this.pageId;
		String str2 = this.csn;
		String str3 = this.parentCsn;
		String str4 = this.cloneCsn;
		int i2 = this.pageVeType;
		Integer num = this.parentVeType;
		Integer num2 = this.parentVeCounter;
		ElementsLogging elementsLogging = this.baseExtension;
		int i3 = this.pageType;
		// Example: pageType 3 prints SHORTS and 7 prints UNKNOWN.
		String str5 = i3 != 1 ? i3 != 2 ? i3 != 3 ? i3 != 4 ? i3 != 5 ? i3 != 6 ? "UNKNOWN" : "CREATION" : "WATCH" : "SEARCH" : "SHORTS" : "BROWSE" : "HOME";
		ClientData clientData = this.screenClientData;
		ClientData clientData2 = this.screenGestureClientData;
		// 345 is only an initial capacity; the builder grows if the text is longer.
		StringBuilder sb = new StringBuilder(345);
		sb.append("NavigationInfo(latencyActionType=");
		sb.append(i);
		sb.append(", clickTrackingParams=");
		sb.append(byteString);
		sb.append(", pageId=");
		sb.append(str);
		sb.append(", csn=");
		sb.append(str2);
		sb.append(", parentCsn=");
		sb.append(str3);
		sb.append(", cloneCsn=");
		sb.append(str4);
		sb.append(", pageVeType=");
		sb.append(i2);
		sb.append(", parentVeType=");
		sb.append(num);
		sb.append(", parentVeCounter=");
		sb.append(num2);
		sb.append(", baseExtension=");
		sb.append(elementsLogging);
		sb.append(", pageType=");
		sb.append(str5);
		sb.append(", screenClientData=");
		sb.append(clientData);
		sb.append(", screenGestureClientData=");
		sb.append(clientData2);
		sb.append(')');
		return sb.toString();
	}
}
