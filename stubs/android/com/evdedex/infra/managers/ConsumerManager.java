// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.managers;

import android.text.TextUtils;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.callbacks.AuthCallBack;
import com.evdedex.infra.callbacks.AuthStateSubscription;
import com.evdedex.infra.model.Consumer;
import com.evdedex.infra.model.errors.AuthError;
import com.evdedex.infra.model.errors.TaskFailureReason;
import com.evdedex.infra.network.http.HttpException;
import com.evdedex.infra.network.http.requests.IdpRequest;
import com.evdedex.infra.utils.TokenUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The consumer of the brand and its sign-in state. login exchanges the host app's auth code for
 * a token at the IDP; the consumer id is the token's "sub" claim.
 */
public class ConsumerManager {

    public enum AuthState { NOT_AUTHENTICATED, AUTHENTICATING, AUTHENTICATED }

    private final List<AuthStateSubscription> subscriptions = new CopyOnWriteArrayList<>();
    private String brandId;
    private Consumer activeConsumer;
    private AuthState authState = AuthState.NOT_AUTHENTICATED;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void subscribeToAuthStateChanges(AuthStateSubscription subscription) {
        subscriptions.add(subscription);
    }

    public boolean hasActiveConsumer() {
        return activeConsumer != null;
    }

    public Consumer getActiveConsumer() {
        return activeConsumer;
    }

    public void setIsAuthenticated() {
        changeState(AuthState.AUTHENTICATED, activeConsumer, activeConsumer);
    }

    public void login(LPAuthenticationParams params, String idpDomain, String hostVersion,
                      List<String> certificatePinningKeys, String connectorId, AuthCallBack callBack) {
        Consumer oldConsumer = activeConsumer;
        changeState(AuthState.AUTHENTICATING, oldConsumer, oldConsumer);
        new IdpRequest(idpDomain, brandId, params, hostVersion, connectorId, certificatePinningKeys,
                new ICallback<String, Exception>() {
                    @Override
                    public void onSuccess(String token) {
                        String consumerId = TokenUtils.INSTANCE.getConsumerUserId(token);
                        if (TextUtils.isEmpty(consumerId)) {
                            onError(new Exception("The IDP token names no consumer"));
                            return;
                        }
                        Consumer consumer = new Consumer(brandId, consumerId, token, params);
                        activeConsumer = consumer;
                        changeState(AuthState.AUTHENTICATED, oldConsumer, consumer);
                        if (oldConsumer != null && !consumerId.equals(oldConsumer.getConsumerId())) {
                            callBack.onConsumerSwitch(oldConsumer, consumer);
                        } else {
                            callBack.onAuthSuccess(consumer);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        changeState(AuthState.NOT_AUTHENTICATED, oldConsumer, oldConsumer);
                        boolean expired = error instanceof HttpException && ((HttpException) error).getStatus() == 401;
                        callBack.onAuthFailed(new AuthError(expired ? TaskFailureReason.TOKEN_EXPIRED : TaskFailureReason.UNKNOWN, error));
                    }
                }).execute();
    }

    private void changeState(AuthState newState, Consumer oldConsumer, Consumer newConsumer) {
        AuthState oldState = authState;
        authState = newState;
        for (AuthStateSubscription subscription : subscriptions) {
            subscription.onAuthStateChanged(oldState, newState, oldConsumer, newConsumer);
        }
    }
}
