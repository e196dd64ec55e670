/*
 * Checks the Firebase wiring under Robolectric: starting MainActivity has to log the index
 * screen's view_item event, and the connector has to stay a single instance that passes data
 * collection changes on to measurement. clearConnector nulls the two static fields named instance
 * by reflection after each test. The second test also calls it midway, so it can build a connector
 * for a non-default app.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.b.aw;
import com.google.android.gms.measurement.b.m;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Subscriber;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Screens' tracking and the analytics connector. */
public class AnalyticsTest extends AppTestCase {

    @After
    public void clearConnector() throws Exception {
        for (Object[] holder : new Object[][] {{AnalyticsConnectorImpl.class, "instance"}, {aw.class, "instance"}}) {
            Field field = ((Class<?>) holder[0]).getDeclaredField((String) holder[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void screenTrackingReachesTheAnalyticsLog() {
        // setup() takes the activity through its lifecycle to resumed, so tracking done on that
        // path has logged by the time the log is searched.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("FA").stream()
                .anyMatch(log -> log.msg.equals("Logging event: view_item, Bundle[{item_name=index screen}]")));
    }

    @Test
    public void connectorIsSharedAndForwardsDataCollectionChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp defaultApp = new FirebaseApp(true, false);
        EventHandler[] registered = new EventHandler[1];
        // Records only the handler for DataCollectionDefaultChange, wrapped to run through the
        // executor the connector passes.
        Subscriber subscriber = (type, executor, handler) -> {
            if (type == DataCollectionDefaultChange.class) {
                registered[0] = event -> executor.execute(() -> handler.handle(event));
            }
        };

        assertSame(AnalyticsConnectorImpl.getInstance(defaultApp, context, subscriber),
                AnalyticsConnectorImpl.getInstance(defaultApp, context, subscriber));
        AppMeasurement measurement = aw.a(context, m.a(new Bundle())).i();
        // Measurement starts off, and each handled change then sets it to the event's value.
        assertFalse(measurement.isEnabled());
        registered[0].handle(() -> new DataCollectionDefaultChange(true));
        assertTrue(measurement.isEnabled());
        registered[0].handle(() -> new DataCollectionDefaultChange(false));
        assertFalse(measurement.isEnabled());

        clearConnector(); // another app than the default: no handler, measurement on
        // Cleared so the null check below shows that this call registered nothing.
        registered[0] = null;
        AnalyticsConnectorImpl.getInstance(new FirebaseApp(false, false), context, subscriber);
        assertTrue(registered[0] == null && aw.a(context, m.a(new Bundle())).i().isEnabled());
    }
}
