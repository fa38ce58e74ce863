/*
 * Holds one lazily created OkHttpClient behind a double-checked singleton and runs two kinds of
 * asynchronous POST. A token request's answer goes through AccessToken.parse, and a JSON request's
 * answer goes through the caller's Parser. Both are enqueued on OkHttp's threads, and their
 * results and errors are posted through a Handler on the main looper, so listeners never run on
 * the network thread.
 */
package cn.seldenor.lbaidu.faceutils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import cn.seldenor.lbaidu.faceutils.exception.FaceException;
import cn.seldenor.lbaidu.parser.Parser;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP calls to the face cloud; answers come back on the main thread.
 */
public class HttpUtil {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile HttpUtil instance;
    private OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Called at the start of each request, so callers need not call it first; it creates the
     * client only while none exists.
     */
    public void init() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    /**
     * POSTs the token request (url followed by its query) and hands the token to the listener.
     */
    public void requestAccessToken(final OnResultListener<AccessToken> listener, String url, String params) {
        init();
        // The query travels in the URL, and the body is an empty form.
        Request request = new Request.Builder()
                .url(url + params)
                .post(RequestBody.create("", MediaType.get("application/x-www-form-urlencoded")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is reported with code -1 and the IOException as its cause.
                error(listener, new FaceException(-1, "token request failed", e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that does not parse to a token, such as an error JSON, is reported with
                // the HTTP status code and the raw body as the message.
                String body = response.body() == null ? "" : response.body().string();
                final AccessToken token = AccessToken.parse(body);
                if (token == null) {
                    error(listener, new FaceException(response.code(), body));
                } else {
                    handler.post(() -> listener.onResult(token));
                }
            }
        });
    }

    /**
     * POSTs the params as JSON to url and hands the parsed answer to the listener.
     */
    public <T> void post(String url, String key, DynamicParams params, final Parser<T> parser,
                         final OnResultListener<T> listener) {
        init();
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(params.toJson(), MediaType.get("application/json")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(listener, new FaceException(-1, "request failed", e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                try {
                    // Success is decided by the parser from the body alone, and the HTTP status is
                    // not checked, so an error answer with status 400 still reaches the parser.
                    final T result = parser.parse(body);
                    handler.post(() -> listener.onResult(result));
                } catch (FaceException e) {
                    error(listener, e);
                }
            }
        });
    }

    /**
     * Shared error path that moves onError onto the main thread.
     */
    private void error(final OnResultListener<?> listener, final FaceException e) {
        handler.post(() -> listener.onError(e));
    }
}
