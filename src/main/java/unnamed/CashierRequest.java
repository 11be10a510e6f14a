/*
 * Builds the cashier request payload from the "cashier" and "main" arguments, and marks the
 * request as allowed without login.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台数据请求，该请求不需要登录
 */
public class CashierRequest extends BaseRequest {
    /**
     *
     * @return 返回JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject buildJson() throws JSONException {
        return BaseRequest.createPayload("cashier", "main");
    }

    @Override
    public boolean requiresLogin() { return false; }
}
