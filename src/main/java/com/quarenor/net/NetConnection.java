/*
 * Performs blocking HTTP requests through OkHttp and returns the response body either as a string
 * or written to a file. Every request carries device and app identification headers and bypasses
 * the HTTP cache. It becomes a multipart form POST only when form parameters are given. A
 * non-successful status closes the body and throws IOException, so callers only ever receive
 * bodies of successful responses.
 */
package com.quarenor.net;

import android.content.Context;
import android.os.Build;

import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.quarenor.infra.R;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okio.BufferedSink;
import okio.Okio;

import timber.log.Timber;

public class NetConnection {

  /**
   * Status code constants for callers; the request logic here only checks the success range.
   */
  public static final int HTTP_BAD_REQUEST = 400;
  public static final int HTTP_UNAUTHORIZED = 401;
  public static final int HTTP_FORBIDDEN = 403;
  public static final int HTTP_NOT_FOUND = 404;
  public static final int HTTP_ENTITY_TOO_LARGE = 413;
  public static final int HTTP_TEAPOT = 418;
  public static final int HTTP_SERVER_ERROR = 500;
  public static final int HTTP_OK = 200;
  public static final int HTTP_INTERNAL_ERROR = 500;
  public static final int HTTP_GATEWAY_TIMEOUT = 504;
  public static final int HTTP_BAD_GATEWAY = 502;
  private static final MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");
  private final boolean isTabletDevice;
  private final UUID deviceUUID;
  private final OkHttpClient okHttpClient;

  public NetConnection(Context context, OkHttpClient okHttpClient, UUID deviceUUID) {
    // Read once from a boolean resource and sent as X-Device-Type.
    this.isTabletDevice = context.getResources().getBoolean(R.bool.isTablet);
    this.deviceUUID = deviceUUID;
    this.okHttpClient = okHttpClient;
  }

  public String request(String baseUrl) throws Exception {
    // new URL throws MalformedURLException for an unparsable address before any network work
    // starts.
    URL urlToRequest = new URL(baseUrl);
    return asString(urlToRequest, null, null);
  }

  public String request(String baseUrl, Map<String, String> urlParameters, Map<String, File> uploads) throws Exception {
    URL urlToRequest = new URL(baseUrl);
    return asString(urlToRequest, urlParameters, uploads);
  }

  public File requestFile(String baseUrl, File outputFile) throws Exception {
    URL urlToRequest = new URL(baseUrl);
    return toFile(outputFile, urlToRequest, null, null);
  }

  private ResponseBody connect(URL url, Map<String, String> urlParameters, Map<String, File> uploads) throws IOException {

    // The form body is assembled here, but it is only attached at the POST step below.
    MultipartBuilder multipartBuilder = new MultipartBuilder();
    multipartBuilder.type(MultipartBuilder.FORM);

    if (urlParameters != null) {
      for (Map.Entry<String, String> param : urlParameters.entrySet()) {
        multipartBuilder.addFormDataPart(param.getKey(), param.getValue());
      }
    }

    // Accept-Language joins the default locale's language and country, e.g. en-US.
    Request.Builder requestBuilder = new Request.Builder().url(url)
        .addHeader("X-System", "ANDROID")
        .addHeader("X-Device-Model", Build.MANUFACTURER + " " + Build.MODEL)
        .addHeader("X-Device-Id", deviceUUID.toString())
        .addHeader("X-Os-Version", Build.VERSION.RELEASE)
        .addHeader("X-Device-Type", isTabletDevice ? "tablet" : "phone")
        .addHeader("Accept-Language",
            Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry())
        .addHeader("X-App-Version", "8.15.0")
        .addHeader("X-App-Build", String.valueOf(169700));

    if (uploads != null) {
      for (Map.Entry<String, File> param : uploads.entrySet()) {
        File uploadFile = param.getValue();
        // Each file becomes a part named by its map key, with the file's own name and a generic
        // binary content type.
        multipartBuilder.addFormDataPart(param.getKey(), uploadFile.getName(),
            RequestBody.create(MEDIA_TYPE_FILE, uploadFile));
      }
    }

    // A null or empty parameter map leaves the request as a GET.
    if (urlParameters != null && !urlParameters.isEmpty()) {
      requestBuilder.post(multipartBuilder.build());
    }

    // FORCE_NETWORK skips any response cache configured on the client, so every call reaches the
    // server.
    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);

    Request request = requestBuilder.build();
    // execute blocks the calling thread until the response headers arrive.
    Response response = okHttpClient.newCall(request).execute();

    // isSuccessful covers codes 200 to 299; the body is closed before throwing so the connection
    // is released.
    if (!response.isSuccessful()) {
      response.body().close();
      throw new IOException("Unexpected code " + response);
    }

    // The caller owns the returned body and must close it, as asString and toFile do.
    return response.body();
  }

  private String asString(URL urlToRequest, Map<String, String> urlParameters, Map<String, File> uploads) throws IOException {
    ResponseBody body = connect(urlToRequest, urlParameters, uploads);
    // string() reads the whole body into memory.
    String resultAsString = body.string();
    body.close();
    return resultAsString;
  }

  private File toFile(File outputFile, URL urlToRequest, Map<String, String> urlParameters, Map<String, File> uploads) throws IOException {
    ResponseBody body = connect(urlToRequest, urlParameters, uploads);
    try {
      // The sink is closed in the inner finally and the body in the outer one, so both are
      // released whether the copy succeeds or fails.
      BufferedSink sink = Okio.buffer(Okio.sink(outputFile));
      try {
        sink.writeAll(body.source());
      } finally {
        sink.close();
      }
    } catch (Exception ex) {
      Timber.e(ex, "Couldn't write Responsebody to file.");
      // Write failures are rethrown as IOException, keeping the original cause.
      throw new IOException("Couldn't write Responsebody to file.", ex);
    } finally {
      body.close();
    }
    return outputFile;
  }
}
