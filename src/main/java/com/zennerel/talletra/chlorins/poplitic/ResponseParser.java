/*
 * Sends one POST call described by a bean and hands the decoded result to an HttpCallback on the
 * main thread. newCall turns the bean into an OkHttp call: host, body encoder and client come from
 * the bean when it provides them and from the shared server settings otherwise, and each
 * non-static, non-synthetic, unmarked, non-null field becomes a parameter. parse reads the whole
 * body and either returns it raw, when the callback's type argument is String, or unwraps the data
 * of the ApiResponse envelope. Once the call is enqueued, each outcome goes through finish, which
 * posts fail or success and then end.
 */
package com.zennerel.talletra.chlorins.poplitic;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennerel.talletra.alacrify.oughts.trilloes.ApiResponse;
import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.bedims.address.BodyEncoder;
import com.zennerel.talletra.bedims.address.BodyTypeProvider;
import com.zennerel.talletra.bedims.address.Endpoint;
import com.zennerel.talletra.bedims.address.HostProvider;
import com.zennerel.talletra.bedims.address.OkHttpClientProvider;
import com.zennerel.talletra.bedims.address.RequestInterceptor;
import com.zennerel.talletra.bedims.address.RequestSpec;
import com.zennerel.talletra.fluted.baches.SdkConstants.NetworkConfig;
import com.zennerel.talletra.lysate.gastful.RequestCall;
import com.zennerel.talletra.lysate.gastful.RequestParams;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClientManager;
import com.zennerel.talletra.poultry.ramose.piscian.AdNetworkException;
import com.zennerel.talletra.poultry.ramose.piscian.AdParseException;
import com.zennerel.talletra.poultry.ramose.piscian.AdRequestException;
import com.zennerel.talletra.poultry.ramose.piscian.AdResponseException;
import com.zennerel.talletra.poultry.ramose.piscian.AdTimeoutException;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.softish.octant.TaskExecutor;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldMarker;
import com.zennerel.talletra.wineless.oculist.jottings.damans.FieldValue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A POST request built from a contract bean ({@link Endpoint} and the other contracts of bedims.address).
 * The bean's fields are its parameters ({@link FieldValue} renames one, {@link FieldMarker} leaves one out);
 * the answer, an {@link ApiResponse} envelope, is parsed into the callback's type, and the callback is
 * called on the main thread.
 */
public class ResponseParser<T> {

    /**
     * Shared by all instances; Gson can be used from several threads at once.
     */
    private static final Gson GSON = new Gson();

    /**
     * Must be set before request; it has to implement Endpoint, and may also implement the
     * provider and interceptor contracts.
     */
    private Object api;

