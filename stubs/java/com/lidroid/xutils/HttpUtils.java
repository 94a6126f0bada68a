// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): only the members this app calls.
// send() posts the params as multipart/form-data (files as file parts) on a worker thread and reports on the main
// thread: the body as text on a 2xx answer, else an HttpException carrying the status code.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class HttpUtils {
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * In this stub onLoading is never called, where xUtils reports upload and download progress
     * through it.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack) {
        callBack.onStart();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method.name());
                // Every POST is sent as multipart here, even with no file, while xUtils sends
                // plain string fields URL-encoded and uses multipart only when a file is added.
                if (params != null && method == HttpRequest.HttpMethod.POST) {
                    String boundary = "----xutils" + System.nanoTime();
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                        for (Map.Entry<String, Object> entry : params.getBodyParams().entrySet()) {
                            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"")
                                    .getBytes(StandardCharsets.UTF_8));
                            if (entry.getValue() instanceof File) {
                                File file = (File) entry.getValue();
                                out.write(("; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                                        .getBytes(StandardCharsets.UTF_8));
                                out.write(Files.readAllBytes(file.toPath()));
                            } else {
                                out.write(("\r\n\r\n" + entry.getValue()).getBytes(StandardCharsets.UTF_8));
                            }
                            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                        }
                        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    HttpException error = new HttpException(code, connection.getResponseMessage());
                    main.post(() -> callBack.onFailure(error, error.getMessage()));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                }
                ResponseInfo<String> info = new ResponseInfo<>(body.toString("UTF-8"), code);
                main.post(() -> callBack.onSuccess(info));
            } catch (Exception e) {
                HttpException error = new HttpException(0, e.getMessage());
                main.post(() -> callBack.onFailure(error, e.getMessage()));
            }
        }).start();
    }
}
