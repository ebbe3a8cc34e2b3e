/*
 * Copies a root certificate blob and a signature out of protobuf ByteStrings into plain byte
 * arrays, hands both with a fixed key name to a CertificateVerifier, and keeps the resulting gRPC
 * Status for callers to read.
 */
package unnamed;

import io.grpc.Status;

import com.google.protobuf.ByteString;

public final class CertVerifier {
	/**
	 * Set exactly once, in the constructor, to whatever Status the verifier returned.
	 */
	public final Status verificationStatus;
	public final CertificateVerifier certVerifier = new CertificateVerifier();

	public CertVerifier(RootCertificateHolder rootCertificates, ByteString signature) {
		// The holder's value is cast to ByteString, so any other type stored there fails with
		// ClassCastException.
		ByteString rootCertificatesString = (ByteString) rootCertificates.rootCertificates.get();
		int size = rootCertificatesString.size();
		byte[] rootCertBytes;
		if (size == 0) {
			rootCertBytes = EmptyByteArrays.EMPTY;
		}
		else {
			// Both inputs are copied into new arrays before verification; empty inputs use
			// EmptyByteArrays.EMPTY instead.
			byte[] copy = new byte[size];
			rootCertificatesString.copyTo(copy, 0, 0, size);
			rootCertBytes = copy;
		}

		byte[] byteArray = signature.toByteArray();
		byte[] certCopy;
		if (byteArray.length == 0) {
			certCopy = EmptyByteArrays.EMPTY;
		} else {
			certCopy = new byte[byteArray.length];
			System.arraycopy(byteArray, 0, certCopy, 0, byteArray.length);
		}
		// Verification runs synchronously inside the constructor, so building this object costs a
		// full verification.
		Status verificationStatusCheck = this.certVerifier.verify("youtube_mobile_master_cert_2026_public_key", rootCertBytes, certCopy);
		Status.Code okCode = Status.Code.OK;
		Status.Code verificationStatusReturnCode = verificationStatusCheck.getCode();
		this.verificationStatus = verificationStatusCheck;
	}
}
