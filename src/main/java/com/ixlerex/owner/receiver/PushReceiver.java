/*
 * Reacts to push broadcasts whose actions use cn.jpush names. For a received notification it reads
 * the title, alert and extra strings from the intent extras, and for an opened notification it
 * starts SplashActivity. The registration and message actions are matched but cause nothing beyond
 * fetching the notification manager.
 */
package com.ixlerex.owner.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixlerex.owner.activity.SplashActivity;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {
    public NotificationManager notificationManager;
 
    @Override
    public void onReceive(Context context, Intent intent) {
        // Looked up only on the first broadcast this instance handles, then reused for later calls
        // on the same instance.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            readNotificationFields(context,bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            launchSplashActivity(context,bundle);
        }
    }
 
    /**
     * 通知栏的字段
     * @param bundle
     */
    public final void readNotificationFields(Context context,Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.ALERT");
 
        String extra = bundle.getString("cn.jpush.android.EXTRA");
    }
 
    /**
     * 点击通知后打开启动页
     * @param bundle
     */
    public final void launchSplashActivity(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, SplashActivity.class);
        // A receiver's context is not an activity, so Android requires the new-task flag to start
        // an activity from it. setFlags also replaces any other flags on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tags the launch with an owner extra, which SplashActivity may read.
        intent.putExtra("owner","owner");
        context.startActivity(intent);
    }
}
