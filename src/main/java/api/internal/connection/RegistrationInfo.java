package api.internal.connection;

import app.strings.StringDecoder;
import api.client.Api;
import app.auth.common.Preconditions;
import app.availability.ResourceVersion;
import app.tasks.TaskCompletionSource;

/**
 * Holds the register and unregister tasks for a listener.
 *
 * @param <A> the API client type
 * @param <L> the listener type
 */
public class RegistrationInfo<A extends Api.ApiTag, L> {
    public final Category<A, L> registerTask;
    public final UnregisterTask<A, L> unregisterTask;


    public RegistrationInfo(Category<A, L> category, UnregisterTask<A, L> unregisterTask) {
        this.registerTask = category;
        this.unregisterTask = unregisterTask;
    }

    public static <A extends Api.ApiTag, L> Builder<A, L> builder() {
        return new Builder<>();
    }

    /**
     * Builder for constructing instances of {@link RegistrationInfo}.
     * <p>
     * This class must be configured with the register task, unregister task, and listener holder at a minimum.
     */
    public static class Builder<A extends Api.ApiTag, L> {

        public NameFilter<A, TaskCompletionSource<Void>> registerTask;
        public NameFilter<A, TaskCompletionSource<Boolean>> unregisterTask;
        public ListenerHolder<L> holder;
        /**
         * Left null unless setFeatures is called; null is passed through as is.
         */
        public ResourceVersion[] features;

        /**
         * Defaults to true and has no setter here, so every built registration auto-resolves.
         */
        public boolean autoResolve = true;

        public Builder() {
        }

        /**
         * Sets the registration task for this {@link RegistrationInfo}.
         */
        public Builder<A, L> setRegisterTask(NameFilter<A, TaskCompletionSource<Void>> registerTask) {
            this.registerTask = registerTask;
            return this;
        }

        /**
         * Sets the features  to use with this Builder. The default is null.
         */
        public Builder<A, L> setFeatures(ResourceVersion... features) {
            // The varargs array is stored as given, so calling it with no arguments yields an
            // empty array, not null.
            this.features = features;
            return this;
        }

        /**
         * Sets the unregistration task for this {@link RegistrationInfo}.
         */
        public Builder<A, L> setUnregisterTask(NameFilter<A, TaskCompletionSource<Boolean>> unregisterTask) {
            this.unregisterTask = unregisterTask;
            return this;
        }

        /**
         * Sets the holder for this Builder.
         */
        public Builder<A, L> setHolder(ListenerHolder<L> holder) {
            this.holder = holder;
            return this;
        }

        /**
         * Builds an instance of {@link RegistrationInfo} with the configuration set on this
         * {@link Builder}.
         *
         * @throws IllegalArgumentException If the register task, unregister task or holder has not been set.
         */
        public RegistrationInfo<A, L> build() {
            // All three checks run before any part is built, so a partial configuration throws
            // IllegalArgumentException with nothing created.
            Preconditions.checkArgumentWithMessage(registerTask != null,
                    StringDecoder.StringDecryptor("ScKit-2e377232fdff2886301242a0ff26ed32c4f998adeaecf719b0f6c1501a4a2b50", "ScKit-e9c5ee0f73f3fb73"));
            Preconditions.checkArgumentWithMessage(unregisterTask != null,
                    StringDecoder.StringDecryptor("ScKit-3cf2d9db75d30c81a6851e257c92142432aa76c79daddd24b5e9ab056b208c2e", "ScKit-e9c5ee0f73f3fb73"));
            Preconditions.checkArgumentWithMessage(holder != null,
                    StringDecoder.StringDecryptor("ScKit-8da4e49cbd3725da2611a73608161b28", "ScKit-e9c5ee0f73f3fb73"));
            // The unregister task takes the holder's key, so unregistering matches by listener
            // identity and tag.
            return new RegistrationInfo<>(
                    new RegisterCategory<A, L>(this, holder, features, autoResolve),
                    new UnregisterTaskImpl<A, L>(this, holder.getKey()));
        }
    }
}
