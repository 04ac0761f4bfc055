/*
 * Lazily creates one shared ApiController whose Retrofit targets the backend.url system property,
 * or a default. getInstance is synchronized so concurrent first calls build only one. getApi makes
 * an ApiInterface proxy from that Retrofit.
 */
package com.belvinia.app.apis;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiController {

    /**
     * Read once when the class loads. Retrofit requires the base URL to end in a slash.
     */
    private final static String url = System.getProperty("backend.url", "https://backend.example/Zefi/Apis/");



    private static Retrofit retrofit;

    private static ApiController clintObject;

    public ApiController() {
        // retrofit is static, so each construction replaces the shared instance.
        retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
    }


    public static synchronized ApiController getInstance() {
        if (clintObject == null) {
            clintObject = new ApiController();

        }

        return clintObject;
    }

    public ApiInterface getApi() {

        return retrofit.create(ApiInterface.class);
    }
}
