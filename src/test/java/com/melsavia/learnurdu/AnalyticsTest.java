package com.melsavia.learnurdu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.b.aw;
import com.google.android.gms.measurement.b.m;
import com.google.firebase.a.b;
import com.google.firebase.a.d_2;
import com.google.firebase.a_2;
import com.google.firebase.analytics.connector.b_2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Job 23: screens' tracking and the analytics connector. */
public class AnalyticsTest extends AppTestCase {

    @After
    public void clearConnector() throws Exception {
        for (Object[] holder : new Object[][] {{b_2.class, "b"}, {aw.class, "instance"}}) {
            Field field = ((Class<?>) holder[0]).getDeclaredField((String) holder[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void screenTrackingReachesTheAnalyticsLog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("FA").stream()
                .anyMatch(log -> log.msg.equals("Logging event: view_item, Bundle[{item_name=index screen}]")));
    }

    @Test
    public void connectorIsSharedAndForwardsDataCollectionChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.google.firebase.b_2 defaultApp = new com.google.firebase.b_2(true, false);
        b[] registered = new b[1];
        d_2 subscriber = (type, executor, handler) -> {
            if (type == a_2.class) registered[0] = event -> executor.execute(() -> handler.a(event));
        };

        assertSame(b_2.a(defaultApp, context, subscriber), b_2.a(defaultApp, context, subscriber));
        AppMeasurement measurement = aw.a(context, m.a(new Bundle())).i();
        assertFalse(measurement.isEnabled());
        registered[0].a(() -> new a_2(true));
        assertTrue(measurement.isEnabled());
        registered[0].a(() -> new a_2(false));
        assertFalse(measurement.isEnabled());

        clearConnector(); // another app than the default: no handler, measurement on
        registered[0] = null;
        b_2.a(new com.google.firebase.b_2(false, false), context, subscriber);
        assertTrue(registered[0] == null && aw.a(context, m.a(new Bundle())).i().isEnabled());
    }
}
