/*
 * Handles Firebase Cloud Messaging callbacks on a coroutine scope owned by each service instance.
 * For each message it launches a RetryCall on the main dispatcher. It then takes the title and
 * body from the notification part or the data map and, when either has text, posts a notification.
 * Tapping that notification opens MainActivity with every data entry plus the app's openSignature
 * as extras, which MainActivity.handleDeepLink reads back. Each new token is passed to a
 * BoardCoroutine launched on the same scope.
 */
package com.dalrinia.airportboard;

import a.a_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import app.account.PushNotifications;
import app.auth.RetryCall;
import app.board.BoardCoroutine;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import fc.l_2;

import ic.f0_2;
import kotlinx.coroutines.CompletableJob;
import ic.x_2;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import nc.n_2;

import kotlinx.coroutines.CoroutineDispatcher;

import q4.m_2;
import q4.v_2;


public final class BoardMessagingService extends FirebaseMessagingService {
    /**
     * Built once per service instance from a fresh job; both callbacks launch their work on it.
     */
    public final CoroutineScope scope;

    public BoardMessagingService() {
        CompletableJob job = x_2.b();
        CoroutineDispatcher defaultDispatcher = f0_2.a;
        scope = x_2.a(a_2.s0(job, pc.d_2.N));
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The data payload, without the transport's own keys.
        Map<String, String> data = remoteMessage.getData();
        CoroutineDispatcher defaultDispatcher = f0_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = n_2.a;
        RetryCall retryCall = new RetryCall(2, null, 1);
        // This launch happens for every message, whether or not a notification is posted below.
        x_2.r(scope, mainDispatcher, retryCall, 2);
        RemoteMessage.Notification notificationInfo = remoteMessage.getNotification();
        String title;
        // The notification part wins. The "title" data key is used only when there is no
        // notification part or it has no title; the body below follows the same rule.
        if (notificationInfo == null || (title = notificationInfo.getTitle()) == null) {
            title = (String) data.get("title");
        }
        RemoteMessage.Notification bodyInfo = remoteMessage.getNotification();
        String body;
        if (bodyInfo == null || (body = bodyInfo.getBody()) == null) {
            body = (String) data.get("body");
        }
        // Nothing is posted unless at least one of title and body is non-null and not rejected by
        // l_2.C0. A message with only a body still posts, with a null title.
        if (title != null && !l_2.C0(title) || body != null && !l_2.C0(body)) {
            PushNotifications pushNotifications = PushNotifications.INSTANCE;
            PushNotifications.createNotificationChannels(this);
            RemoteMessage.Notification channelInfo = remoteMessage.getNotification();
            String channelId;
            if (channelInfo == null || (channelId = channelInfo.getChannelId()) == null) {
                if (Intrinsics.areEqual(data.get("type"), "flight_watch")) {
                    channelId = "flight_watch";
                } else {
                    channelId = "dalrinia_push";
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(872415232);
            // Every data entry becomes a string extra, which is how handleDeepLink receives type,
            // flight, date and deepLink.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            PushNotifications signatureHolder = PushNotifications.INSTANCE;
            // Added after the copy loop, so a data entry named board_open_sig is overwritten with
            // the app's own value. handleDeepLink compares this extra with the same flow to decide
            // whether a web link skips its domain check.
            intent.putExtra("board_open_sig", (String) PushNotifications.openSignature.getValue());
            String messageId = remoteMessage.getMessageId();
            // The same hash serves as the PendingIntent request code and the notification id, so a
            // repeated message id replaces the earlier notification and its intent. Without a
            // message id, the current time is hashed instead, so most such messages get their own
            // id.
            int hashCode = (messageId == null ? String.valueOf(System.currentTimeMillis()) : messageId).hashCode();
            PendingIntent activity = PendingIntent.getActivity(this, hashCode, intent, 201326592);
            m_2 builder = new m_2(this, channelId);
            builder.setSmallIcon(com.dalrinia.airportboard.R.drawable.ic_notification);
            builder.setContentTitle(title);
            builder.setContentText(body);
            q4.k_2 style = new q4.k_2();
            style.bigText(body);
            builder.e(style);
            builder.setPriority(1);
            builder.c(true);
            builder.setContentIntent(activity);
            Notification build = builder.a();
            // Without notification permission the built notification is dropped silently. A
            // posting failure is caught and discarded.
            if (PushNotifications.isPermissionGranted()) {
                try {
                    new v_2(this).b(hashCode, build);
                    return;
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                    return;
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The token goes to a BoardCoroutine launched on the service scope; onNewToken returns
        // without waiting for it.
        BoardCoroutine boardCoroutine = new BoardCoroutine(token, null, 6);
        x_2.r(scope, null, boardCoroutine, 3);
    }
}
