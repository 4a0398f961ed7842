/*
 * Serializable holder for an SMS verification code and a password.
 */
package com.galdara.zsd.request;

import java.io.Serializable;

public class SetPasswordRequest implements Serializable {
    public String code; //短信验证码
    public String password;
}
