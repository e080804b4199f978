package api.internal.connection;

import app.strings.StringDecoder;
import api.client.Api;
import app.auth.common.Preconditions;
import app.availability.ResourceVersion;
import app.tasks.TaskCompletionSource;

/**
 * Calls that operate on Api clients.
 *
 * @param <A> Handle to the Api client
 */
public abstract class ApiMethodImpl<A extends Api.ApiTag, ResultT> {
    /**
     * May be null when the builder's features were never set.
     */
    public final ResourceVersion[] requiredFeatures;
    public final boolean autoResolve;

    public ApiMethodImpl(ResourceVersion[] requiredFeatures, boolean autoResolve) {
        this.requiredFeatures = requiredFeatures;
        this.autoResolve = autoResolve;
    }

    /**
     * Method to be executed by the Api client
     *
     * @param client The client instance that is used to invoke the api call.
     * @param source TaskCompletionSource that needs to be notified where call is completed.
     */
    public abstract void doExecute(A client, TaskCompletionSource<ResultT> source);

    /**
     * Returns the auto-resolve flag of this method.
     */
    public boolean isAutoResolve() {
        return this.autoResolve;
    }

    /**
     * Returns the required features for this method to execute.
     *
     * @return the required features
     */
    public final ResourceVersion[] getRequiredFeatures() {
        return this.requiredFeatures;
    }

    /**
     * Static factory so type parameters can be inferred at the call site.
     */
    public static <A extends Api.ApiTag, ResultT> Builder<A, ResultT> builder() {
        return new Builder<A, ResultT>();
    }

    /**
     * Builder to construct instances of {@link ApiMethodImpl}. The executor must be set
     * before construction is performed.
     */
    public static class Builder<A extends Api.ApiTag, ResultT> {
        public NameFilter<A, TaskCompletionSource<ResultT>> executor;
        public ResourceVersion[] features;
        /**
         * Defaults to true; only setAutoResolve(false) turns resolution off for the built method.
         */
        public boolean autoResolve = true;

        public Builder() {
        }

        /**
         * Begins the Fluent chain by setting the delegate method to be executed
         * by this Builder.
         *
         * @param executor delegate method to execute on the Api client.
         */
        public Builder<A, ResultT> setExecutor(NameFilter<A, TaskCompletionSource<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        /**
         * Sets the auto-resolve option. The default is true.
         *
         * @param value false if the methods for this Builder should not be automatically resolved.
         */
        public Builder<A, ResultT> setAutoResolve(boolean value) {
            this.autoResolve = value;
            return this;
        }

        /**
         * Sets the required features to use with this Builder. The default is null.
         */
        public Builder<A, ResultT> setFeatures(ResourceVersion... features) {
            // Stored as passed, so an empty call gives an empty array while never calling it
            // leaves null.
            this.features = features;
            return this;
        }

        /**
         * Builds an instance of {@link ApiMethodImpl} from this Builder.
         *
         * @throws IllegalArgumentException If execute delegate has not been set.
         */
        public ApiMethodImpl<A, ResultT> build() {
            // Only the executor is mandatory; features and autoResolve fall back to their
            // defaults.
            Preconditions.checkArgumentWithMessage(executor != null,
                    StringDecoder.StringDecryptor("ScKit-33a3c9b5606da468a23c499e5d7b6b56a4aceaacf824d0ceb40539a208110b6b", "ScKit-e50e7ca8470525d2"));
            // The builder itself is passed so the built method can reach the executor.
            return new BuiltApiMethod(this, features, autoResolve);
        }
    }
}
