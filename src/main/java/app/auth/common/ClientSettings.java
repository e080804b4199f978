/*
 * Holds the settings for one API client: the account, requested scopes, per-API option sets, a
 * name, a tag, sign-in extras and a required flag. The constructor fixes every field except the
 * client id, which is set later through setClientId. It also works out the union of the base
 * scopes and all per-API scopes up front, so getAllScopes only reads a stored set while
 * getScopesForApi builds its union on each call. Builder collects the values and passes them to
 * the constructor.
 */
package app.auth.common;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import api.client.Api;
import app.signin.SignInOptions;

import app.strings.StringDecoder;

import androidx.collection.ArraySet;

public final class ClientSettings {
    public final Account account;
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<Api<?>, ApiOptions> perApiOptions;
    public final String clientName;
    public final String tag;
    public final SignInOptions extras;
    public final boolean required;
    public Integer clientId;

    public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, ApiOptions> perApiOptions, int viewMode, View view, String clientName, String tag, SignInOptions extras, boolean required) {
        this.account = account;
        // A null scope set becomes an empty one; otherwise callers get a read-only view, so later
        // changes to the passed set still show through it.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // The map is kept as given, not wrapped, so the lookups below read the caller's own map.
        this.perApiOptions = perApiOptions == null ? Collections.emptyMap() : perApiOptions;
        this.clientName = clientName;
        this.tag = tag;
        this.extras = extras;
        this.required = required;
        // Union of the base scopes and every API's extra scopes.
        final HashSet allScopes = new HashSet(this.scopes);
        // Each ApiOptions must have a non-null scopes set, since addAll is called on it directly.
        // For base {A} and options {B} and {A, C}, allScopes is {A, B, C}.
        final Iterator<ApiOptions> iterator = this.perApiOptions.values().iterator();
        while (iterator.hasNext()) {
            allScopes.addAll(iterator.next().scopes);
        }
        this.allScopes = Collections.unmodifiableSet(allScopes);
    }

    public final Account getAccount() {
        return this.account;
    }

    @Deprecated
    public final String getAccountName() {
        final Account account = this.account;
        if (account != null) {
            return account.name;
        }
        return null;
    }

    public final Account getAccountOrDefault() {
        final Account account = this.account;
        if (account != null) {
            return account;
        }
        // With no account set, a fixed fallback account is built from two decoded constants, and a
        // new instance is made on each call.
        return new Account(StringDecoder.StringDecryptor("ScKit-b90378ff784b142d1b2796c3dbf737e460a037ba9d4ec342545dfc20039ff024","ScKit-a6cb5eee3618787b"), StringDecoder.StringDecryptor("ScKit-9f044f1c0886641d270647cc1906acc3","ScKit-a6cb5eee3618787b"));
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Set<Scope> getScopesForApi(Api<?> api) {
        ApiOptions apiOptions = this.perApiOptions.get(api);
        // When the API has no options or an empty extra set, the shared read-only base set is
        // returned without copying.
        if (apiOptions == null || apiOptions.scopes.isEmpty()) {
            return this.scopes;
        }
        // Otherwise a new mutable set is returned: base {A} with extras {B} gives {A, B}, and the
        // stored sets are left unchanged.
        HashSet hashSet = new HashSet(this.scopes);
        hashSet.addAll(apiOptions.scopes);
        return hashSet;
    }

    public final Integer getClientId() {
        return this.clientId;
    }

    public final Map<Api<?>, ApiOptions> getPerApiOptions() {
        return this.perApiOptions;
    }

    /**
     * The client id is the only field that can change after construction.
     */
    public final void setClientId(Integer num) {
        this.clientId = num;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final SignInOptions getExtras() {
        return this.extras;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public static final class Builder {
        public Account account;
        public ArraySet<Scope> scopes;
        public int viewMode = 0;
        public String clientName;
        public String tag;
        public boolean required;
        public Map<Api<?>, ApiOptions> perApiOptions;
        public View view;
        public SignInOptions extras = SignInOptions.DEFAULT;

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final Builder addScopes(Collection<Scope> collection) {
            // The set is created on first use, so a builder that never adds scopes passes null and
            // the client gets an empty set.
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final Builder setClientName(String clientName) {
            this.clientName = clientName;
            return this;
        }

        public final ClientSettings build() {
            // perApiOptions has no setter here, so it stays null unless assigned directly, and the
            // constructor turns null into an empty map.
            return new ClientSettings(this.account, this.scopes, this.perApiOptions, this.viewMode, this.view, this.clientName, this.tag, this.extras, this.required);
        }
    }

    public static final class ApiOptions {
        public Set<Scope> scopes;
    }
}
