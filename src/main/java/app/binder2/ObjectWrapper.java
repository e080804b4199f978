/*
 * Defines a binder interface for handing an object across a binder boundary, with a stub side and
 * a proxy side. asInterface is the entry point: it returns the local implementation when the
 * binder answers for this interface in the same process, and otherwise wraps the binder in a
 * proxy.
 */
package app.binder2;

import android.os.IBinder;
import android.os.IInterface;

import app.media.session.store.BaseProxy;
import app.media.session.store.BaseStub;

import app.strings.StringDecoder;

public interface ObjectWrapper extends IInterface {

    class ObjectWrapperStub extends BaseStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super(StringDecoder.StringDecryptor("ScKit-0e15e1bb6ed2b48cef303a37996607255ab784d0c6c506cf99860271757592473943049ad9d7413906544fdffa698719", "ScKit-02dc9cd675270794"));
        }

        /**
         * Null in gives null out. A binder whose queryLocalInterface returns an ObjectWrapper is
         * returned cast as is, and anything else, including a null result, gets a new proxy on
         * each call.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-a4db2dedfc7d707a381d0e267f1b18b40bee9cc37190cfb9bebcf2a44f611902fe093540d7833a9ba82bbfc63bc4a5b3", "ScKit-c73e1679b0f3fb2e"));
            if (iInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) iInterface;
            }
            return new ObjectWrapperProxy(binder);
        }

        public static final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
            public ObjectWrapperProxy(IBinder binder) {
                super(binder, StringDecoder.StringDecryptor("ScKit-c353a498547a736e7032c0bcc3956db446b70c03c949f1e2af8969b079201205f0208e61422cf55509b4587ccb8e1f1e", "ScKit-72132fed6cd6d65e"));
            }
        }
    }
}
