/*
 * Checks the interstitial and rewarded-video event managers against the stub server from the
 * shared test base. Logged events collect in an in-memory buffer, are backed up into a database
 * table read under "IS" for the interstitial manager, and are posted as batches that clear both
 * buffer and table when the send succeeds. Each test starts from fresh singletons and calls start
 * and setEventsUrl before logging. It then uses await until the manager's in-flight flag drops
 * before reading state.
 */
package com.supersonic.mediationsdk.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lin.burul.AppTest;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.Event;
import unnamed.EventsDatabase;

public class EventsManagersTest extends AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private InterstitialEventsManager manager;

    /**
     * Both managers are singletons held in a static mInstance field. Nulling it by reflection
     * makes getInstance build a new manager, so buffers, counters and thresholds don't carry over
     * from one test to the next.
     */
    @Before
    public void freshManagers() throws Exception {
        for (Class<?> type : new Class<?>[]{InterstitialEventsManager.class, RewardedVideoEventsManager.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        manager = InterstitialEventsManager.getInstance();
    }

    private static Event event(int id, String json) throws Exception {
        return new Event(id, new JSONObject(json));
    }

    /**
     * Counts the rows still backed up for the interstitial manager, read back through the
     * manager's own storage.
     */
    private int stored() {
        return manager.mDbStorage.loadEvents("IS").size();
    }

    @Test
    public void startSendsStoredRowsAndABatchEmptiesTheTable() throws Exception {
        // Seeds one row in the database file before the manager starts. The first await therefore
        // shows that start itself sends rows that were already stored.
        try (EventsDatabase database = new EventsDatabase(context, "supersonic_sdk.db")) {
            database.saveEvents(Collections.singletonList(event(1, "{}")), "IS");
        }
        manager.setEventsUrl(server.url() + "events", context);
        manager.start(context);
        await(() -> server.eventsReceived.get() == 1 && !manager.mEventsSendInProgress);
        assertEquals(0, stored());

        // A single logged event is backed up right away. The second one triggers a batch, so the
        // server total goes from 1 to 3, and the table, buffer and counter all return to zero.
        manager.log(event(3, "{}"));
        assertEquals(1, stored());
        manager.log(event(14, "{}"));
        await(() -> server.eventsReceived.get() == 3 && !manager.mEventsSendInProgress);
        assertEquals(0, stored());
        assertTrue(manager.mLocalEvents.isEmpty());
        assertEquals(0, manager.mTotalEvents);
    }

    @Test
    public void aFailedSendKeepsTheRowsAndTheBuffer() throws Exception {
        // The URL is set after start and points at a path the stub server doesn't serve, so the
        // batch fails. The expected single row and single buffered event show that a failed send
        // leaves the pending data in place.
        manager.start(context);
        manager.setEventsUrl(server.url() + "missing", context);
        manager.log(event(3, "{}"));
        manager.log(event(14, "{}"));
        await(() -> !manager.mEventsSendInProgress);
        assertEquals(1, stored());
        assertEquals(1, manager.mLocalEvents.size());
    }

    @Test
    public void backsUpAtTheThresholdAndSendsAtTheMaximum() throws Exception {
        manager.start(context);
        manager.setEventsUrl(server.url() + "events", context);
        // The second call, with 0, must not replace the threshold of 3. The asserts below show
        // that two events stay only in memory, and the third moves all three into the table and
        // empties the buffer.
        manager.setBackupThreshold(3);
        manager.setBackupThreshold(0);
        manager.setMaxNumberOfEvents(4);
        manager.log(event(1, "{}"));
        manager.log(event(2, "{}"));
        assertEquals(0, stored());
        manager.log(event(3, "{}"));
        assertEquals(3, stored());
        assertTrue(manager.mLocalEvents.isEmpty());
        // With the maximum at 4, the fourth event sends the three backed-up rows plus itself,
        // which is why the server count reaches exactly 4 and the table ends empty.
        manager.log(event(4, "{}"));
        await(() -> server.eventsReceived.get() == 4 && !manager.mEventsSendInProgress);
        assertEquals(0, stored());

        // Once events are disabled, log drops the event instead of buffering it.
        manager.setIsEventsEnabled(false);
        manager.log(event(14, "{}"));
        assertTrue(manager.mLocalEvents.isEmpty());
    }

    @Test
    public void eventsLoggedWhileABatchIsInFlightWaitForTheNext() throws Exception {
        // The two managers are separate singletons sharing one server. The server sees 2 events in
        // all while each manager still has 1 buffered and counted: an event logged during a send
        // waits for the next batch.
        RewardedVideoEventsManager video = RewardedVideoEventsManager.getInstance();
        manager.start(context);
        video.start(context);
        manager.setEventsUrl(server.url() + "events", context);
        video.setEventsUrl(server.url() + "events", context);
        manager.log(event(14, "{}"));
        manager.log(event(14, "{}"));
        video.log(event(14, "{}"));
        video.log(event(14, "{}"));
        await(() -> server.eventsReceived.get() == 2 && !manager.mEventsSendInProgress && !video.mEventsSendInProgress);
        assertEquals(1, manager.mLocalEvents.size());
        assertEquals(1, manager.mTotalEvents);
        assertEquals(1, video.mLocalEvents.size());
        assertEquals(1, video.mTotalEvents);
    }

    @Test
    public void stampsPlacementAndSessionDepth() throws Exception {
        // Worked case: the placed event is stamped with depth 1. The mediation event copies the
        // last placement "home" and the same depth 1, and the next plain event moves the depth to
        // 2.
        Event placed = event(23, "{\"placement\": \"home\"}");
        Event mediation = event(26, "{\"provider\": \"Mediation\"}");
        Event after = event(5, "{}");
        manager.log(placed);
        manager.log(mediation);
        manager.log(after);
        assertEquals(1, placed.additionalData.getInt("sessionDepth"));
        assertEquals("home", mediation.additionalData.getString("placement"));
        assertEquals(1, mediation.additionalData.getInt("sessionDepth"));
        assertEquals(2, after.additionalData.getInt("sessionDepth"));

        // The video manager tracks its own placement and depth, and its later plain event also
        // carries "shop", with depth 2.
        RewardedVideoEventsManager video = RewardedVideoEventsManager.getInstance();
        Event videoPlaced = event(10, "{\"placement\": \"shop\"}");
        Event videoMediation = event(6, "{\"provider\": \"Mediation\"}");
        Event videoAfter = event(23, "{}");
        video.log(videoPlaced);
        video.log(videoMediation);
        video.log(videoAfter);
        assertEquals("shop", videoAfter.additionalData.getString("placement"));
        assertEquals(2, videoAfter.additionalData.getInt("sessionDepth"));
    }
}
