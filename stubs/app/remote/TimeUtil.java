package app.remote;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the Cast framework's options provider, which an app names in its manifest: the Cast
 * options and the further session providers.
 */
public abstract class TimeUtil {
    public abstract MediaRouteOptions getOptions(Context context);

    public abstract List<BinderProvider> getProviders(Context context);
}
