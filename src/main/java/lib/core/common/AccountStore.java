package lib.core.common;

import android.app.Application;

/**
 * The phone number of the account that is logged in, bound once login or auto-login succeeds.
 */
public final class AccountStore {

    private static String boundPhone;

    private AccountStore() {
    }

    public static void bindPhone(Application application, String phone) {
        boundPhone = phone;
    }

    static void unbind() {
        boundPhone = null;
    }
}
