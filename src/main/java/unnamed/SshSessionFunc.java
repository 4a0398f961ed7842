/*
 * Serializable zero-argument function that holds SSH connection settings (host, port, username,
 * password, private key) and, when called, passes them all to JschSessionPool.a and returns its
 * result. callWithRuntimeException hands the function itself to CallWrapper. The privateKey array
 * is kept by reference.
 */
package unnamed;

import cn.hutool.core.lang.func.Func0;
import cn.hutool.extra.ssh.JschSessionPool;

import java.io.Serializable;

public final class SshSessionFunc implements Func0, Serializable {
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final byte[] privateKey;

    public SshSessionFunc(String host, int port, String username, String password, byte[] privateKey) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.privateKey = privateKey;
    }

    @Override
    public final Object call() {
        return JschSessionPool.a(this.host, this.port, this.username, this.password, this.privateKey);
    }

    @Override
    public Object callWithRuntimeException() {
        return CallWrapper.callWithRuntimeException(this);
    }
}
