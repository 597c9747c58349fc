package com.ixlerex.owner.activity;

/** Placeholder for issue 8's tracing screen (payfee9 branch only). */
public class TransportTracingActivity extends android.app.Activity {
}
