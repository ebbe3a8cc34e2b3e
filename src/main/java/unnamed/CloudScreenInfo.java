/*
 * Holds what is known about a cloud-paired screen: pairing info and code, name, screen and lounge
 * ids, discovery ids, client name and a lounge token. The constructor applies a defaults mask
 * before storing the fields. Required arguments fail fast on null. equals and hashCode compare the
 * wrapped ids by their string values and leave the token out.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CloudScreenInfo
{
	/**
	 * Kotlin property reference naming loungeToken together with its JVM getter signature.
	 */
	public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(CloudScreenInfo.class, "loungeToken", "getLoungeToken()Lcom/google/android/libraries/youtube/mdx/model/LoungeToken;", 0)};

	public final PairingInfo pairingInfo;

	public final PairingCode pairingCode;

	public final String name;

	public final ScreenIdentity screenId;

	public final LoungeDeviceId loungeDeviceId;

	public final List mdxDiscoveryIds;

	public final ClientNameValue clientName;

	public final LoungeTokenWrapper loungeTokenWrapper;


	public CloudScreenInfo(PairingInfo pairingInfo, String name, ScreenIdentity screenId, LoungeDeviceId loungeDeviceId, List mdxDiscoveryIds, ClientNameValue clientName, PairingCode pairingCode, LoungeToken loungeToken, int defaultsMask)
	{
		// Each set bit of the mask selects the default value of the matching parameter
		if ((defaultsMask & 0x10) != 0)
		{
			// Because of this default, mdxDiscoveryIds is never null afterwards, even when null
			// was passed with bit 0x10 set.
			mdxDiscoveryIds = CollectionsKt.emptyList();
		}
		// With bit 0x80 set the token becomes null, but a wrapper is still created below, so
		// loungeTokenWrapper itself is never null.
		final LoungeToken token = ((defaultsMask & 0x80) != 0) ? null : loungeToken;
		// Calling getClass() on null throws NullPointerException, which makes these five values
		// required; the pairing code, client name and token may stay null.
		pairingInfo.getClass();
		name.getClass();
		screenId.getClass();
		loungeDeviceId.getClass();
		mdxDiscoveryIds.getClass();
		final LoungeTokenWrapper loungeTokenWrapper = new LoungeTokenWrapper(token);
		final ClientNameValue client = ((defaultsMask & 0x20) != 0) ? null : clientName;
		final PairingCode code = ((defaultsMask & 0x40) != 0) ? null : pairingCode;
		this.pairingInfo = pairingInfo;
		this.pairingCode = code;
		this.name = name;
		this.screenId = screenId;
		this.loungeDeviceId = loungeDeviceId;
		this.mdxDiscoveryIds = mdxDiscoveryIds;
		this.clientName = client;
		this.loungeTokenWrapper = loungeTokenWrapper;
	}

	@Override
	public final boolean equals(Object o)
	{
		boolean result = true;
		if (this != o)
		{
			if (!(o instanceof CloudScreenInfo))
			{
				result = false;
			}
			else
			{
				final CloudScreenInfo other = (CloudScreenInfo) o;
				// The nullable pairing code and client name match when both are null, or by string
				// value when both are present; the instanceof check also rejects a null on the
				// other side.
				if ((pairingInfo.equals(other.pairingInfo) == false) || ((pairingCode == null) ? (other.pairingCode != null)
						: ((other.pairingCode instanceof IdentityBase) == false || pairingCode.value
						.equals(other.pairingCode.value) == false)) || (name
						.equals(other.name) == false) || (screenId.value
						.equals(other.screenId.value) == false) || (loungeDeviceId.value
						.equals(other.loungeDeviceId.value) == false) || (mdxDiscoveryIds
						.equals(other.mdxDiscoveryIds) == false) || ((clientName == null) ? (other.clientName != null)
						: ((other.clientName instanceof IdentityBase) == false || clientName.value
						.equals(other.clientName.value) == false)))
				{
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public final int hashCode()
	{
		// pairingInfo adds only its sessionType, so equal pairing infos must share a sessionType
		// to keep hashing consistent with equals.
		int hash1 = (pairingInfo.sessionType * 31 + ((pairingCode == null) ? 0 : pairingCode.value.hashCode())) * 31 + name
				.hashCode();
		int hash = (hash1 * 31 + screenId.value.hashCode()) * 31 + loungeDeviceId.value.hashCode();
		// The final multiplication by 31 stands for the token wrapper, whose hash is always 0, so
		// the token never changes the result.
		return ((hash * 31 + mdxDiscoveryIds.hashCode()) * 31 + ((clientName == null) ? 0 : clientName.value
				.hashCode())) * 31;
	}

	@Override
	public final String toString()
	{
		return "CloudScreenInfo(pairingInfo=" + this.pairingInfo + ", pairingCode=" + this.pairingCode + ", name=" + this.name + ", screenId=" + this.screenId + ", loungeDeviceId=" + this.loungeDeviceId + ", mdxDiscoveryIds=" + this.mdxDiscoveryIds + ", clientName=" + this.clientName + ", loungeTokenWrapper=" + this.loungeTokenWrapper + ")";
	}
}
