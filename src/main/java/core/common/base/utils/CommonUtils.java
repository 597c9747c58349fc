package core.common.base.utils;

import app.util.StringUtils;

public class CommonUtils {

    /** The phone number with its middle masked: 13812345678 gives 138****5678. */
    public static String getProtectedMobile(String mobile) {
        return StringUtils.maskPhone(mobile);
    }
}
