// Stand-in for the Google Directions web service (GET <base>/directions/json): a small HTTP server
// on 127.0.0.1 that answers with a walking route from the asked origin to the asked destination
// (two steps, origin -> midpoint -> destination, encoded with PolyUtil), or, like the real service,
// HTTP 200 with status INVALID_REQUEST when origin or destination is missing or malformed.
package com.zalderio.vikelaialibraryguide.stubs;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class DirectionsServer {
    private HttpServer server;

    /** Starts on a free port; returns the port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/directions/json", this::answer);
        server.start();
        return getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The Retrofit base URL, e.g. http://127.0.0.1:40123/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * Ignores key, mode and all other parameters; the real service denies requests without a key.
     */
    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        // Only "lat,lng" parses; a place name, which the real service would geocode, gives
        // INVALID_REQUEST here.
        LatLng origin = point(query.get("origin"));
        LatLng destination = point(query.get("destination"));
        String body;
        if (origin == null || destination == null) {
            body = "{\"error_message\":\"Invalid request. Missing or malformed origin or destination.\","
                    + "\"routes\":[],\"status\":\"INVALID_REQUEST\"}";
        } else {
            LatLng middle = new LatLng((origin.latitude + destination.latitude) / 2,
                    (origin.longitude + destination.longitude) / 2);
            body = "{\"geocoded_waypoints\":[],\"routes\":[{\"legs\":[{\"steps\":["
                    + step(origin, middle) + "," + step(middle, destination) + "]}]}],\"status\":\"OK\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String step(LatLng from, LatLng to) {
        // Encoded polylines may hold a backslash, which JSON must escape.
        String points = PolyUtil.encode(Arrays.asList(from, to)).replace("\\", "\\\\");
        return "{\"polyline\":{\"points\":\"" + points + "\"}}";
    }

    /** "lat,lng", or null when missing or malformed. */
    private static LatLng point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
