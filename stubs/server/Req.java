// Stand-in for the platform's backend: one request as a path handler sees it (query and form
// parameters merged, path variables, headers, body, and the driver the Bearer token belongs to).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    public final String path;
    /** Query string and form body parameters. */
    public final Map<String, String> params;
    /** Values of the {name} segments of the matched path. */
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final String body;
    /** The body as sent (for multipart uploads). */
    public final byte[] raw;
    final Headers headers;
    /** The driver whose token came with the request (set on protected paths). */
    public JsonObject user;

    Req(String method, String path, Map<String, String> params, String body, byte[] raw, Headers headers) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = body;
        this.raw = raw;
        this.headers = headers;
    }

    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    public String bearer() {
        String auth = header("Authorization");
        if (auth == null) return null;
        String[] parts = auth.trim().split("\\s+", 2);
        return parts.length == 2 && parts[0].equalsIgnoreCase("bearer") ? parts[1] : null;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    public int intParam(String name, int fallback) {
        String v = params.get(name);
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The request body parsed as JSON (for @Body paths). */
    public JsonElement json() {
        return Backend.parse(body);
    }

    /** The uid of the driver the token belongs to. */
    public long uid() {
        return user.get("userId").getAsLong();
    }
}
