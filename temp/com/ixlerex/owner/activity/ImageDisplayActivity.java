package com.ixlerex.owner.activity;

/** Placeholder for issue 8's image viewer (payfee9 branch only). */
public class ImageDisplayActivity extends android.app.Activity {
}
