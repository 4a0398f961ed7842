/*
 * Serializable holder for the id of the wallet to mark as selected.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class SetWalletSelectedRequest implements Serializable {

    public String walletId;
}
