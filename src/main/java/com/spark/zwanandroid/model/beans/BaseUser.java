/*
 * Serializable wrapper around one UserEntity. Its getter returns null until setBaseuser is called.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class BaseUser implements Serializable {

    private UserEntity baseuser;

    public UserEntity getBaseuser() {
        return baseuser;
    }

    public void setBaseuser(UserEntity baseuser) {
        this.baseuser = baseuser;
    }
}
