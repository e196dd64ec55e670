package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.o;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.b.aw;
import com.google.android.gms.measurement.b.m;
import com.google.firebase.a.d_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 implements a_2 {

    private static volatile a_2 b;
    private final AppMeasurement c;
    final Map<String, Object> a;

    private b_2(AppMeasurement appMeasurement) {
        o.a(appMeasurement);
        this.c = appMeasurement;
        a = new ConcurrentHashMap();
    }

    public static a_2 a(com.google.firebase.b_2 app, Context context, d_2 subscriber) {
        o.a(app);
        o.a(context);
        o.a(subscriber);
        o.a(context.getApplicationContext());
        // Double-checked creation: the volatile b lets later calls skip the lock, and the second
        // check stops two threads from each building an instance.
        if (b == null) {
            synchronized (b_2.class) {
                if (b == null) {
                    Bundle bundle = new Bundle(1);
                    // Only when app.f() is true does the bundle carry the flag and the subscriber
                    // get registered; otherwise the instance starts from an empty bundle.
                    if (app.f()) {
                        // Forward later changes of the data collection flag to the measurement instance
                        subscriber.a(com.google.firebase.a_2.class, Runnable::run, event -> {
                            boolean enabled = ((com.google.firebase.a_2) event.b()).a;
                            synchronized (b_2.class) {
                                ((b_2) b).c.a(enabled);
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.e());
                    }
                    b = new b_2(aw.a(context, m.a(bundle)).i());
                }
            }
        }
        return b;
    }
}
