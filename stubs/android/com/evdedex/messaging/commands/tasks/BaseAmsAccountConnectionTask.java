// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.commands.tasks;

import com.evdedex.infra.model.errors.TaskFailureReason;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;

/** One step of connecting a brand's account; it ends with exactly one call of its callback. */
public abstract class BaseAmsAccountConnectionTask {

    public interface ITaskCallback {
        void onTaskSuccess();

        void onTaskError(TaskType type, LpError lpError, TaskFailureReason reason, Exception exception);

        default void onTaskError(TaskType type, LpError lpError, Exception exception) {
            onTaskError(type, lpError, TaskFailureReason.UNKNOWN, exception);
        }
    }

    protected String mBrandId;
    protected ITaskCallback mCallback;

    public void setBrandId(String brandId) {
        mBrandId = brandId;
    }

    public void setCallback(ITaskCallback callback) {
        mCallback = callback;
    }

    public abstract void execute();

    public abstract String getName();
}
