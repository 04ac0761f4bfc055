/*
 * Keeps a second shared Retrofit for a fixed base URL, built like ApiController. Its Gson is
 * lenient, so it also parses slightly malformed JSON. getInstance creates it once under
 * synchronization, and getApi returns an ApiInterface proxy.
 */
package com.belvinia.app.apis;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiControllerSecond {

    private final static String url = "https://backend.example/";
    /**
     * This instance field is set before the constructor body runs, so the converter below gets the
     * lenient Gson.
     */
    Gson gson = new GsonBuilder()
            .setLenient()
            .create();




    private static Retrofit retrofit;

    private static ApiControllerSecond clintObject;

    public ApiControllerSecond() {
        retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }


    public static synchronized ApiControllerSecond getInstance() {
        if (clintObject == null) {
            clintObject = new ApiControllerSecond();

        }

        return clintObject;
    }

    public ApiInterface getApi() {

        return retrofit.create(ApiInterface.class);
    }
}
