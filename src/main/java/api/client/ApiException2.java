/*
 * Defines an unchecked exception that carries a ResourceVersion and builds its message at call
 * time by putting a prefix decoded through StringDecoder before the status's string form.
 */
package api.client;

import app.availability.ResourceVersion;

import app.strings.StringDecoder;

public final class ApiException2 extends UnsupportedOperationException {
    // 存储与异常关联的 ResourceVersion
    public final ResourceVersion status;

    // 构造函数，初始化异常对象时接收并存储 ResourceVersion
    public ApiException2(ResourceVersion resourceVersion) {
        this.status = resourceVersion;
    }

    // 重写 getMessage 方法，自定义异常消息
    @Override
    public final String getMessage() {
        // 在异常消息中添加 ResourceVersion 信息
        String obj = String.valueOf(this.status);
        // Capacity is the status text length plus 8 for the decoded prefix. The builder still
        // grows if the prefix is longer, and String.valueOf turns a null status into "null"
        // instead of failing.
        StringBuilder sb = new StringBuilder(obj.length() + 8);
        sb.append(StringDecoder.StringDecryptor("ScKit-7346e6aa2d1c4a7d74076b4b6fb65262", "ScKit-decf00f18649b2aa"));
        sb.append(obj);
        return sb.toString();
    }
}
