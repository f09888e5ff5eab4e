// Stand-in for: the CDN the app's dynamic backgrounds and table felts come from (DynamicBackgroundsManager,
// DynamicTableFeltManager: the config's dyna_backgrounds_url and dynamic_table_felt_url). Serves /dyna/<name>.json
// (the managers' JSON configs in stubs/data/posapi/dyna, ${name} placeholders filled as in the dynacon config, so the
// image URLs point at this stand-in) and /dyna/<name>.png (the images there).
package stubs.posapi;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class PosApiDynaImages {
    private PosApiDynaImages() { }

    static void serve(HttpExchange ex, Path dataDir, Map<String, String> vars) throws IOException {
        String name = ex.getRequestURI().getRawPath().substring("/dyna/".length());
        Path file = dataDir.resolve("dyna").resolve(name);
        byte[] body;
        String type;
        if (!name.matches("[a-z0-9-]+\\.(json|png)") || !Files.isRegularFile(file)) {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (name.endsWith(".json")) {
            JsonElement config = PosApiData.substitute(PosApiData.readJson(file), vars);
            body = config.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else {
            body = Files.readAllBytes(file);
            type = "image/png";
        }
        System.out.println("posapi: GET /dyna/" + name + " -> " + (type.startsWith("text/plain") ? 404 : 200));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(type.startsWith("text/plain") ? 404 : 200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
