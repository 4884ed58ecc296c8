/*
 * Looks up the per-brand values the pusher code needs: its domain, the consumer id, the auth
 * token, the certificate pinning keys and the auth type. Each getter first asks the messaging
 * controller's account or user data for brandId. When that answer is missing, it falls back to the
 * active consumer held by Infra. The domain is the exception: it falls back to a stored preference
 * instead.
 */
package com.evdedex.messaging.commands.pusher

import com.evdedex.infra.Infra
import com.evdedex.infra.managers.PreferenceManager
import com.evdedex.messaging.Messaging

class PusherHelper(val brandId: String,
                   val messagingController: Messaging) {

    fun getPusherDomain(): String? {
        // An empty service URL counts as missing, so the preference saved under key "pusher" for
        // this brand is returned instead, or null if none is stored.
        return messagingController.mAccountsController.getServiceUrl(brandId, "pusher").takeIf { !it.isNullOrEmpty() }
            ?: PreferenceManager.getInstance().getStringValue("pusher", brandId, null)
    }

    fun getConsumerId(): String? {
        var consumerId = messagingController.amsUsers.getConsumerId(brandId)

        // Falls back only when an active consumer exists; otherwise the null or empty id from
        // amsUsers is returned as is.
        if (consumerId.isNullOrEmpty() && Infra.instance.consumerManager.hasActiveConsumer()) {
            consumerId = Infra.instance.consumerManager.activeConsumer?.consumerId
        }

        return consumerId
    }

    fun getAuthToken(): String? {
        var token = messagingController.mAccountsController.getToken(brandId)

        if (token.isNullOrEmpty() && Infra.instance.consumerManager.hasActiveConsumer()) {
            token = Infra.instance.consumerManager.activeConsumer?.lpToken
        }

        return token
    }

    fun getCertificatePinningKeys(): List<String>? {
        var keys = messagingController.mAccountsController.getCertificatePinningKeys(brandId)

        if (keys.isNullOrEmpty() && Infra.instance.consumerManager.hasActiveConsumer()) {
            keys = Infra.instance.consumerManager.activeConsumer?.lpAuthenticationParams?.certificatePinningKeys
        }

        return keys
    }

    fun getAuthType(): String? {
        var lpAuthParams = messagingController.mAccountsController?.getAccount(brandId)?.lPAuthenticationParams

        // Unlike the other getters, this falls back only when the whole params object is null, not
        // when its fields are empty.
        if (lpAuthParams == null && Infra.instance.consumerManager.hasActiveConsumer()) {
            lpAuthParams = Infra.instance.consumerManager.activeConsumer?.lpAuthenticationParams
        }

        // Yields the auth type's enum constant name, or null when neither source has params or a
        // type.
        return lpAuthParams?.authType?.name
    }


}
