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
import java.util.stream.Stream;

/** A copy of stubs/data for one test, with some app config flags (dynacon "NativePoker.pkr") set. */
final class GeoData {
    private GeoData() {}

    static Path withConfig(String testName, Object... keyValues) throws Exception {
        Path from = Paths.get("stubs/data"), to = Paths.get("target", testName, "data");
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path dyn = to.resolve("posapi/dynacon.json");
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(dyn), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject features = root.getAsJsonObject("features").getAsJsonObject("NativePoker.pkr");
        Gson gson = new Gson();
        for (int i = 0; i < keyValues.length; i += 2) {
            JsonElement v = gson.toJsonTree(keyValues[i + 1]);
            features.add((String) keyValues[i], v);
        }
        Files.write(dyn, new GsonBuilder().setPrettyPrinting().create().toJson(root).getBytes(StandardCharsets.UTF_8));
        return to;
    }
}
