/*
 * Binds to one remote service for a caller-given string, after checking that a looked-up package
 * meets a minimum version code. connect validates the argument, builds an explicit intent and
 * resolves it through the PackageManager. It binds only if the first match belongs to the expected
 * package. Each failed check logs through the ComponentContext and returns without throwing.
 * isServiceSupported is called twice: once before any intent is built and again just before
 * binding.
 */
package app.analytics.internal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

import app.strings.StringDecoder;

public final class ServiceConnector {

    public final ComponentContext manager;

    public ServiceConnector(ComponentContext manager) {
        this.manager = manager;
    }

    public final void connect(String str) {
        // Null and empty strings are rejected before the thread check, so an invalid argument
        // never reaches checkThread.
        if (str == null || str.isEmpty()) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-5a2535c5c8bdab6132dea05f3b54f7e9801e2e1091ee66893bc7428709118094ef783d381ab958003a88d64f35cff34834a370b25f3e9fadcd2319c3b1417bcb9df392f2f1ed472811be3eb15f384c0f", "ScKit-675ebbe1b32b22ca"));
            return;
        }
        this.manager.getTaskRunner().checkThread();
        if (!isServiceSupported()) {
            this.manager.getLogger().warn().log(StringDecoder.decode("ScKit-99dc999b4de42c9b23a179ea5f83d3975e539bb85a2fe7e84903f852f386d08c49d23a6a90683bf982c9935c4c37b0f4", "ScKit-7d9e429100106f6e"));
            return;
        }
        // The connection object holds this connector and the string. It is created before the
        // intent is resolved, so it also exists on paths that return without binding.
        RemoteServiceConnection remoteServiceConnection = new RemoteServiceConnection(this, str);
        this.manager.getTaskRunner().checkThread();
        Intent intent = new Intent(StringDecoder.decode("ScKit-42b749652160aee22f87e4734913613c439926864b8b73d8e9e6e39b271660cb02feb4f70bac4b5d853a8524e6dcfbbf05c1245fb0c3c8eed10437e72f741a81", "ScKit-7d9e429100106f6e"));
        String servicePackage = StringDecoder.decode("ScKit-e2f027413e76fa25b73db60adcbb7d52289a489efe06501af91b800af8514f3c", "ScKit-7d9e429100106f6e");
        // The intent names both the package and the class explicitly. The same package string is
        // kept so it can be compared with the resolved service below.
        ComponentName componentName = new ComponentName(servicePackage, StringDecoder.decode("ScKit-42b749652160aee22f87e4734913613c8efad230d4fe9d7b7cbc9523555b7edf54cca7e05b3ba5e2b21ccd49e15a4a9a4fc194abded3e29d1d4d25dc221a34c0194b1531dd9490f552c13ebb72827413", "ScKit-7d9e429100106f6e"));
        intent.setComponent(componentName);
        PackageManager packageManager = this.manager.getContext().getPackageManager();
        if (packageManager == null) {
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-d1504c83122b731b425bfb5d6fd30215522edf20c7c3eeeed1b7a20d521219fcc5fa4794f268183aff6f91aaed6e4120f60550bf2408f76eb3f224fd99c7e705bec8af52c2f7db2a0795f18d34c6e8ddab11be66a6034308e8fbd652b743a564", "ScKit-675ebbe1b32b22ca"));
            return;
        }
        // Flags 0 asks for no extra resolution details, and a null or empty result list ends the
        // call with a warning.
        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
        if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            this.manager.getLogger().warn().log(StringDecoder.decode("ScKit-aab2b0c39dab7c876386b6b3cab5c83024910d60f74c7aba55dbedc324a4f4b9c7c0200fbc29b13ece5c2ac4486426ed857aa36a2dcd68fdf3eb02743e250850d7b38351de95435bc8e77c1c3205a90a", "ScKit-675ebbe1b32b22ca"));
            return;
        }
        // Only the first match is used, and any other matches are ignored.
        ResolveInfo resolveInfo = queryIntentServices.get(0);
        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
        if (serviceInfo == null) {
            // A match without ServiceInfo returns silently, unlike the other early exits, which
            // all log.
            return;
        }
        String packageName = serviceInfo.packageName;
        String serviceName = resolveInfo.serviceInfo.name;
        // Only bind when the resolved service belongs to the expected package
        if (serviceName == null || !servicePackage.equals(packageName) || !isServiceSupported()) {
            this.manager.getLogger().getInfoLogger().log(StringDecoder.decode("ScKit-6b93d396a0fc13ceb820074c0eae41d59c30e3b0eee310dc5c064403e44b2fa7295e1be14324106717d611b73c2c17dff1f86ae7bb01c4b6920cd296a116fa8db9af9ea61260ba66b281b87f77a31c52", "ScKit-675ebbe1b32b22ca"));
            return;
        }
        Intent intent2 = new Intent(intent);
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
            // running. The boolean result is only logged; a false return neither stops nor retries
            // anything.
            boolean bound = com.google.android.gms.common.stats.ConnectionTracker.getInstance().bindService(this.manager.getContext(), intent2, remoteServiceConnection, 1);
            LevelLogger verbose = this.manager.getLogger().verbose();
            String message = StringDecoder.decode("ScKit-5a2535c5c8bdab6132dea05f3b54f7e93cfbd8751c2406aceea791ce440356e9", "ScKit-675ebbe1b32b22ca");
            // The first string is chosen when bindService returned false, and the second when it
            // returned true.
            String result = true != bound
                    ? StringDecoder.decode("ScKit-042bb8cc66854b6f41372d9e0a506269", "ScKit-675ebbe1b32b22ca")
                    : StringDecoder.decode("ScKit-4f2e08e46107c5503b3659d3968a5952", "ScKit-675ebbe1b32b22ca");
            verbose.log(message, result);
        } catch (Exception e) {
            // Any exception from binding is caught and only its message is logged, so connect
            // never throws because of a bind failure.
            this.manager.getLogger().getErrorLogger().log(StringDecoder.decode("ScKit-c435513f77521a2bd3f799ae2189b3d498072b48d55e90b3301ed91c2281a0729b49a90fd44f0f88a0ef3bd287bd8f3cccc62398ad35fffbd4e9e2f3079864e7", "ScKit-675ebbe1b32b22ca"), e.getMessage());
        }
    }

    public final boolean isServiceSupported() {
        // Flag 128 is PackageManager.GET_META_DATA. Any exception, including the package not being
        // installed, is logged and yields false, so callers see false rather than an error.
        try {
            com.google.android.gms.common.wrappers.PackageManagerWrapper packageWrapper = com.google.android.gms.common.wrappers.Wrappers.packageManager(this.manager.getContext());
            if (packageWrapper == null) {
                this.manager.getLogger().verbose().log(StringDecoder.decode("ScKit-e3cf04c6890f2e04dff250b6464f5e59df254205e7bbdd51e0aa61d764b7c3f960bbeecfa0a585782ab0eedb8105ea94a29567f79344e8e1a06185c0af4e4c32ef5e8e6998c9ea5d0002879f9c35f54435e79de64ba6bc4de54246b670876d69", "ScKit-bbac6373b44b9a95"));
                return false;
            }
            // Requires a minimum version code of the looked-up package
            return packageWrapper.getPackageInfo(StringDecoder.decode("ScKit-8a3be616d7ffdc17f4c0de53b02ad1619cf3dc17625e792ffaededa4125ea5b6", "ScKit-bbac6373b44b9a95"), 128).versionCode >= 80837300;
        } catch (Exception e) {
            this.manager.getLogger().verbose().log(StringDecoder.decode("ScKit-2947aff333121441ec71bcd78801474685b420be5ad63d3e81cb51dd9c79f8430b56219831752d88216d9735fa2fbb5e7ee750160de14dddf3e2c57464eb3d5e", "ScKit-bbac6373b44b9a95"), e);
            return false;
        }
    }
}
