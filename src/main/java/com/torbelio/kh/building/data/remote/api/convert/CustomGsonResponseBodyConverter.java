/*
 * Turns a Retrofit response body into the target type with Gson, and converts a body that fails to
 * parse into an ApiException carrying the server's ErrorResponse.
 */
package com.torbelio.kh.building.data.remote.api.convert;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.torbelio.kh.building.base.ApiException;
import com.torbelio.kh.building.data.model.error.ErrorResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Buffering the body as a String lets the same text be parsed again as an ErrorResponse.
        String response = value.string();
        try {
            MediaType mediaType = value.contentType();
            // Uses the content type's charset, or UTF-8 when absent.
            Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
            ByteArrayInputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
            Reader reader = new InputStreamReader(inputStream, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            return adapter.read(jsonReader);
        } catch (IOException e) {
            e.printStackTrace();
            //反服务器异常
            ErrorResponse errorResponse = gson.fromJson(response,ErrorResponse.class);
            value.close();
            Log.e("test","CustomGsonResponseBodyConverter  convert: 当前请求一定相应错误的");
            throw new ApiException(errorResponse);
        } finally {
            // Runs on both paths, closing the body even when the ApiException propagates.
            value.close();
        }
    }
}
