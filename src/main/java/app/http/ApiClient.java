/*
 * Builds and runs one blocking OkHttp request per call and returns the response body as text. The
 * `method` argument selects how the request is built. An empty string gives a plain request. Other
 * values are matched against strings from `StringDecoder.StringDecryptor` and give a header-only
 * request, a form POST, a DELETE or a multipart POST. Every request goes to `baseUrl` plus the
 * given path and carries one common header pair. Any exception is reported through the shared
 * static `callback`, and the caller then gets an empty string instead of a body.
 */
package app.http;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.strings.StringDecoder;

@SuppressLint("SimpleDateFormat")
public class ApiClient {

    /**
     * Prefix joined directly to every request path with no separator added, so either this value
     * or each path must supply the slash. Being public and static, a change here affects every
     * later call.
     */
    public static String baseUrl = ApiClient2.Keys.appKey;

    /**
     * Shared failure sink for all requests. The catch blocks call it without a null check, so it
     * must be assigned before any request can fail.
     */
    public static ResultCallback<String> callback;

    /**
     * Runs on the calling thread and blocks until the whole body is read or an exception occurs.
     * It returns the body text, or "" after reporting onFailure(requestId). If several method
     * strings matched, the last matching branch would decide which request is sent.
     */
    public static String executeRequest(Context context, String url, int requestId, String method, List<HeaderPair> params) {
        String resultJson = "";
        Request request = null;
        try {
            // This header pair is attached to every kind of request built below. The three
            // branches that take the extra pair add it as well.
            String headerValue = StringDecoder.StringDecryptor("ScKit-3edc590cafc00206e6862bd475be9ccc46d1915228cd4133c81ecf71a6286464", "ScKit-514809afd3ff247f");
            String headerName = StringDecoder.StringDecryptor("ScKit-fbd026f48774e66a76df3ae9bf0142c3", "ScKit-514809afd3ff247f");

            // A fresh client is built for each call, so no connections or settings carry over
            // between requests. Connect and read each time out after 30 seconds, and redirects are
            // followed.
            OkHttpClient client = new OkHttpClient();
            client = client.newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(true).build();

            // An empty method sends only the common header and ignores params entirely.
            if (method.equals("")) {
                request = new Request.Builder()
                        .url(baseUrl + url)
                        .header(headerName, headerValue)
                        .build();
            }

            // Sends each param as an extra request header and has no body. A null params list is
            // allowed here and simply adds nothing.
            if (method.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-7919a54a219127a1f096de3d830d9076", "ScKit-514809afd3ff247f"))) {
                String extraHeaderValue = StringDecoder.StringDecryptor("ScKit-f58cb6ed056717f53ab586637c60f10ab53b0f7c939db7bb6ba6f88ed272b70b", "ScKit-514809afd3ff247f");
                String extraHeaderName = StringDecoder.StringDecryptor("ScKit-2a47cdcc17a5a083d9d30cfca72680aa", "ScKit-514809afd3ff247f");
                Request.Builder builder = new Request.Builder()
                        .url(baseUrl + url)
                        .header(headerName, headerValue);
                int i = 0;
                if (params != null) {
                    while (i < params.size()) {
                        builder.addHeader(params.get(i).getName(), params.get(i).getValue());
                        i++;
                    }
                }
                // The extra pair is appended after the params. addHeader appends rather than
                // replaces, so a param with the same name ends up sending both values.
                request = builder.addHeader(extraHeaderName, extraHeaderValue).build();
            }

            // Turns the params into URL-encoded form fields and posts them. params must not be
            // null here: a null list throws inside the try and ends as onFailure with "" returned.
            if (method.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-6d168595d8966094d1a18de148ab093e", "ScKit-f28570f3a40f8e3c"))) {
                String extraHeaderValue = StringDecoder.StringDecryptor("ScKit-f58cb6ed056717f53ab586637c60f10ab53b0f7c939db7bb6ba6f88ed272b70b", "ScKit-514809afd3ff247f");
                String extraHeaderName = StringDecoder.StringDecryptor("ScKit-2a47cdcc17a5a083d9d30cfca72680aa", "ScKit-514809afd3ff247f");
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (int i = 0; i < params.size(); i++) {
                    formBuilder.add(params.get(i).getName(), params.get(i).getValue());
                }
                RequestBody formBody = formBuilder.build();
                request = new Request.Builder()
                        .url(baseUrl + url)
                        .header(headerName, headerValue)
                        .addHeader(extraHeaderName, extraHeaderValue)
                        .post(formBody)
                        .build();
            }
            // Builds exactly the same form POST as the branch above, only for a different method
            // string.
            if (method.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-a13cdc322c469d03ff75b61dcb218e9e", "ScKit-f28570f3a40f8e3c"))) {
                String extraHeaderValue = StringDecoder.StringDecryptor("ScKit-f58cb6ed056717f53ab586637c60f10ab53b0f7c939db7bb6ba6f88ed272b70b", "ScKit-514809afd3ff247f");
                String extraHeaderName = StringDecoder.StringDecryptor("ScKit-2a47cdcc17a5a083d9d30cfca72680aa", "ScKit-514809afd3ff247f");
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (int i = 0; i < params.size(); i++) {
                    formBuilder.add(params.get(i).getName(), params.get(i).getValue());
                }
                RequestBody formBody = formBuilder.build();
                request = new Request.Builder()
                        .url(baseUrl + url)
                        .header(headerName, headerValue)
                        .addHeader(extraHeaderName, extraHeaderValue)
                        .post(formBody)
                        .build();
            }
            // Like the header-only branch, params become request headers, but the request is sent
            // with DELETE and no body.
            if (method.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-a52a6dc8049b62d5abec00f065e320b0", "ScKit-f28570f3a40f8e3c"))) {
                String extraHeaderValue = StringDecoder.StringDecryptor("ScKit-f58cb6ed056717f53ab586637c60f10ab53b0f7c939db7bb6ba6f88ed272b70b", "ScKit-514809afd3ff247f");
                String extraHeaderName = StringDecoder.StringDecryptor("ScKit-2a47cdcc17a5a083d9d30cfca72680aa", "ScKit-514809afd3ff247f");

                Request.Builder builder = new Request.Builder()
                        .url(baseUrl + url)
                        .header(headerName, headerValue);
                int i = 0;
                if (params != null) {
                    while (i < params.size()) {
                        builder.addHeader(params.get(i).getName(), params.get(i).getValue());
                        i++;
                    }
                }
                request = builder.addHeader(extraHeaderName, extraHeaderValue).delete().build();
            }

            // multipart upload: files are attached by extension with one of two media types, other entries as plain form fields
            if (method.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-9f2cb5970173847577cae17744fda8af", "ScKit-8d55ef4665b92030"))) {

                // Each file entry below uses one of these two media types, chosen by the suffix of
                // its absolute path.
                MediaType firstMediaType = MediaType.parse(StringDecoder.StringDecryptor("ScKit-3f5aa627af6c668c35a2252f8362d32c", "ScKit-8d55ef4665b92030"));
                MediaType secondMediaType = MediaType.parse(StringDecoder.StringDecryptor("ScKit-aebbab0377ea128a531955f9e908b5a6", "ScKit-8d55ef4665b92030"));
                MultipartBody.Builder builder = new MultipartBody.Builder();
                for (int i = 0; i < params.size(); i++) {
                    // A file entry becomes a part named by getName(), with the file's own name as
                    // filename and the file contents as body. A file whose path ends with none of
                    // the seven suffixes adds no part at all.
                    if (params.get(i).getFile() != null) {
                        if (params.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.StringDecryptor("ScKit-caff0d0f358d9f0303eae184908eccc6", "ScKit-8d55ef4665b92030"))
                                || params.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.StringDecryptor("ScKit-8a60fdeee6592e5915f9f3ca04b5fc6b", "ScKit-8d55ef4665b92030"))
                                || params.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.StringDecryptor("ScKit-9eabf12d43211129433e15b72f50ccb4", "ScKit-8d55ef4665b92030"))) {
                            // setType runs once per added part, but each call sets the same
                            // multipart/form-data type, so repeating it changes nothing.
                            builder.setType(MultipartBody.FORM);
                            builder.addFormDataPart(params.get(i).getName(), params.get(i).getFile().getName(), RequestBody.create(firstMediaType, params.get(i).getFile()));
                        }
                        if (params.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.StringDecryptor("ScKit-e5a8c2fd68a1b5ada4fdcf1fc53d7902", "ScKit-5ae26d403ad0472f"))
                                || params.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.StringDecryptor("ScKit-93f0cb69e3cdc575f4fd831f88e04966", "ScKit-5ae26d403ad0472f"))
                                || params.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.StringDecryptor("ScKit-d3f44b664593d37f7f411386bcc08feb", "ScKit-5ae26d403ad0472f"))
                                || params.get(i).getFile().getAbsolutePath().endsWith(StringDecoder.StringDecryptor("ScKit-38cde91212934a0bdef80741ceddcb9e", "ScKit-5ae26d403ad0472f"))) {
                            builder.setType(MultipartBody.FORM);
                            builder.addFormDataPart(params.get(i).getName(), params.get(i).getFile().getName(), RequestBody.create(secondMediaType, params.get(i).getFile()));
                        }

                    } else {
                        builder.setType(MultipartBody.FORM);
                        // Entries without a file become plain text fields built from name and
                        // value.
                        builder.addFormDataPart(params.get(i).getName(), params.get(i).getValue());
                    }

                }
                // OkHttp refuses to build a multipart body with no parts. An empty or all-skipped
                // params list therefore throws here and is reported as a failure.
                MultipartBody requestBody = builder.build();
                // Unlike the other non-empty methods, the multipart request carries only the
                // common header, not the extra pair.
                request = new Request.Builder()
                        .url(baseUrl + url)
                        .header(headerName, headerValue)
                        .post(requestBody)
                        .build();
            }

            // The status code is never checked, so the body of an error response is returned
            // exactly like a successful one.
            Response response = client.newCall(request).execute();
            resultJson = response.body().string();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            callback.onFailure(requestId);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onFailure(requestId);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(requestId);
        }
        return resultJson;
    }
}
