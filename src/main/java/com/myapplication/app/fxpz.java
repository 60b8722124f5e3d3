/*
 * Gates entry on sharing: the share method sends the share text to QQ and writes a flag file 2.5 s
 * later, the return check counts a share only if that flag is "1", and a stored count decides when
 * the enter button appears. The dj global ties each share to one return check, and the paths and
 * target come from the config globals.
 */
package com.myapplication.app;

import com.iapp.app.Aid_YuCodeX;

/**
 * 分享处理类
 */
public class fxpz {
    
    /**
     * Acts only after a share set dj to 1, then clears it. Example with fxcs 5: a stored count of
     * 4 becomes 5, the limit is 5-1=4, and 4>=4 unlocks the enter button.
     */
    public void cxzrecce199283c8(Aid_YuCodeX api) {
        // 检查分享状态
        if(api.is(api.f("(sss.dj==1)\n{\nsss dj=null\nfr(sss.lj2,a)\nfr(sss.lj1,f)\nf(f==\"1\")\n{\ns(a+1,b)\nfw(sss.lj2,b)\nfd(sss.lj1,f)\ns c=\"你已经分享：\"\ns d=\" 个群\"\nss(\"(html)\"+c+\"<font color=\"#FA0000\">\"+b+\"</font>\"+d,cc)\nus(23,\"text\",cc)\ns(sss.fxcs-1,fxcs)\nf(a>=fxcs)\n{\nus(28,\"text\",\"进入软件\")\nssj(26,\"clicki\")\n{\nend()\nuigo(sss.tzjm)\n}\n}\nelse\n{\n}\n}\nelse\n{\ntw(\"取消分享或者分享同一个群是没用的哦！\")\n}\n}\nelse\n{\n}")))
        {
            return;
        }
    }
    
    public void dj9251d57e0e04(Aid_YuCodeX api) {
        // 显示加群界面
        api.us("(18,\"visibility\",\"visible\")");
        api.fr("(sss.lj2,a)");
        // A missing count is stored as "0"; when the count reaches fxcs, view 25 opens a group
        // card and view 26 opens tzjm.
        if(api.is(api.f("(a==null)\n{\nfw(sss.lj2,\"0\")\nus(23,\"text\",\"(html)你已经分享：<font color=\"#FA0000\">0</font>个群\")\n}\nelse\n{\ns c=\"你已经分享：\"\ns d=\" 个群\"\nss(\"(html)\"+c+\"<font color=\"#FA0000\">\"+a+\"</font>\"+d,cc)\nus(23,\"text\",cc)\nf(a>=sss.fxcs)\n{\nus(27,\"text\",\"加群\")\nus(28,\"text\",\"进入软件\")\nssj(25,\"clicki\")\n{\nss(\"mqqapi://card/show_pslcard?src_type=internal&version=1&uin=\"+\"100000001\"+\"&card_type=group&source=qrcode\",joinqq)\nsit(a,\"action\", \"android.intent.action.VIEW\")\nsit(a,\"data\",joinqq)\nuit(a, \"chooser\", \"QQ群窗口\")\n}\nssj(26,\"clicki\")\n{\nuigo(sss.tzjm)\nend()\n}\n}\nelse\n{\n}\n}")))
        {
            return;
        }
    }
    
    public void fx707f92c2058d(Aid_YuCodeX api) {
        // 分享到QQ
        api.sit("(a, \"action\", \"android.intent.action.SEND\")");
        api.sit("(a, \"type\", \"text/plain\")");
        api.sit("(a,\"classname\",\"com.tencent.mobileqq\", \"com.tencent.mobileqq.activity.JumpActivity\")");
        api.sit("(a, \"extra\", \"android.intent.extra.TEXT\",sss.fxnr)");
        api.uit("(a, \"chooser\", \"分享\")");
        api.dims("    dj=1",2);
        api.fr("(sss.lj1,c)");
        api.syso("(c)");
        // A flag other than "0" is deleted first, so returning within the 2500 ms sleep finds no
        // "1" and the share is not counted.
        api.t("()\n{\nf(c==\"0\")\n{\nstop(2500)\nfw(sss.lj1,\"1\")\n}\nelse\n{\nfd(sss.lj1,bn)\nstop(2500)\nfw(sss.lj1,\"1\")\n}\n}");
    }
}
