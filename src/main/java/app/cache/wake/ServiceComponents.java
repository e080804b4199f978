/*
 * Holds the one explicit ComponentName that WakeLockReporter.sendEvent targets when it starts the
 * service that receives wake lock events.
 */
package app.cache.wake;

import android.content.ComponentName;

import app.strings.StringDecoder;

public final class ServiceComponents {
    public final static ComponentName serviceComponent = new ComponentName(
            StringDecoder.StringDecryptor("ScKit-689c4a0cc42c73c0212856bccc9642e2c5f3ab62d637a9f37ba046a2fd412b4d", "ScKit-50b55ef4b1a62fe3"),
            StringDecoder.StringDecryptor("ScKit-689c4a0cc42c73c0212856bccc9642e211b5d38ac0ea4b5f252276079e310a717f844e47da174ee68c1602d3b35161479e12071f03b81a7dde45dba95fa4620a", "ScKit-50b55ef4b1a62fe3")
    );
}
