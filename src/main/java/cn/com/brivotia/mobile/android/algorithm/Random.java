/*
 * Wraps a native random-number generator. Each public method except setSeed looks up an identifier
 * for IMSSdk.mContext and passes it to the matching native method, so IMSSdk.initialization must
 * have set the context first. The native side produces the bytes and the test results, and setSeed
 * passes only the seed.
 */
package cn.com.brivotia.mobile.android.algorithm;

import androidx.annotation.Keep;

import cn.com.brivotia.mobile.android.IMSSdk;

import unnamed.KeyFactorClient;

public class Random {

    /**
     * 设置种子
     */
    public void setSeed(byte[] seed){
        setSeedNative(seed);
    }

    public byte[] next(int length) {
        // Looks up the identifier on every call instead of caching it, so a context set later by
        // initialization is picked up.
        return nextNative(KeyFactorClient.getIdentifier(IMSSdk.mContext), length);
    }

    /**
     * 生成合格的随机数
     */
    public byte[] verifiedNext(int length) {
        return verifiedNextNative(KeyFactorClient.getIdentifier(IMSSdk.mContext), length);
    }

    /**
     * 自测
     */
    public boolean selfTest() {
        return selfTestNative(KeyFactorClient.getIdentifier(IMSSdk.mContext));
    }

    /**
     * 单项测试
     */
    public boolean singleTest() {
        return singleTestNative(KeyFactorClient.getIdentifier(IMSSdk.mContext));
    }

    /**
     * 周期测试
     */
    public boolean cycleTest() {
        return cycleTestNative(KeyFactorClient.getIdentifier(IMSSdk.mContext));
    }

    @Keep
    private native void setSeedNative(byte[] seed);

    @Keep
    private native byte[] nextNative(String alias, int length);

    @Keep
    private native byte[] verifiedNextNative(String alias, int length);

    @Keep
    private native boolean selfTestNative(String alias);

    @Keep
    private native boolean singleTestNative(String alias);

    @Keep
    private native boolean cycleTestNative(String alias);



}
