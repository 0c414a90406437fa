// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (own code): the receiver the
// app subclasses. A broadcast with JPushInterface.ACTION_MESSAGE_RECEIVED (a custom message in
// EXTRA_MESSAGE / EXTRA_TITLE / EXTRA_EXTRA) reaches onMessage; ACTION_REGISTRATION_ID reaches
// onRegister. Nothing sends them but a test or the app itself.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        switch (intent.getAction()) {
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, intent.getStringExtra(JPushInterface.EXTRA_TITLE),
                        intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                        intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
                break;
            case JPushInterface.ACTION_REGISTRATION_ID:
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            default:
                break;
        }
    }

    public void onMessage(Context context, String title, String message, String extras) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
