package com.dorvotro;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A Retrofit callback that also gets the Retrofit instance that made the call, so an error body
 * can be read with its converters. The API client sets the instance before the call is queued.
 */
public abstract class CallbackWithRetrofit<T> implements Callback<T> {

    private Retrofit mRetrofit;

    public void setRetrofit(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onResponse(call, response, mRetrofit);
    }

    public abstract void onResponse(Call<T> call, Response<T> response, Retrofit retrofit);
}
