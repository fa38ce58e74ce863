// Stand-in for the platform's backend: the download of the app build that the version check
// (user/getVersion, in LoginPaths) names in its downloadUrl. The package is a zip (as an APK is)
// holding the version record it was made for, so a run can tell which build it got. Registered
// before LoginPaths, whose files/{name} serves the images under the same folder.
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class UpdatePaths {
    private UpdatePaths() {
    }

    static void register(Backend b) {
        State s = b.state;
        JsonObject version = s.section("appVersion");
        if (version == null || !version.has("downloadUrl")) return;
        String path = version.get("downloadUrl").getAsString().replace("{base}", "");

        b.on("GET", path, false, r -> build(s.section("appVersion")));
    }

    /** The package of the version record. */
    static byte[] build(JsonObject version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(Backend.GSON.toJson(version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
