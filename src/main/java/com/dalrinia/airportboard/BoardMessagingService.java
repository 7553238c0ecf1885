package com.dalrinia.airportboard;

import a.a_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;

import app.account.PushNotifications;
import app.auth.RetryCall;
import app.board.BoardCoroutine;

import com.google.firebase.messaging.FirebaseMessagingService;

import fc.l_2;

import ic.f0_2;
import ic.n1_2;
import ic.x_2;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import nc.d_2;
import nc.n_2;

import pc.e_2;

import q4.m_2;
import q4.v_2;

import r5.r_2;

import w0.f_2;

import xa.q_2;

public final class BoardMessagingService extends FirebaseMessagingService {
    public final d_2 scope;

    public BoardMessagingService() {
        n1_2 job = x_2.b();
        e_2 defaultDispatcher = f0_2.a;
        scope = x_2.a(a_2.s0(job, pc.d_2.N));
    }

    @Override
    public final void onMessageReceived(q_2 remoteMessage) {
        BaseBundle bundle = remoteMessage.L;
        // Builds the data payload once, leaving out the transport's own keys.
        if (remoteMessage.M == null) {
            f_2 dataOnly = new f_2(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataOnly.put(key, stringValue);
                    }
                }
            }
            remoteMessage.M = dataOnly;
        }
        f_2 data = remoteMessage.M;
        e_2 defaultDispatcher = f0_2.a;
        jc.d_2 mainDispatcher = n_2.a;
        RetryCall retryCall = new RetryCall(2, null, 1);
        x_2.r(scope, mainDispatcher, retryCall, 2);
        r_2 notificationInfo = remoteMessage.b();
        String title;
        if (notificationInfo == null || (title = (String) notificationInfo.M) == null) {
            title = (String) data.get("title");
        }
        r_2 bodyInfo = remoteMessage.b();
        String body;
        if (bodyInfo == null || (body = (String) bodyInfo.N) == null) {
            body = (String) data.get("body");
        }
        if (title != null && !l_2.C0(title) || body != null && !l_2.C0(body)) {
            PushNotifications pushNotifications = PushNotifications.INSTANCE;
            PushNotifications.createNotificationChannels(this);
            r_2 channelInfo = remoteMessage.b();
            String channelId;
            if (channelInfo == null || (channelId = (String) channelInfo.O) == null) {
                if (Intrinsics.areEqual(data.get("type"), "flight_watch")) {
                    channelId = "flight_watch";
                } else {
                    channelId = "dalrinia_push";
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(872415232);
            for (Map.Entry entry : (Iterable<Map.Entry>) data.entrySet()) {
                intent.putExtra((String) entry.getKey(), (String) entry.getValue());
            }
            PushNotifications signatureHolder = PushNotifications.INSTANCE;
            intent.putExtra("board_open_sig", (String) PushNotifications.openSignature.getValue());
            String messageId = bundle.getString("google.message_id");
            if (messageId == null) {
                messageId = bundle.getString("message_id");
            }
            int hashCode = (messageId == null ? String.valueOf(System.currentTimeMillis()) : messageId).hashCode();
            PendingIntent activity = PendingIntent.getActivity(this, hashCode, intent, 201326592);
            m_2 builder = new m_2(this, channelId);
            builder.s.icon = com.dalrinia.airportboard.R.drawable.ic_notification;
            builder.e = m_2.b(title);
            builder.f = m_2.b(body);
            q4.k_2 style = new q4.k_2();
            style.b = m_2.b(body);
            builder.e(style);
            builder.j = 1;
            builder.c(true);
            builder.g = activity;
            Notification build = builder.a();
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
        BoardCoroutine boardCoroutine = new BoardCoroutine(token, null, 6);
        x_2.r(scope, null, boardCoroutine, 3);
    }
}
