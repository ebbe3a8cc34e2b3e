package unnamed;

import org.json.JSONObject;

/**
 * An MDX message: its method and JSON payload. MdxMessage is the implementation.
 */
public abstract class MdxMessageBase {
    public abstract MdxMethod getMethod();

    public abstract JSONObject getData();
}
