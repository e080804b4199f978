/*
 * Wraps any value in a binder stub so it can travel as an ObjectWrapper, and recovers it later.
 * unwrap returns the value directly for a local WrappedObject; otherwise it reads the value by
 * reflection from the single field declared on the wrapper's binder class.
 */
package app.binder2;

import android.os.IBinder;

import java.lang.reflect.Field;

import app.strings.StringDecoder;

public final class WrappedObject<T> extends ObjectWrapper.ObjectWrapperStub {
    /**
     * Held by reference and may be null; unwrap returns this same object for a local wrapper.
     */
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }

    public static <T> ObjectWrapper wrap(T value) {
        return new WrappedObject<>(value);
    }

    /**
     * The cast to T is unchecked, so a wrong type argument only fails where the caller uses the
     * result. A null wrapper fails with a NullPointerException at asBinder.
     */
    public static <T> T unwrap(ObjectWrapper wrapper) {
        if (wrapper instanceof WrappedObject) {
            return (T) ((WrappedObject) wrapper).value;
        }
        int length;
        IBinder binder = wrapper.asBinder();
        // A remote wrapper must carry exactly one non-synthetic field holding the value.
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        Field field = null;
        int count = 0;
        for (Field f : declaredFields) {
            if (!f.isSynthetic()) {
                field = f;
                count++;
            }
        }
        // Zero or several non-synthetic fields are rejected. The message carries the total number
        // of declared fields, synthetic ones included: a class with two real fields and one
        // synthetic field reports 3.
        if (count != 1) {
            length = declaredFields.length;
            throw new IllegalArgumentException(new StringBuilder(64).append(StringDecoder.StringDecryptor("ScKit-4faa2dae3c31f7b602659bd7f76fbcabf004b36a157746b007c64879e08b7aab10df76248ae38d460870522317d1bf32658356a0447eff8905de2b300e93463d", "ScKit-fe67b81bee3ac9fd")).append(length).toString());
        } else if (field.isAccessible()) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-967cb863d42b02a1fb685c5daebcdf724bd0d226e86a6c2460d0aae4e6a8c959f36113b31432a61678ec84924fb53da6", "ScKit-fe67b81bee3ac9fd"));
        } else {
            // field.get failures, whether a NullPointerException or an access error, are rethrown
            // as IllegalArgumentException with the cause kept.
            field.setAccessible(true);
            try {
                return (T) field.get(binder);
            } catch (NullPointerException e) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-c54b149693d8f761310632e60951484d44e934ce80523a68a562eea0c1deb40e", "ScKit-fe67b81bee3ac9fd"), e);
            } catch (IllegalAccessException e2) {
                throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-f9634d4e5ae2284a14cb57565df67f7e58b3c0ab9e49fb364ea1e43e6e93daf41becaca3624e7c568028d418843d74fa", "ScKit-fe67b81bee3ac9fd"), e2);
            }
        }
    }
}
