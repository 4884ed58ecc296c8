// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.controller;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.network.http.HttpHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The brands' accounts. Their service domains come from the domain service (CSDS):
 * {@link #fetchServiceUrls} asks it and keeps the answer, in the preferences too.
 */
public class AccountsController {
    /** The domain service, reached through HttpHandler's setting when it is set. */
    public static final String CSDS_URL = "https://csds.evdedex.invalid/api/account/%s/service/baseURI.json?version=1.0";

    private final Map<String, AmsAccount> accounts = new HashMap<>();

    public synchronized AmsAccount getAccount(String brandId) {
        return accounts.get(brandId);
    }

    public synchronized AmsAccount addNewAccount(String brandId) {
        AmsAccount account = accounts.get(brandId);
        if (account == null) {
            account = new AmsAccount();
            accounts.put(brandId, account);
        }
        return account;
    }

    public LPAuthenticationParams getLPAuthenticationParams(String brandId) {
        AmsAccount account = getAccount(brandId);
        return account == null ? null : account.lPAuthenticationParams;
    }

    public List<String> getCertificatePinningKeys(String brandId) {
        LPAuthenticationParams params = getLPAuthenticationParams(brandId);
        return params == null ? new ArrayList<>() : params.getCertificatePinningKeys();
    }

    public synchronized String getServiceUrl(String brandId, String service) {
        AmsAccount account = accounts.get(brandId);
        return account == null ? null : account.getServiceUrls().get(service);
    }

    /** The consumer's token, once the account is signed in. */
    public String getToken(String brandId) {
        AmsAccount account = getAccount(brandId);
        if (account == null || !account.isAuthenticated() || !Infra.instance.getConsumerManager().hasActiveConsumer()) {
            return null;
        }
        return Infra.instance.getConsumerManager().getActiveConsumer().getLpToken();
    }

    public String getConnectionUrl(String brandId) {
        return "wss://" + getServiceUrl(brandId, "asyncMessagingEnt") + "/ws_api/account/" + brandId + "/messaging/consumer?v=3";
    }

    public String getTokenizerUrl(String brandId) {
        return getServiceUrl(brandId, "tokenizer");
    }

    public ConnectionParamsCache getConnectionParamsCache(String brandId) {
        return new ConnectionParamsCache(brandId);
    }

    /** Asks the domain service for the brand's service domains and keeps them on its account. */
    public void fetchServiceUrls(String brandId, ICallback<Void, Exception> callback) {
        HttpHandler.execute("GET", String.format(CSDS_URL, brandId), null, null, new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    synchronized (AccountsController.this) {
                        Map<String, String> urls = addNewAccount(brandId).getServiceUrls();
                        for (Iterator<String> services = json.keys(); services.hasNext(); ) {
                            String service = services.next();
                            urls.put(service, json.getString(service));
                            PreferenceManager.getInstance().setStringValue(service, brandId, json.getString(service));
                        }
                    }
                    callback.onSuccess(null);
                } catch (JSONException e) {
                    callback.onError(e);
                }
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        });
    }
}
