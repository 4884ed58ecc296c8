package com.dorvotro.android.paymentmethods;

import android.content.Context;

import com.dorvotro.CallbackWithRetrofit;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.paymentMethods.Data;
import com.dorvotro.v2.models.paymentMethods.PaymentMethods;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Fetches the user's payment methods and hands them to its listener. Each getPaymentMethods()
 * makes a new request; the listener hears onPreExecute, then onErrorResponse or onFailure when
 * the request did not succeed, then onFinally with the list (null when there is none).
 */
public class GetPaymentMethodsTask {

    public interface GetPaymentMethodsListener {
        void onPreExecute();

        void onErrorResponse();

        void onFailure(Throwable t);

        void onFinally(List<Data> paymentMethods);
    }

    /**
     * Makes the tasks for the buy and sell presenters.
     */
    public static class GetPaymentMethodsTaskWrapper {
        /**
         * Gives a new task on each call, injected through the given context's application.
         */
        public GetPaymentMethodsTask get(Context context, GetPaymentMethodsListener listener) {
            return new GetPaymentMethodsTask(context, listener);
        }
    }

    @Inject LoginManager mLoginManager;

    private final GetPaymentMethodsListener mListener;

    /**
     * The application context must implement ComponentProvider, or the cast throws before any
     * request.
     */
    public GetPaymentMethodsTask(Context context, GetPaymentMethodsListener listener) {
        mListener = listener;
        ((ComponentProvider) context.getApplicationContext())
                .applicationComponent()
                .tasksSubcomponent()
                .inject(this);
    }

    public void getPaymentMethods() {
        // Called at once, on the caller's thread, before the request is started.
        mListener.onPreExecute();
        mLoginManager.getClient().getPaymentMethods(new CallbackWithRetrofit<PaymentMethods>() {
            @Override
            public void onResponse(Call<PaymentMethods> call, Response<PaymentMethods> response, Retrofit retrofit) {
                // Stays null unless the response is successful, so onFinally gets null after
                // onErrorResponse.
                List<Data> paymentMethods = null;
                if (response.isSuccessful()) {
                    paymentMethods = response.body().getData();
                } else {
                    mListener.onErrorResponse();
                }
                mListener.onFinally(paymentMethods);
            }

            @Override
            public void onFailure(Call<PaymentMethods> call, Throwable t) {
                // Covers failures with no HTTP response. onFinally still follows, always with
                // null.
                mListener.onFailure(t);
                mListener.onFinally(null);
            }
        });
    }
}
