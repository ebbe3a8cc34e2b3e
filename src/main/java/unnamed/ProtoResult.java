/*
 * An immutable pair of a response message and an Optional future result. Equality and hashing
 * cover both fields, and either field may be null.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.Objects;
import j$.util.Optional;

/**
 * convenient way to pass around a result
 *
 */
public final class ProtoResult extends ValueBase 
{
    public final MessageLite response;
    public final Optional futureResult;

    public ProtoResult(MessageLite msg, Optional fut)
    {
        this.response = msg;
        this.futureResult = fut;
    }

    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof ProtoResult))
        {
            return false;
        }
        else
        {
            ProtoResult bj = (ProtoResult)object;

            // Objects.equals treats two null fields as equal, so results whose fields are both
            // null compare equal.
            return Objects.equals(response, bj.response) && Objects.equals(futureResult, bj.futureResult);
        }
    }

    @Override
    public int hashCode()
    {
       // Example: field hashes 5 and 7 give 5*31+7 = 162; null fields hash to 0.
       return (Objects.hashCode(response) * 31) + Objects.hashCode(futureResult);
    }

    @Override
    public String toString()
    {
        MessageLite msgl = response;
        Optional fut = futureResult;
        Object[] aobj = new Object[2];
        aobj[0] = msgl;
        aobj[1] = fut;

        // The two labels line up by index with aobj, giving text like ajfz[response=…,
        // futResult=…], with the separator only between entries.
        String[] tg = (new String("response;futResult")).split(";");
        StringBuilder sb = new StringBuilder("ajfz[");
        for (int i = 0; i < tg.length; i++)
        {
            sb.append(tg[i]);
            sb.append('=');
            sb.append(aobj[i]);
            if (i != tg.length - 1)
            {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
