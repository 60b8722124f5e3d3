/*
 * Scans the network interfaces; if one that is up and has addresses is named tun0 or ppp0, it
 * shows a toast and closes, otherwise it waits two seconds on a thread and opens the mian1 screen.
 */
package com.myapplication.app;

import com.iapp.app.Aid_YuCodeX;

/**
 * 网络VPN检测类
 */
public class vpn {
    
    public void vpn3f676e65b3a0(Aid_YuCodeX api) {
        api.dims("  isVpn = false",0);
        api.java("(nis,null,\"java.net.NetworkInterface.getNetworkInterfaces\")");
        // A null interface list skips the scan, leaving isVpn false.
        if(api.is(api.f("(nis != null)\n{\njava(list,null,\"java.util.Collections.list\",\"java.util.Enumeration\",nis)\nfor(ni;list)\n{\njava(up,ni,\"java.net.NetworkInterface.isUp\")\njava(ia,ni,\"java.net.NetworkInterface.getInterfaceAddresses\")\njava(size,ia,\"java.util.List.size\")\nf(up && size != 0)\n{\njava(name,ni,\"java.net.NetworkInterface.getName\")\nf(name == \"tun0\" || name == \"ppp0\")\n{\ns isVpn = true\nbreak\n}\n}\n}\n}")))
        {
            return;
        }
        if(api.is(api.f("(isVpn==true)\n{\ntw(\"有抓包\")\nend()\nendcode\n}\nelse\n{\nt()\n{\nstop(2000)\nuigo(\"mian1.iyu\")\nend()\n}\n}")))
        {
            return;
        }
    }
}
