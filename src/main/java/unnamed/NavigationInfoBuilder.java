/*
 * Mutable holder of NavigationInfo's fields. It is seeded from an existing instance, or from
 * defaults when the no-argument constructor is used. baseExtension gets no field of its own and is
 * reachable only through info.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class NavigationInfoBuilder {
	/**
	 * The source instance, or null when the builder was created without one.
	 */
	public final NavigationInfo info;
	public String pageId;
	public String csn;
	public String parentCsn;
	public String cloneCsn;
	public Integer parentVeType;
	public Integer parentVeCounter;
	public ClientData screenClientData;
	public ClientData screenGestureClientData;
	public int latencyActionType;
	public ByteString clickTrackingParams;
	public int pageVeType;
	public int pageType;

	public NavigationInfoBuilder() {
		this(null);
	}

	public NavigationInfoBuilder(NavigationInfo navigationInfo) {
		this.info = navigationInfo;
		this.latencyActionType = navigationInfo != null ? navigationInfo.latencyActionType : 0;
		this.clickTrackingParams = navigationInfo != null ? navigationInfo.clickTrackingParams : null;
		// pageId is read once from the source's volatile field, so later changes on the source are
		// not seen here.
		this.pageId = navigationInfo != null ? navigationInfo.pageId : null;
		this.csn = navigationInfo != null ? navigationInfo.csn : null;
		this.parentCsn = navigationInfo != null ? navigationInfo.parentCsn : null;
		this.cloneCsn = navigationInfo != null ? navigationInfo.cloneCsn : null;
		this.pageVeType = navigationInfo != null ? navigationInfo.pageVeType : 0;
		this.parentVeType = navigationInfo != null ? navigationInfo.parentVeType : null;
		this.parentVeCounter = navigationInfo != null ? navigationInfo.parentVeCounter : null;
		// Without a source the page type defaults to 7, a nonzero code that NavigationInfo accepts
		// and prints as UNKNOWN.
		this.pageType = navigationInfo != null ? navigationInfo.pageType : 7;
		ClientData clientData = null;
		this.screenClientData = navigationInfo != null ? navigationInfo.screenClientData : null;
		if (navigationInfo != null) {
			clientData = navigationInfo.screenGestureClientData;
		}
		this.screenGestureClientData = clientData;
	}
}
