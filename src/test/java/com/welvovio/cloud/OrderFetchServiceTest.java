/*
 * Drives OrderFetchService through Robolectric's ServiceController against StandIn. After create
 * and one start command, the service must post a foreground notification, and it must poll the
 * orders path only when a business_id is stored. Saved orders and seen ids are read back from the
 * preferences StandIn.start returns. Time is advanced with the main looper's idleFor, while
 * StandIn.await covers work that finishes off the test thread.
 */
package com.welvovio.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class OrderFetchServiceTest {
    /**
     * The business id is appended per request, so business 5 polls "/shop_customer_app_orders/5";
     * without an id this string is used as a prefix for any business.
     */
    private static final String ORDERS = "/shop_customer_app_orders/";
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = StandIn.start();
    }

    /**
     * Both tests call this, because the notification must appear whether or not a business is
     * stored.
     */
    private static void assertNotified(OrderFetchService service) {
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Orders From Application", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("order_fetch_channel", shown.getChannelId());
    }

    @Test
    public void pollsTheBusinessOrdersEveryFiveSeconds() throws Exception {
        // Stored before the service is created, so its very first poll already has an id to use.
        prefs.edit().putString("business_id", "5").apply();
        // A notification sound the players can open, at a volume that lets Ringtone play it.
        Context app = RuntimeEnvironment.getApplication();
        // MediaInfo takes a 60 000 ms length and a 0 ms preparation delay, so preparing the sound
        // completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<MediaPlayer> sounds = new ArrayList<>();
        // Every MediaPlayer created from here on is collected, so the test can count sounds and
        // check that each one started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
        ServiceController<OrderFetchService> controller = Robolectric.buildService(OrderFetchService.class).create().startCommand(0, 1);
        assertNotified(controller.get());
        // The first poll's reply arrives off the test thread, so the checks wait until
        // saved_orders exists.
        StandIn.await(() -> prefs.contains("saved_orders"));

        // The first reply already saves all three orders, with items and stage fields kept as the
        // server's strings, even though only one id is marked seen so far.
        JSONArray saved = new JSONArray(prefs.getString("saved_orders", ""));
        assertEquals(3, saved.length());
        JSONObject first = saved.getJSONObject(0);
        assertEquals("5001", first.getString("id"));
        assertEquals("Hillside Academy", first.getString("business_name"));
        assertEquals("120", first.getString("total"));
        assertEquals("mpesa", first.getString("payment_method"));
        JSONObject item = first.getJSONArray("items").getJSONObject(1);
        assertEquals("Mandazi", item.getString("product_name"));
        assertEquals("3", item.getString("quantity"));
        assertEquals("60", item.getString("sub_total"));
        assertEquals("Large", saved.getJSONObject(1).getJSONArray("items").getJSONObject(0).getString("variant_name"));
        assertEquals("preparing", saved.getJSONObject(2).getString("processing_stage"));
        assertEquals("2024-03-05 14:45:00", saved.getJSONObject(2).getString("processing_start"));
        // Each answer records (and sounds) one order not seen before; the next polls, 5 s apart, the rest.
        assertEquals(new HashSet<>(Arrays.asList("5001")), prefs.getStringSet("seen_order_ids", null));
        // Each idleFor moves the looper clock 5 s to fire the next scheduled poll; polls copies
        // the loop variable because a lambda can only capture an effectively final local. Poll 2
        // waits for two seen ids and poll 3 for three.
        for (int poll = 2; poll <= 3; poll++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            int polls = poll;
            StandIn.await(() -> prefs.getStringSet("seen_order_ids", new HashSet<>()).size() == polls);
        }
        assertEquals(new HashSet<>(Arrays.asList("5001", "5002", "5003")), prefs.getStringSet("seen_order_ids", null));
        // Three requests means the first poll plus two timed ones; three sounds means one per
        // newly seen order.
        assertEquals(3, StandIn.requestsTo(ORDERS + "5").size());
        assertEquals(3, sounds.size());
        for (MediaPlayer sound : sounds) {
            // STARTED shows each sound was actually played, not only created.
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).getState());
        }
        // Destroying the service at the end runs its onDestroy before the next test begins.
        controller.destroy();
    }

    @Test
    public void withoutABusinessNothingIsFetched() throws Exception {
        // No business_id is stored here, since the preferences come fresh from StandIn.start.
        ServiceController<OrderFetchService> controller = Robolectric.buildService(OrderFetchService.class).create().startCommand(0, 1);
        assertNotified(controller.get());
        // Fires the 5 s timer, sleeps 300 ms so any background request could reach StandIn, then
        // idles again to run whatever was posted back; only then does an empty request list mean
        // something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // The bare prefix matches a request for any business id.
        assertTrue(StandIn.requestsTo(ORDERS).isEmpty());
        assertFalse(prefs.contains("saved_orders"));
        controller.destroy();
    }
}
