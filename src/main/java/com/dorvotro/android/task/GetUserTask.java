package com.dorvotro.android.task;

import android.content.Context;

import com.dorvotro.android.CoinbaseApplicationComponent;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.api.entity.User;
import com.squareup.otto.Bus;

/**
 * Fetches the signed-in user's profile and keeps it in the login manager, which posts
 * UserDataUpdatedEvent; the user itself is then posted on the bus for the screens that act on its
 * restrictions and state.
 */
public class GetUserTask extends ApiTask<User> {

    /**
     * Restrictions the server may put on the user; their names are the strings the verification
     * screens pass along and compare.
     */
    public enum Restriction {
        IDV_REQUIRED,
        IDV_WITH_FACEMATCH_REQUIRED,
        PROOF_OF_ADDRESS_REQUIRED
    }

    /**
     * Flags set on the user by the server; their names are used as keys of screen arguments.
     */
    public enum AdminFlags {
        REQUIRE_JUMIO_FACE_MATCH
    }

    private final Bus mBus;

    public GetUserTask(Context context) {
        super(context);
        CoinbaseApplicationComponent component =
                ((ComponentProvider) context.getApplicationContext()).applicationComponent();
        // Injection must come before execute(), since call() reaches mLoginManager through
        // getClient.
        component.tasksSubcomponent().inject(this);
        mBus = component.bus();
    }

    @Override
    public User call() throws Exception {
        return getClient().getUser();
    }

    @Override
    protected void onSuccess(User user) throws Exception {
        super.onSuccess(user);
        // Stored before the bus post, so subscribers of the posted User find the login manager
        // already updated.
        mLoginManager.updateUser(user);
        mBus.post(user);
    }
}
