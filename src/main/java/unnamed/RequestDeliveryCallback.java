/*
 * Delivers a traffic request's response and tracks the Cronet UrlRequest behind it, including its
 * cancellation.
 */
package unnamed;

import org.chromium.net.UrlRequest;

interface RequestDeliveryCallback {
	void deliverResponse(TrafficRequest request, TrafficResponse response);
	
	void attachUrlRequest(UrlRequest urlRequest);
	
	boolean isCanceled();
	
	void cancel();
}
