/*
 * Process-wide singleton holding the current host entity. It starts as a RELEASE entry and a(...)
 * replaces it. b() returns whichever entity was set last, including null if null was passed.
 */
package com.commonlib.manager;

import com.commonlib.entity.DHCC_HostEntity;

public class DHCC_HostManager {

    private static final DHCC_HostManager INSTANCE=new DHCC_HostManager();

    private DHCC_HostEntity host=new DHCC_HostEntity("RELEASE","https://api.uniapp.example");

    public static DHCC_HostManager a(){
        return INSTANCE;
    }

    public DHCC_HostEntity b(){
        return host;
    }

    public void a(DHCC_HostEntity host){
        this.host=host;
    }
}
