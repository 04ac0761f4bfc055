/*
 * Keeps a third shared Retrofit on a lenient Gson converter. Its base URL comes from the
 * backend.third.url system property or a default. getInstance builds it once under
 * synchronization, and getApi makes ApiInterface proxies for it.
 */
package com.belvinia.app.apis;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiControllerthird {

    /**
     * Resolved once at class load. Changing the property later has no effect on this Retrofit.
     */
    private final static String url = System.getProperty("backend.third.url", "https://media.example/wp-content-ug/content/");
    Gson gson = new GsonBuilder()
            .setLenient()
            .create();




    private static Retrofit retrofit;

    private static ApiControllerthird clintObject;

    public ApiControllerthird() {
        // gson is already set here because field initializers run before the constructor body. The
        // static retrofit is replaced on each construction.
        retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }


    public static synchronized ApiControllerthird getInstance() {
        if (clintObject == null) {
            clintObject = new ApiControllerthird();

        }

        return clintObject;
    }

    public ApiInterface getApi() {

        return retrofit.create(ApiInterface.class);
    }
}
