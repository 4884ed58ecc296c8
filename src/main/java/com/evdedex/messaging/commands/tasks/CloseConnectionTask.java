/*
 * Closes the AMS socket for the brand's connection URL and reports completion to the task
 * callback. execute reads the current socket state. An open, connecting or closing socket gets a
 * state listener and a disconnect call, and any other state succeeds at once. The listener ends
 * the task on the first state change it sees: success for CLOSED or ERROR, failure for anything
 * else. It removes itself before reporting.
 */
package com.evdedex.messaging.commands.tasks;

import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.infra.network.socket.SocketState;
import com.evdedex.infra.network.socket.state.SocketStateAdapter;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.messaging.model.AmsConnectionAnalytics;

/**
 * Close any existing AMS connection
 */
public class CloseConnectionTask extends BaseAmsAccountConnectionTask {

    private final static String TAG = "CloseConnectionTask";

    private AccountsController mAccountsController;

    public CloseConnectionTask(AccountsController accountsController) {
        mAccountsController = accountsController;
    }

    @Override
    public void execute() {
        LPLog.INSTANCE.d(TAG, "Running close socket task...");

        AmsConnectionAnalytics.closeConnectionTaskStart();

        String connectionUrl = mAccountsController.getConnectionUrl(mBrandId);
        SocketState state = SocketManager.getInstance().getSocketState(connectionUrl);

        LPLog.INSTANCE.i(TAG, "Current socket state: " + state);

        switch (state) {
            case OPEN:
            case CONNECTING:
            case CLOSING:
                // The listener is registered before disconnect so a state change raised by the
                // disconnect cannot be missed.
                registerToSocketState(connectionUrl);
                SocketManager.getInstance().disconnect(connectionUrl);
                break;

            default:
                // The socket is already closed or was never opened, so the task succeeds without
                // waiting, and closeConnectionTaskEnd is not recorded on this path.
                mCallback.onTaskSuccess();
                break;
        }
    }

    /**
     * Listen to socket state changes until the socket close task completes
     *
     * @param connectionUrl - AMS connection url of the account
     */
    private void registerToSocketState(final String connectionUrl) {
        SocketManager.getInstance().registerToSocketState(connectionUrl, new SocketStateAdapter() {
            @Override
            public void onStateChanged(SocketState connectionState) {
                LPLog.INSTANCE.i(TAG, "new socket state:" + connectionState.name());

                switch (connectionState) {
                    case CLOSED:
                    case ERROR:
                        // Unregistering first keeps this listener from reporting a second time on
                        // later state changes.
                        SocketManager.getInstance().unregisterFromSocketState(connectionUrl, this);

                        AmsConnectionAnalytics.closeConnectionTaskEnd();

                        // Socket close succeed
                        mCallback.onTaskSuccess();
                        break;

                    // Socket close failed
                    default:
                        // Any other state seen here, including OPEN, CONNECTING or CLOSING, ends
                        // the task with a CLOSING_SOCKET error.
                        SocketManager.getInstance().unregisterFromSocketState(connectionUrl, this);
                        mCallback.onTaskError(TaskType.CLOSING_SOCKET, LpError.SOCKET,
                                new Exception("Failed to close socket. Current status: " + connectionState.name()));
                }
            }
        });
    }


    @Override
    public String getName() {
        return TAG;
    }
}
