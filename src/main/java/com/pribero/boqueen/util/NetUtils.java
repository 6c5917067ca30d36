/*
 * Wraps a JSONObject as an OkHttp request body whose content is its toString text, typed as UTF-8
 * JSON.
 */
package com.pribero.boqueen.util;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The JSON body of a POST request.
     */
    public static RequestBody toRequestBody(JSONObject object) {
        return RequestBody.create(JSON, object.toString());
    }
}
