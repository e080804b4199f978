/*
 * Binds one message namespace to a ChannelListener and forwards outgoing messages and request-id
 * queries to that listener. With no listener set, sendMessage logs an error and drops the message,
 * and getChannelRequestId logs and returns 0. Setting a null listener calls handleMissingListener.
 */
package app.client.support;

import android.text.TextUtils;

import app.strings.StringDecoder;

public class CastChannel {
    public final String namespace;

    public final TagLogger logger;
    public ChannelListener channelListener;

    public CastChannel(String namespace, String tag, String extra) {
        ClientUtils.validateKey(namespace);
        this.namespace = namespace;
        this.logger = new TagLogger(tag);
        // With null the logger's prefix stays unchanged, because TextUtils.isEmpty is true for
        // null; only a later non-empty tag sets a prefix.
        this.setLogTag(null);
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public final void setLogTag(String tag) {
        if(!TextUtils.isEmpty(tag)) {
            this.logger.setPrefix(tag);
        }
    }

    public final void setChannelListener(ChannelListener listener) {
        this.channelListener = listener;
        // The field is already null when handleMissingListener runs, so an override sees the
        // cleared state.
        if(this.channelListener == null) {
            this.handleMissingListener();
        }

    }

    public final void sendMessage(String message, long requestId, String extra) {
        TagLogger log = this.logger;
        Object[] args = new Object[]{message, null};
        log.verbose(StringDecoder.decode("ScKit-35d6e3529972386f477c6da75e58be0e4329e5c5db21feda225785a765bb13b9","ScKit-12288efa482bc97b"), args);
        // The field is read once into a local, so the null check and the call act on the same
        // listener even if another thread replaces it in between.
        ChannelListener listener = this.channelListener;
        if(listener == null) {
            log = this.logger;
            Object[] noArgs = new Object[0];
            log.error(StringDecoder.decode("ScKit-ea65275350ed47182531429b816714a37d96509f5cac6b4b9f7e085cafae7adab6900bd961d26e764e18d47c9d5bc647","ScKit-12288efa482bc97b"), noArgs);
        } else {
            // The constructor's namespace is put in front of the message, requestId passes through
            // unchanged, and the last argument is null on every call.
            listener.sendMessage(this.namespace, message, requestId, null);
        }
    }

    // This base version always throws a NullPointerException.
    public void handleMissingListener() {
        throw null;
    }

    public final long getChannelRequestId() {
        ChannelListener listener = this.channelListener;
        if(listener == null) {
            TagLogger log = this.logger;
            Object[] noArgs = new Object[0];
            log.error(StringDecoder.decode("ScKit-40416e63258b6812dee641b5e25db9016d8c2558bc0de643c7d430cdd2c9da74345631bfd4329db8180cd243420958e8","ScKit-93c0c8bf7e48bbce"), noArgs);
            return 0L;
        } else {
            return listener.getRequestId();
        }
    }
}
