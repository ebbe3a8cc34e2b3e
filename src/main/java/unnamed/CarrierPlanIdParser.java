package unnamed;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdResponse;

public final class CarrierPlanIdParser implements ResultConverter {
	@Override
	public final Object parse(ResultTask initTask3) {
		DataPlanIdentifier dataPlanIdentifier;
		Exception exc;
		// A succeeded task whose response has a null f counts as a failure.
		if (initTask3.succeeded() && ((MdpCarrierPlanIdResponse) initTask3.result()).f != null) {
			Logger logger = Loggers.logger;
			initTask3.result();
			long carrierId = ((MdpCarrierPlanIdResponse) initTask3.result()).e;
			String carrierCpid = ((MdpCarrierPlanIdResponse) initTask3.result()).f;
			dataPlanIdentifier = new DataPlanIdentifierImpl(carrierId, carrierCpid);
			return dataPlanIdentifier;
		}
		// The failure is read under the result's lock. It can be null when the task succeeded
		// without f, and that null is still wrapped and thrown.
		synchronized (((PendingResult2) initTask3).lock) {
			exc = ((PendingResult2) initTask3).failure;
		}
		FailedToFetchCpidException failedToFetchCpidException = new FailedToFetchCpidException(exc);
		throw failedToFetchCpidException;
	}
}
