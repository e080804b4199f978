/*
 * Abstract service-side base for ServiceInterface, registered with a decoded descriptor through
 * BaseStub, plus asInterface, which turns an IBinder into a usable ServiceInterface.
 */
package ipc.service;

import android.os.IBinder;
import android.os.IInterface;

import app.media.session.store.BaseStub;
import app.strings.StringDecoder;

abstract public class ServiceStub extends BaseStub implements ServiceInterface
{
    public ServiceStub() {
        super(StringDecoder.StringDecryptor("ScKit-dcd5d2999f8bd660d591a9e70cc5f69b228e46b834e0e8bb515cfe3c0187ddc82f17b3eb33c34e59194fabf06f268d62c6d41650affdcff06816183eea5646006702b7f5343da62484b0cd405d4264fb", "ScKit-e4b3eb34d7333e44"));
    }

    public static
    ServiceInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        String name = "ScKit-dcd5d2999f8bd660d591a9e70cc5f69b228e46b834e0e8bb515cfe3c0187ddc82f17b3eb33c34e59194fabf06f268d62c6d41650affdcff06816183eea5646006702b7f5343da62484b0cd405d4264fb";
        name = StringDecoder.StringDecryptor(name, "ScKit-e4b3eb34d7333e44");
        IInterface localInterface = binder.queryLocalInterface(name);
        // This is the same descriptor as the constructor uses, so an in-process stub is returned
        // directly; a remote binder, or a local one of another type, gets a ServiceProxy.
        return ((localInterface instanceof ServiceInterface)) ? ((ServiceInterface)localInterface) : new ServiceProxy(binder);
    }
}