    public ResponseParser<T> api(Object api) {
        this.api = api;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void request(HttpCallback<? extends T> httpCallback) {
        // The raw type lets finish pass the parsed data as a plain Object.
        HttpCallback callback = httpCallback;
        Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            // Reached when building fails, for example with a null api, a bean that is not an
            // Endpoint or a throwing interceptor; only onHttpFail is posted, with no start or end.
            TaskExecutor.getInstance().postToMainThread(
                    () -> callback.onHttpFail(new AdRequestException(String.valueOf(e.getMessage()), e)));
            return;
        }
        // Posted before the call is enqueued, with the same call object later given to onHttpEnd.
        TaskExecutor.getInstance().postToMainThread(() -> callback.onHttpStart(call));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A socket timeout becomes AdTimeoutException; any other I/O failure becomes
                // AdNetworkException.
                finish(callback, call, null, e instanceof SocketTimeoutException
                        ? new AdTimeoutException(e.getMessage(), e) : new AdNetworkException(e.getMessage(), e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response answer = response) {
                    // The body has already been read into a string inside parse, so closing the
                    // response afterwards loses nothing.
                    finish(callback, call, parse(answer, callback), null);
                } catch (Exception e) {
                    finish(callback, call, null, e);
                }
            }
        });
    }

    private Call newCall() throws IllegalAccessException {
        HttpClientManager manager = HttpClientManager.getInstance();
        RequestSpec server = manager.getServer();
        // Each of these three settings falls back to the server's value unless the bean supplies
        // its own.
        String host = api instanceof HostProvider ? ((HostProvider) api).getHost() : server.getHost();
        BodyEncoder bodyType = api instanceof BodyTypeProvider ? ((BodyTypeProvider) api).getBodyType() : server.getBodyType();
        OkHttpClient client = api instanceof OkHttpClientProvider
                ? ((OkHttpClientProvider) api).getOkHttpClient() : server.getOkHttpClient();
        RequestParams params = new RequestParams();
        // Walks from the bean's class up through its superclasses, so a subclass's fields are
        // added before the ones it inherits.
        for (Class<?> type = api.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Synthetic fields, such as the outer-instance reference of an inner class, and
                // FieldMarker fields are never sent.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.isAnnotationPresent(FieldMarker.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                // A null field is left out entirely rather than sent as an empty value.
                if (value != null) {
                    FieldValue name = field.getAnnotation(FieldValue.class);
                    // Example: a field named ads annotated FieldValue("x") is added under x;
                    // without the annotation it is added under ads.
                    bodyType.addParams(params, name != null ? name.value() : field.getName(), value);
                }
            }
        }
        RequestInterceptor interceptor = api instanceof RequestInterceptor ? (RequestInterceptor) api : null;
        RequestCall headers = new RequestCall();
        if (interceptor != null) {
            // Runs after the field walk and before the body is built, so the interceptor can
            // change the parameters and add headers.
            interceptor.interceptArguments(this, params, headers);
        }
        // The path is appended to the host as plain text with no separator added, so one of them
        // must carry the slash.
        Request.Builder builder = new Request.Builder().url(host + ((Endpoint) api).getApi())
                .post(bodyType.createRequestBody(this, params));
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        Request request = builder.build();
        if (interceptor != null) {
            // The interceptor may return a different request, and that one is sent and logged.
            request = interceptor.interceptRequest(this, request);
        }
        if (manager.isLogEnabled()) {
            // Logs the parameters as collected, not the encoded body.
            LogFacade.d(NetworkConfig.HTTP_LOG_TAG, request.url() + " " + GSON.toJson(params.getParams()));
        }
        return client.newCall(request);
    }

    private Object parse(Response response, HttpCallback<?> callback) throws Exception {
        if (api instanceof RequestInterceptor) {
            // An interceptor may swap the response before the status check.
            response = ((RequestInterceptor) api).interceptResponse(this, response);
        }
        if (!response.isSuccessful()) {
            throw new AdResponseException(response.code() + " " + response.message(), response);
        }
        // Reads the whole body into memory; the body can be read only once.
        String body = response.body().string();
        if (HttpClientManager.getInstance().isLogEnabled()) {
            LogFacade.d(NetworkConfig.HTTP_LOG_TAG, body);
        }
        Type type = dataType(callback.getClass());
        // A callback typed with String gets the raw body, skipping the envelope and its success
        // flag.
        if (type == String.class) {
            return body;
        }
        ApiResponse<?> result;
        try {
            // Example: for HttpCallback<AdsData> the body is parsed as ApiResponse<AdsData>, and
            // its data is what the callback receives.
            result = GSON.fromJson(body, TypeToken.getParameterized(ApiResponse.class, type).getType());
        } catch (RuntimeException e) {
            throw new AdParseException(e.getMessage(), e);
        }
        // A body that parses to null reports the raw body as the message; an envelope that says
        // the request failed reports its own message.
        if (result == null || !result.isRequestSuccess()) {
            throw new AdRequestException(result == null ? body : result.getMessage());
        }
        return result.getData();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void finish(HttpCallback callback, Call call, Object data, Exception error) {
        // Fail or success is followed by end in the same main-thread task.
        TaskExecutor.getInstance().postToMainThread(() -> {
            if (error != null) {
                callback.onHttpFail(error);
            } else {
                callback.onHttpSuccess(data, false);
            }
            callback.onHttpEnd(call);
        });
    }

    /** The type argument the callback gives {@link HttpCallback}, or Object when it gives none. */
    private static Type dataType(Class<?> type) {
        // Checks only the interfaces each class declares directly, going up the superclass chain;
        // a lambda, or a callback that reaches HttpCallback through another interface, ends at
        // Object.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Type face : c.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == HttpCallback.class) {
                    Type arg = ((ParameterizedType) face).getActualTypeArguments()[0];
                    // A type variable or wildcard cannot build the Gson type, so it also falls
                    // back to Object.
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
        }
        // With Object, Gson turns the envelope's data into maps, lists and wrapper values.
        return Object.class;
    }
}
