/*
 * Posts either a JSON string or raw bytes with OkHttp. The response body is parsed with Gson into
 * the type argument of the caller's ResultCallback subclass. The parsed object, or the failure, is
 * then handed to that callback on the Android main thread. Every request carries a caller-chosen
 * tag; cancelTag with the same tag cancels the pending calls, and deliver drops any result whose
 * call is cancelled by the time the posted runnable runs.
 */
package com.evdazo.f3.android.corea.manager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 异步POST请求，结果经Gson解析后在主线程回调
 */
public class HttpManager {

    /**
     * JSON bodies are sent as UTF-8 text, and byte arrays as an opaque stream.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * One shared client, so cancel(tag) reaches every call made through this class.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Gson sGson = new Gson();
    /**
     * Created lazily inside the synchronized deliver, so the main looper is only touched once the
     * first result arrives.
     */
    private static Handler sHandler;

    public static void postAsync(String url, String json, ResultCallback callback, Object tag) {
        post(url, RequestBody.create(JSON, json), callback, tag);
    }

    public static void postAsync(String url, byte[] data, ResultCallback callback, Object tag) {
        post(url, RequestBody.create(STREAM, data), callback, tag);
    }

    /**
     * Cancels both queued and running calls with this tag. Results already posted to the main
     * thread are still suppressed, because deliver checks isCanceled when it runs.
     */
    public static void cancelTag(Object tag) {
        sClient.cancel(tag);
    }

    private static void post(String url, RequestBody body, final ResultCallback callback, Object tag) {
        final Request request = new Request.Builder().url(url).post(body).tag(tag).build();
        // Kept final so the callbacks below can ask this call later whether it was cancelled.
        final Call call = sClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                deliverError(call, request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // A non-2xx status such as 500 becomes an IOException, so it reaches onError
                    // the same way a network failure does.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    String body = response.body().string();
                    // Parsing runs on OkHttp's worker thread, and only the finished object crosses
                    // to the main thread. mType comes from the callback subclass; for example,
                    // McNetControllerTest's Recorder yields Response4Java<String>.
                    final Object result = sGson.fromJson(body, callback.mType);
                    deliver(call, new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (IOException | JsonParseException e) {
                    // Malformed JSON, for example the body "not json", raises a JsonParseException
                    // and also goes to onError.
                    deliverError(call, request, e, callback);
                }
            }
        });
    }

    private static void deliverError(Call call, final Request request, final Exception e, final ResultCallback callback) {
        deliver(call, new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    /**
     * 在主线程回调；已取消的请求不再回调
     */
    private static synchronized void deliver(final Call call, final Runnable runnable) {
        // Synchronized because OkHttp can call back from several worker threads at once, and the
        // handler must be created only once.
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked at delivery time on the main thread, so cancelling after the answer was
                // parsed still silences the callback.
                if (!call.isCanceled()) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Subclass it with a concrete type argument, usually anonymously, so that the constructor can
     * read that argument.
     */
    public static abstract class ResultCallback<T> {

        final Type mType;

        public ResultCallback() {
            // getGenericSuperclass looks only at the direct superclass of the concrete subclass.
            // For ResultCallback<X>, X becomes the Gson target. A raw subclass falls back to
            // Object, which Gson parses into maps, lists, strings, doubles and booleans.
            Type superclass = getClass().getGenericSuperclass();
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
