/*
 * Represents a signature whose bytes subclasses supply, and exposes it through the StatusService
 * interface so it can be compared with any StatusService, local or remote. Equality first compares
 * integer codes, which here are the hash cached at construction. Only when those match does it
 * fetch the other side's bytes and compare the full arrays.
 */
package app.availability;

import android.os.RemoteException;
import android.util.Log;

import app.auth.common.Preconditions;
import app.auth.common.StatusService;
import app.auth.common.StatusServiceStub;
import app.binder2.ObjectWrapper;
import app.binder2.WrappedObject;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.strings.StringDecoder;

public abstract class AbstractSignature extends StatusServiceStub {
    /**
     * Hash of the constructor's bytes, returned by both hashCode and getCode; equals rejects any
     * peer whose code differs, so it must agree with getSignatureBytes.
     */
    public int cachedHash;

    public AbstractSignature(byte[] bArr) {
        // Only 25-byte signature data is accepted
        Preconditions.checkArgument(bArr.length == 25);
        cachedHash = Arrays.hashCode(bArr);
    }

    public static byte[] toBytes(String str) {
        // Encodes with a charset whose name comes from StringDecoder; the checked
        // UnsupportedEncodingException becomes an AssertionError, so callers handle no checked
        // exception.
        try {
            return str.getBytes(StringDecoder.StringDecryptor("ScKit-938f1f42eca3ccf5bc7c188b66ee56ed", "ScKit-522fba3483fa5211"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final ObjectWrapper getResult() {
        return WrappedObject.wrap(getSignatureBytes());
    }

    @Override
    public final int getCode() {
        return hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof StatusService)) {
            return false;
        }
        try {
            StatusService remoteSignature = (StatusService) obj;
            // Cheap early reject before any bytes are fetched: two equal signatures must report
            // the same code.
            if (remoteSignature.getCode() != hashCode()) {
                return false;
            }
            ObjectWrapper asWrapper = remoteSignature.getResult();
            if (asWrapper == null) {
                return false;
            }
            return Arrays.equals(getSignatureBytes(), (byte[]) WrappedObject.unwrap(asWrapper));
        } catch (RemoteException e) {
            Log.e(StringDecoder.StringDecryptor("ScKit-5adf8bbce2eb35adf3384dedfdaaedda4c9a0fcc46e3db4e6213c2820e179eb4", "ScKit-522fba3483fa5211"), StringDecoder.StringDecryptor("ScKit-eec1f0dfe58562baf2677e4e6292f668c6e6e6efddf75dfc5afb538c52bb7a87e7c5a4dc3830429d40ba273395268759", "ScKit-522fba3483fa5211"), e);
            return false;
        }
    }

    public abstract byte[] getSignatureBytes();

    @Override
    public int hashCode() {
        return cachedHash;
    }
}
