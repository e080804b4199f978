package app.availability;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The known signing certificates of the services package, first the release one. Their bytes are
 * not in this tree; they are read once from the served play-services-basement 17, which holds the
 * same list (com.google.android.gms.common.zzh.zzx, each entry's getBytes()).
 */
public final class ValueTypes {
    public static final AbstractSignature[] values = load();

    private ValueTypes() {
    }

    private static AbstractSignature[] load() {
        try {
            Field field = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx");
            field.setAccessible(true);
            Object[] certificates = (Object[]) field.get(null);
            Method getBytes = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes");
            getBytes.setAccessible(true);
            AbstractSignature[] result = new AbstractSignature[certificates.length];
            for (int i = 0; i < certificates.length; i++) {
                result[i] = new ByteSigner((byte[]) getBytes.invoke(certificates[i]));
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
