package f.f.a.d.d.u.t;

import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import app.strings.StringDecoder;

public final class e0 implements f.f.a.d.d.v.u {
    public final i_2.h_2 a;

    public e0(i_2.h_2 operation, i_2 client) {
        a = operation;
    }

    @Override
    public final void a(long requestId) {
        try {
            // Status code 2103 is reported for the request id passed in; a result delivered twice
            // throws IllegalStateException, which is logged, not rethrown.
            a.a((i_2.c) a.e(new Status(2103)));
        } catch (IllegalStateException ex) {
            Log.e(StringDecoder.StringDecryptor("ScKit-ced7192d52ec7474ea45054131d2c95c06158f51c066f9a8b02e11ff92a3e525", "ScKit-c93739fac4bee6bf"), StringDecoder.StringDecryptor("ScKit-16ad376330fb80465534ad5229269f22b4ade937c8b23fac6fbd8a688f148336500dc2f13db62527b5f58d6f460509edb83bcb3b15c14ce61453bbfaf84cda0c", "ScKit-c93739fac4bee6bf"), ex);
        }
    }

    @Override
    public final void b(long requestId, int statusCode, Object data) {
        // Data of any other type gives a result with null payload fields and only the status code.
        boolean isPayload = data instanceof f.f.a.d.d.v.s;
        MediaError error = null;
        f.f.a.d.d.v.s payload;
        if (isPayload) {
            payload = (f.f.a.d.d.v.s) data;
        } else {
            payload = null;
        }
        try {
            // The error field is null unless a payload carries one.
            a.a(new i_2.i_3(new Status(statusCode), payload != null ? payload.a : null, payload != null ? payload.b : error));
        } catch (IllegalStateException ex) {
            Log.e(StringDecoder.StringDecryptor("ScKit-ced7192d52ec7474ea45054131d2c95c06158f51c066f9a8b02e11ff92a3e525", "ScKit-c93739fac4bee6bf"), StringDecoder.StringDecryptor("ScKit-16ad376330fb80465534ad5229269f22b4ade937c8b23fac6fbd8a688f148336f30bd75386033b102be3a1be052a88ba502d506f6a25cdeabe6838d91638ed91", "ScKit-c93739fac4bee6bf"), ex);
        }
    }
}
