/*
 * Turns a finished carrier-plan-ID task into a DataPlanIdentifier, or throws
 * FailedToFetchCpidException when the task failed or its response has no carrierCpid.
 */
package unnamed;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdResponse;

public final class CarrierPlanIdParser implements ResultConverter {
	@Override
	public final Object parse(ResultTask initTask3) {
		DataPlanIdentifier dataPlanIdentifier;
		Exception exc;
		// A succeeded task whose response has a null carrierCpid counts as a failure.
		if (initTask3.succeeded() && ((MdpCarrierPlanIdResponse) initTask3.result()).carrierCpid != null) {
			baso logger = bate.a;
			initTask3.result();
			long carrierId = ((MdpCarrierPlanIdResponse) initTask3.result()).carrierId;
			String carrierCpid = ((MdpCarrierPlanIdResponse) initTask3.result()).carrierCpid;
			dataPlanIdentifier = new DataPlanIdentifierImpl(carrierId, carrierCpid);
			return dataPlanIdentifier;
		}
		// The task's exception is read while holding its own lock. The null-cpid path also ends
		// here and wraps whatever exception the task holds.
		synchronized (initTask3.lock) {
			exc = initTask3.exception;
		}
		FailedToFetchCpidException failedToFetchCpidException = new FailedToFetchCpidException(exc);
		throw failedToFetchCpidException;
	}
}
