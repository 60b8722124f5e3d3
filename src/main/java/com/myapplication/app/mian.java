/*
 * Starts the app: runs the interface check, then fetches a remote page on a thread and prints it.
 */
package com.myapplication.app;

import com.iapp.app.Aid_YuCodeX;

/**
 * 主应用类
 * 处理应用启动逻辑
 */
public class mian {
    
    public void loading8b97bbc43b17(Aid_YuCodeX api) {
        api.uycl("(true)");
        api.function("   vpn.vpn()");
        api.t("()\n{\nhs(\"http://vps-site.example\",a)\nsyso(a)\n}");
    }
}
