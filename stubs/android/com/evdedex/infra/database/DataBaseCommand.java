// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database;

/** A database query that runs on the database thread (execute) or on the caller's (executeSynchronously). */
public class DataBaseCommand<T> {

    public interface QueryCommand<T> {
        T query();
    }

    public interface QueryCallback<T> {
        void onResult(T result);
    }

    private final QueryCommand<T> command;
    private QueryCallback<T> postQueryOnBackground;

    public DataBaseCommand(QueryCommand<T> command) {
        this.command = command;
    }

    /** Called with the result on the database thread, after the query. */
    public DataBaseCommand<T> setPostQueryOnBackground(QueryCallback<T> callback) {
        postQueryOnBackground = callback;
        return this;
    }

    public void execute() {
        DataBaseExecutor.execute(this::executeSynchronously);
    }

    public T executeSynchronously() {
        T result = command.query();
        if (postQueryOnBackground != null) {
            postQueryOnBackground.onResult(result);
        }
        return result;
    }
}
