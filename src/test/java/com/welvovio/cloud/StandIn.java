package com.welvovio.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: starts the stand-in backend (stubs/server.py) once per JVM when nothing listens on
 * port 443 yet, stops what it started at exit, and idles the main looper until a condition holds.
 */
final class StandIn {
    private static Process server;

    private StandIn() {
    }

    /**
     * Starts the stand-in unless it is running, puts its data back as it was at its start and
     * returns the app's "sharedData" preferences.
     */
    static synchronized SharedPreferences start() throws Exception {
        if (!listening()) {
            launch();
        }
        call("POST", "/__stand_in/reset");
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedData", Context.MODE_PRIVATE);
    }

    private static void launch() throws Exception {
        ProcessBuilder builder = new ProcessBuilder("python3", "stubs/server.py",
                System.getProperty("stubs.dir", "target/stubs"));
        builder.redirectError(ProcessBuilder.Redirect.INHERIT);
        server = builder.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader out = new BufferedReader(
                new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.contains("ready")) {
            // skip start-up output
        }
        if (line == null) {
            throw new IllegalStateException("stand-in backend did not start");
        }
        Thread drain = new Thread(() -> out.lines().forEach(l -> { }));
        drain.setDaemon(true);
        drain.start();
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The requests the stand-in has seen since the last reset whose path starts with path. */
    static List<JSONObject> requestsTo(String path) throws Exception {
        JSONArray all = new JSONArray(call("GET", "/__stand_in/requests"));
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("path").startsWith(path)) {
                found.add(all.getJSONObject(i));
            }
        }
        return found;
    }

    static String call(String method, String path) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://cloud.example" + path).openConnection();
        connection.setRequestMethod(method);
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** Logs in through the app's own login screen and waits for the saved session. */
    static void logIn(String user) throws Exception {
        Auth auth = Robolectric.buildActivity(Auth.class).setup().get();
        ((EditText) auth.findViewById(R.id.username)).setText(user);
        ((EditText) auth.findViewById(R.id.password)).setText("secret123");
        auth.findViewById(R.id.loginBtn).performClick();
        SharedPreferences prefs = auth.getSharedPreferences("sharedData", Context.MODE_PRIVATE);
        await(() -> prefs.contains("access_token"));
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
