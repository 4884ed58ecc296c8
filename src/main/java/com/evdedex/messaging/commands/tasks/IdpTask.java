/*
 * Authenticates the consumer for the brand as one connection step. execute skips the login when a
 * consumer is already active and the flow is either SIGN_UP or a resumed connection, and marks the
 * consumer authenticated. Otherwise it logs in through the consumer manager with the IDP domain,
 * host version, pinning keys and connector id. Both the success path and the consumer-switch path
 * store the consumer id in AmsUsers and finish through onTaskComplete, while a failure reports an
 * IDP error.
 */
package com.evdedex.messaging.commands.tasks;

import android.text.TextUtils;

import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.callbacks.AuthCallBack;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.model.Consumer;
import com.evdedex.infra.model.errors.AuthError;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.messaging.model.AmsConnectionAnalytics;
import com.evdedex.messaging.model.AmsUsers;

import java.util.List;

/**
 * Login with IDP user
 */
public class IdpTask extends BaseAmsAccountConnectionTask {
    private final static String TAG = "IdpTask";

    private String mHostVersion;
    private final AmsUsers mAmsUsers;
    private AccountsController mAccountsController;

    public IdpTask(AccountsController accountsController, AmsUsers amsUsers, String version) {
        mHostVersion = version;
        mAccountsController = accountsController;
        mAmsUsers = amsUsers;
    }

    @Override
    public void execute() {
        LPLog.INSTANCE.d(TAG, "Running IDP task...");
        AmsConnectionAnalytics.idpTaskStart();

        final LPAuthenticationParams lpAuthenticationParams = mAccountsController.getLPAuthenticationParams(mBrandId);
        // Both parts are needed: an active consumer alone still goes through login unless the flow
        // is sign-up or a resumed connection.
        if (Infra.instance.getConsumerManager().getActiveConsumer() != null &&
                (lpAuthenticationParams.getAuthType() == LPAuthenticationType.SIGN_UP ||
                        MessagingFactory.getInstance().getController().isConnectionResumed())
        ) {
            // an active consumer exists and this is a sign-up flow or a reconnect.
            // No 'IDP' call is needed
            Infra.instance.getConsumerManager().setIsAuthenticated();
            // Called before the log line, so the task callback may already have run when this
            // message is written.
            onTaskComplete();
            LPLog.INSTANCE.d(TAG, "Not send Idp request -> mark IdpTask completed");
        } else {
            List<String> certificatePinningKeys = mAccountsController.getCertificatePinningKeys(mBrandId);
            final String connectorId = mAccountsController.getAccount(mBrandId).getConnectorId();

            // get the consumer
            Infra.instance.getConsumerManager().login(
                    lpAuthenticationParams,
                    getIdpDomain(),
                    mHostVersion,
                    certificatePinningKeys,
                    connectorId,
                    new AuthCallBack() {
                        @Override
                        public void onAuthSuccess(Consumer consumer) {
                            LPLog.INSTANCE.d(TAG, "onAuthSuccess: Consumer: " + LPLog.INSTANCE.mask(consumer));
                            mAmsUsers.updateConsumerId(mBrandId, consumer.getConsumerId());
                            onTaskComplete();
                        }

                        @Override
                        public void onConsumerSwitch(Consumer oldConsumer, Consumer newConsumer) {
                            // clean
                            switchUser(oldConsumer, newConsumer);

                            // new user has been created
                            // update consumer
                            mAmsUsers.updateConsumerId(mBrandId, newConsumer.getConsumerId());
                            onTaskComplete();
                        }

                        @Override
                        public void onAuthFailed(AuthError error) {
                            // The error is reported only when one is supplied; a null error leaves
                            // the task callback uncalled.
                            if (error != null) {
                                LPLog.INSTANCE.d(TAG, "onAuthFailed: error: " + error.toString());
                                mCallback.onTaskError(TaskType.IDP, LpError.IDP, error.getFailureReason(), error.getException());
                            }
                        }
                    }
            );
        }
    }

    /**
     * Resolves the IDP host in three steps: first the "idp" service URL, then the "idp" string
     * preference for the brand, then the messaging domain with its first "msg" replaced by "idp",
     * so "va.msg.host" becomes "va.idp.host". replaceFirst reads "msg" as a regular expression,
     * which matches only that literal text.
     */
    private String getIdpDomain() {
        String idpDomain = mAccountsController.getServiceUrl(mBrandId, "idp");

        // if not in the service urls, check in preferences
        if (TextUtils.isEmpty(idpDomain)) {
            idpDomain = PreferenceManager.getInstance().getStringValue("idp", mBrandId, null);
        }

        //  Deduce the IDP domain from the messaging one
        if (TextUtils.isEmpty(idpDomain)) {
            String msgDomain = mAccountsController.getServiceUrl(mBrandId, "asyncMessagingEnt");
            idpDomain = msgDomain.replaceFirst("msg", "idp");
        }

        return idpDomain;
    }

    /**
     * liteLogout receives the brand, the old consumer id and the new one, clearing the old
     * consumer's data.
     */
    private void switchUser(Consumer oldUserConsumer, Consumer newUserConsumer) {
        String user = newUserConsumer.getConsumerId();
        String oldUser = oldUserConsumer.getConsumerId();

        // Cleanup old user data
        MessagingFactory.getInstance().getController().liteLogout(mBrandId, oldUser, user);
    }

    /**
     * The account's authentication-completed status is sent before the analytics end and the
     * success callback.
     */
    private void onTaskComplete() {
        mAccountsController.getAccount(mBrandId).sendAuthenticationCompletedStatus();

        AmsConnectionAnalytics.idpTaskEnd();

        mCallback.onTaskSuccess();
    }

    @Override
    public String getName() {
        return TAG;
    }
}
