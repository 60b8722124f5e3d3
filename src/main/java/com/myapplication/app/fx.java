/*
 * Script hooks for the fx layout: each method hands its Aid_YuCodeX function calls, two on
 * loading, one on click and one on cxzr.
 */
package com.myapplication.app;

import com.iapp.app.Aid_YuCodeX;

/**
 * 分享界面
 */
public class fx {
    
    public void loading5c1e0b7a92d4(Aid_YuCodeX api) {
        api.function("   配置区.配置()");
        api.function("   fxpz.dj()");
    }
    
    public void clicki5e0b3c9d17a4(Aid_YuCodeX api) {
        api.function("   fxpz.fx()");
    }
    
    public void cxzr3a9f6d08e2b1(Aid_YuCodeX api) {
        api.function("   fxpz.cxzr()");
    }
}
