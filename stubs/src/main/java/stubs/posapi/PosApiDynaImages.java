// Stand-in for: the CDN the app's dynamic backgrounds and table felts come from (DynamicBackgroundsManager,
// DynamicTableFeltManager: the config's dyna_backgrounds_url and dynamic_table_felt_url). Serves /dyna/<name>.json
// (the managers' JSON configs in stubs/data/posapi/dyna, ${name} placeholders filled as in the dynacon config, so the
// image URLs point at this stand-in) and /dyna/<name>.png (the images there).
package stubs.posapi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class PosApiDynaImages {
    private PosApiDynaImages() { }

    static PosApiStandIn.Reply serve(String name, Path dataDir, Map<String, String> vars) throws IOException {
        Path file = dataDir.resolve("dyna").resolve(name);
        if (!name.matches("[a-z0-9-]+\\.(json|png)") || !Files.isRegularFile(file)) return new PosApiStandIn.Reply(404, "text/plain; charset=utf-8", "not found");
        if (name.endsWith(".json")) return PosApiStandIn.Reply.json(200, PosApiData.substitute(PosApiData.readJson(file), vars));
        return new PosApiStandIn.Reply(200, "image/png", Files.readAllBytes(file));
    }
}
