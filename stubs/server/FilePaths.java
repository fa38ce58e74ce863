// Stand-in for the platform's backend: file uploads (user/photoOss, the path AliOssUtils and the
// photo pickers post to) and the STS key the order screen hands to AliOssUtils. Uploaded files are
// kept in memory and served back from "uploads/<name>". Service.kt names are given beside each path.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.UUID;

final class FilePaths {
    private FilePaths() {
    }

    static void register(Backend b) {
        State s = b.state;

        // uploadPhotoOss / fetchPhotoOss / fetchPhotoOssUpload: multipart, part "file".
        b.on("POST", "user/photoOss", true, r -> {
            Part file = filePart(r);
            if (file == null) return Backend.fail("请选择文件");
            String name = s.addUpload(file.name, file.bytes);
            JsonObject d = new JsonObject();
            d.addProperty("img", "uploads/" + name);
            d.addProperty("url", "{base}uploads/" + name);
            return Backend.ok(d);
        });

        b.on("GET", "uploads/{name}", false, r -> {
            byte[] bytes = s.upload(r.path("name"));
            return bytes == null ? new Backend.Status(404, Backend.fail("no such file")) : bytes;
        });

        // getStsKey: a short-lived key for the logged-in driver (the bucket itself is not reachable here).
        b.on("GET", "manage/getStS", true, r -> {
            JsonObject d = new JsonObject();
            d.addProperty("accessKeyId", "STS." + r.uid());
            d.addProperty("accessKeySecret", UUID.randomUUID().toString());
            d.addProperty("stsToken", UUID.randomUUID().toString());
            d.addProperty("expiration", Instant.now().plusSeconds(3600).toString());
            d.addProperty("bucket", "driver-orders");
            d.addProperty("region", "oss-cn-hangzhou");
            return Backend.ok(d);
        });
    }

    static final class Part {
        final String name;
        final byte[] bytes;

        Part(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** The part named "file" of a multipart/form-data body, or null. */
    static Part filePart(Req r) {
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        int at = indexOf(raw, boundary, 0);
        while (at >= 0) {
            int headStart = at + boundary.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(raw, boundary, headStart);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                int fn = head.indexOf("filename=\"");
                String name = fn < 0 ? "file" : head.substring(fn + 10, head.indexOf('"', fn + 10));
                return new Part(name, Arrays.copyOfRange(raw, headEnd + 4, next - 2));
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
