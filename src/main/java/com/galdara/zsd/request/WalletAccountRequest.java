/*
 * Serializable wallet account payload: account, integer account type and holder name.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class WalletAccountRequest implements Serializable {
    /**
     * 账号
     */
    public String account;
    /**
     * 账户类型
     */
    public int accountType;
    /**
     * 持有人名称
     */
    public String name;
}
