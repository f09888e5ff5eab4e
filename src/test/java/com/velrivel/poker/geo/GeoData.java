package com.velrivel.poker.geo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** A copy of stubs/data for one test, with some app config flags (dynacon "NativePoker.pkr") set. */
public final class GeoData {
    private GeoData() {}

    public static Path withConfig(String testName, Object... keyValues) throws Exception {
        return com.velrivel.poker.AppHost.Stubs.dataWithConfig(Paths.get("stubs/data"), testName, keyValues);
    }

    /** Sets one field of a user in the copy's pokerserver.json (e.g. a session limit). */
    public static Path withUser(Path data, String loginId, String key, Object value) throws Exception {
        Path file = data.resolve("pokerserver.json");
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement u : root.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("loginId").getAsString().equals(loginId)) u.getAsJsonObject().add(key, new Gson().toJsonTree(value));
        }
        Files.write(file, new GsonBuilder().setPrettyPrinting().create().toJson(root).getBytes(StandardCharsets.UTF_8));
        return data;
    }

    /** Sets one top-level key of the copy's pokerserver.json (e.g. the ClientConfig the server sends). */
    public static Path withPokerServer(Path data, String key, Object value) throws Exception {
        Path file = data.resolve("pokerserver.json");
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        root.add(key, new Gson().toJsonTree(value));
        Files.write(file, new GsonBuilder().setPrettyPrinting().create().toJson(root).getBytes(StandardCharsets.UTF_8));
        return data;
    }

    /** The texts of the shown dialog on top, joined by new lines ("" when none). */
    public static String dialogTexts() {
        android.app.Dialog d = com.velrivel.poker.AppHost.topDialog();
        StringBuilder sb = new StringBuilder();
        if (d != null && d.getWindow() != null) collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(android.view.View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView && v.isShown()) sb.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
