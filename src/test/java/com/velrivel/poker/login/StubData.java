package com.velrivel.poker.login;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.Consumer;
import java.util.stream.Stream;

/** A copy of the stand-ins' data (stubs/data) for a test that needs a setting of its own. */
final class StubData {
    private StubData() { }

    static Path copy(Path from, Path to) throws IOException {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    /** Sets values of the app configuration the PosAPI stand-in serves (posapi/dynacon.json of the copy). */
    static void config(Path data, Consumer<JsonObject> edit) throws IOException {
        Path file = data.resolve("posapi/dynacon.json");
        JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(o.getAsJsonObject("features").getAsJsonObject("NativePoker.pkr"));
        Files.write(file, o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
