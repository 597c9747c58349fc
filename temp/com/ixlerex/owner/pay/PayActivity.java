package com.ixlerex.owner.pay;

/** Placeholder for issue 12's recharge screen (payfee9 branch only). */
public class PayActivity extends android.app.Activity {
}
