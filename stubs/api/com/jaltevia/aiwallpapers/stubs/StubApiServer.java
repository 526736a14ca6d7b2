// Stand-in for the wallpaper REST API that SquareBrothersApiSource calls (its server can't be had):
// answers its actions on 127.0.0.1 from a data file (stubs/data/wallpapers.json) and serves the
// images the wallpapers name as solid-colour PNG placeholders.
package com.jaltevia.aiwallpapers.stubs;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

public final class StubApiServer {
    // Integral numbers stay Longs, so counts and sizes are written without a fraction.
    private static final Gson JSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private HttpServer http;
    private List<Map<String, Object>> wallpapers, categories;

    /** Port 0 takes any free port. */
    @SuppressWarnings("unchecked")
    public static StubApiServer start(int port, Path dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Map<String, List<Map<String, Object>>> data = (Map<String, List<Map<String, Object>>>) JSON.fromJson(Files.readString(dataFile), Map.class);
        StubApiServer s = new StubApiServer();
        s.wallpapers = data.get("wallpapers");
        s.categories = data.get("categories");
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/api/index.php", s::api);
        s.http.createContext("/images/", s::image);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/index.php"; }

    public void stop() { http.stop(0); }

    /** Arguments: [port, default 8787] [data file, default stubs/data/wallpapers.json]. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8787,
                Path.of(args.length > 1 ? args[1] : "stubs/data/wallpapers.json")).baseUrl());
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        String id = q.getOrDefault("id", ""), term = q.getOrDefault("q", "").toLowerCase();
        Object body = switch (q.getOrDefault("action", "")) {
            case "trending" -> list(w -> true, "downloads");
            case "featured" -> list(w -> Boolean.TRUE.equals(w.get("featured")), null);
            case "new" -> list(w -> true, "createdAt");
            case "categories" -> categories.stream().sorted(Comparator.comparingLong(c -> num(c, "sortOrder"))).toList();
            case "category" -> list(w -> id.equals(w.get("categoryId")), null);
            case "search" -> list(w -> Stream.concat(Stream.of(w.get("title")), ((List<?>) w.get("tags")).stream())
                    .anyMatch(t -> ((String) t).toLowerCase().contains(term)), null);
            case "wallpaper" -> Objects.requireNonNullElse(find(id), 404);
            default -> 400;
        };
        int status = body instanceof Integer ? (Integer) body : 200;
        if (status != 200) body = Map.of("error", status == 404 ? "no wallpaper " + id : "unknown action");
        // Characters outside ASCII go escaped, so the body reads alike in any charset.
        StringBuilder json = new StringBuilder();
        JSON.toJson(body).chars().forEach(c -> json.append(c > 0x7e ? String.format("\\u%04x", c) : String.valueOf((char) c)));
        send(ex, status, "application/json", json.toString().getBytes(StandardCharsets.US_ASCII));
    }

    // /images/<id>.png: a PNG in the wallpaper's "color" (#RRGGBB), else one derived from its id.
    private void image(HttpExchange ex) throws IOException {
        Map<String, Object> w = find(ex.getRequestURI().getPath().replaceAll("^/images/|\\.png$", ""));
        if (w == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        String c = String.valueOf(w.get("color"));
        int[] px = new int[64 * 114];
        Arrays.fill(px, c.matches("#\\p{XDigit}{6}") ? Integer.parseInt(c.substring(1), 16) : w.get("id").hashCode());
        BufferedImage img = new BufferedImage(64, 114, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, 64, 114, px, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    // The matching wallpapers, largest sortField first when one is given, with absolute image URLs.
    private List<Map<String, Object>> list(Predicate<Map<String, Object>> match, String sortField) {
        Stream<Map<String, Object>> s = wallpapers.stream().filter(match);
        if (sortField != null) s = s.sorted(Comparator.comparingLong(w -> -num(w, sortField)));
        return s.map(this::absolute).toList();
    }

    private Map<String, Object> find(String id) {
        return wallpapers.stream().filter(w -> id.equals(w.get("id"))).findFirst().map(this::absolute).orElse(null);
    }

    // The data file stores image URLs as paths on this server, like "/images/<id>.png".
    private Map<String, Object> absolute(Map<String, Object> w) {
        Map<String, Object> out = new LinkedHashMap<>(w);
        out.replaceAll((k, v) -> k.endsWith("Url") && v instanceof String u && u.startsWith("/") ? "http://127.0.0.1:" + port() + u : v);
        return out;
    }

    private static long num(Map<String, Object> m, String field) { return ((Number) m.get(field)).longValue(); }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
