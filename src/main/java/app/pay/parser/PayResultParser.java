package app.pay.parser;

import java.util.Map;

/** Reads the result map of the Alipay SDK's PayTask.payV2. */
public class PayResultParser {

    private final Map<String, String> result;

    public PayResultParser(Map<String, String> result) {
        this.result = result;
    }

    /** The resultStatus code ("9000" paid, "6001" cancelled, ...), or null. */
    public String parse() {
        return result == null ? null : result.get("resultStatus");
    }
}
