/*
 * Lazily builds a single Retrofit with a Gson converter and an RxJava2 call adapter, so API
 * methods can return RxJava2 types with Gson-parsed bodies. The getter is synchronized, so
 * concurrent first calls still build only one.
 */
package com.pribero.boqueen.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance that all API interfaces are created from.
 */
public class RetrofitProvider {
    /**
     * The backend's address: this machine unless the system property boqueen.base_url names
     * another.
     */
    public static final String BASE_URL = System.getProperty("boqueen.base_url", "http://127.0.0.1:8089/api/");

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // A connection may take up to 15 seconds and each read up to 30 before the call fails.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL whose path does not end in "/", so a boqueen.base_url
            // value must end in one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
