/*
 * A serializable holder whose public fields are filled directly after the no-argument constructor.
 */
package com.galdara.zsd.entity;

import java.io.Serializable;

public class SendMessageEntity implements Serializable {
    public String userId;
    public String message;
    public String nickName;

    public SendMessageEntity(){
    }
}
