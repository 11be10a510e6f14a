package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.text.TextUtils;

/**
 * The answer of Alipay's PayTask.pay, "resultStatus={..};memo={..};result={..}": the status ("9000" paid, "8000"
 * being confirmed, anything else not paid), the memo and the signed result; success is whether the result says
 * success="true".
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;
    private boolean success;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
        success = result != null && result.contains("success=\"true\"");
    }

    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int end = content.lastIndexOf("}");
        if (!content.startsWith(prefix) || end < prefix.length()) {
            return null;
        }
        return content.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public boolean getSuccess() {
        return success;
    }
}
