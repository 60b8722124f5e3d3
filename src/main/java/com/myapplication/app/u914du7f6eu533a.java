/*
 * Loads the share text and sets the share-gate globals: five shares needed, the flag and count
 * file paths, and the screen to open after unlocking.
 */
package com.myapplication.app;

import com.iapp.app.Aid_YuCodeX;

/**
 * 配置区
 */
public class u914du7f6eu533a {
    
    public void 配置eaf4f1c11618(Aid_YuCodeX api) {
        // 加载分享设置
        api.fr("(\"@fxnr.txt\",sss.fxnr)");
        api.syso("(sss.fxnr)");
        api.dims("    10bm=\"com.a\"",2);
        api.dims("    fxcs=5",2);
        api.dims("    lj1=\"%.fxpz/lj1\"",2);
        api.dims("    lj2=\"%.fxpz/lj2\"",2);
        api.dims("    tzjm=\"mian.iyu\"",2);
    }
}
