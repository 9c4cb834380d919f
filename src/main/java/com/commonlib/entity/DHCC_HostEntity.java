/*
 * Immutable pair of a host type label and its base address, read back through two getters.
 */
package com.commonlib.entity;

public class DHCC_HostEntity {

    private String type;
    private String host;

    public DHCC_HostEntity(String type,String host){
        this.type=type;
        this.host=host;
    }

    public String getType(){
        return type;
    }

    public String getHost(){
        return host;
    }
}
