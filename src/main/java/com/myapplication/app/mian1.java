/*
 * Builds a hat avatar. Six tile handlers pick a style: each highlights its tile, previews its
 * sample in view 60 and stores its number in view 82. The generate handler reads the name from
 * view 78 and that number, downloads the image on a worker thread into a file named by the current
 * time, and shows it. A load handler checks a remote version file.
 */
package com.myapplication.app;

import com.iapp.app.Aid_YuCodeX;

/**
 * 主要的业务逻辑类
 * 包含图片选择、帽子图片生成和更新检查
 */
public class mian1 {
    
    /**
     * Every tile handler sets all six tiles: its own gets a grey drawable and the other five get
     * colour "0", so one tile looks selected. Tiles 64, 65, 66, 71, 72 and 73 map to images 1 to
     * 6.
     */
    public void clicki087fc0ca48bf(Aid_YuCodeX api) {
        // 选择第6张图片
        api.ngde("(1,15,\"0\",\"#90909090\",jk)");
        api.us("(73,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(65,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(66,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(64,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(72,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(71,\"background\",jk)");
        // The preview shows this style's sample until a generated image replaces it.
        api.us("(60,\"src\",\"@6.jpg\")");
        // View 82 holds the chosen number, which the generate handler sends as the id parameter.
        api.us("(82,\"text\",\"6\")");
    }
    
    /**
     * Tile 72, image 5, same pattern.
     */
    public void clicki1f59cfa5b763(Aid_YuCodeX api) {
        // 选择第5张图片
        api.ngde("(1,15,\"0\",\"#90909090\",jk)");
        api.us("(72,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(65,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(66,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(64,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(71,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(73,\"background\",jk)");
        api.us("(60,\"src\",\"@5.jpg\")");
        api.us("(82,\"text\",\"5\")");
    }
    
    /**
     * Tile 71, image 4, same pattern.
     */
    public void clicki2fb3d63122d5(Aid_YuCodeX api) {
        // 选择第4张图片
        api.ngde("(1,15,\"0\",\"#90909090\",jk)");
        api.us("(71,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(65,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(66,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(64,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(72,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(73,\"background\",jk)");
        api.us("(60,\"src\",\"@4.jpg\")");
        api.us("(82,\"text\",\"4\")");
    }
    
    /**
     * Tile 64, image 1, same pattern.
     */
    public void clicki7eefaf24b8f5(Aid_YuCodeX api) {
        // 选择第1张图片
        api.ngde("(1,15,\"0\",\"#90909090\",jk)");
        api.us("(64,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(65,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(66,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(71,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(72,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(73,\"background\",jk)");
        api.us("(60,\"src\",\"@1.jpg\")");
        api.us("(82,\"text\",\"1\")");
    }
    
    /**
     * Tile 66, image 3, same pattern.
     */
    public void clicki84de42b6b4dc(Aid_YuCodeX api) {
        // 选择第3张图片
        api.ngde("(1,15,\"0\",\"#90909090\",jk)");
        api.us("(66,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(65,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(64,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(71,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(72,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(73,\"background\",jk)");
        api.us("(60,\"src\",\"@3.jpg\")");
        api.us("(82,\"text\",\"3\")");
    }
    
    /**
     * Only shows a toast; the file is written by the generate handler when its download succeeds.
     */
    public void clickibf74f515640f(Aid_YuCodeX api) {
        // 保存图片提示
        api.tw("(\"已经保存当前图片至“星光帽子生成”文件夹\")");
    }
    
    /**
     * The name and id are read before the check, so an empty name stops with a toast and starts no
     * download.
     */
    public void clickicbcb2914bf5f(Aid_YuCodeX api) {
        // 生成帽子图片
        api.ug("(78,\"text\",nr)");
        api.ug("(82,\"text\",tp)");
        api.dims("  a = 0",0);
        // The value written into sj becomes the output png's file name.
        api.time("(a,sj)");
        api.syso("(tp)");
        // Empty content stops with a prompt. Otherwise the request URL is the name followed by the
        // chosen id. The download runs on a worker thread, and its result is shown back on the
        // UI thread.
        if(api.is(api.f("(nr==\"\")\n{\ntw(\"请输入内容\")\n}\nelse\n{\nt()\n{\njava(nr,null,\"android.net.Uri.encode\",\"java.lang.String\",nr)\nss(\"http://avatar-api.example/waimai/toutu.php?name=\"+nr+\"&id=\",a)\nss(a+tp,a)\nss(\"%星光帽子生成/\"+sj+\".png\",b)\nhd(a,b, true, c)\nsyso(c)\nufnsui()\n{\nf(c==true)\n{\ntw(\"生成成功！\")\nus(60,\"src\",b)\n}\nelse\n{\ntw(\"生成失败！\")\n}\n}\n}\n}")))
        {
            return;
        }
    }
    
    /**
     * Tile 65, image 2, same pattern.
     */
    public void clickif496825c0914(Aid_YuCodeX api) {
        // 选择第2张图片
        api.ngde("(1,15,\"0\",\"#90909090\",jk)");
        api.us("(65,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(64,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(66,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(71,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(72,\"background\",jk)");
        api.ngde("(1,15,\"0\",\"0\",jk)");
        api.us("(73,\"background\",jk)");
        api.us("(60,\"src\",\"@2.jpg\")");
        api.us("(82,\"text\",\"2\")");
    }
    
    public void loading78ee8e9ec970(Aid_YuCodeX api) {
        api.uycl("(\"#2196F3\",false)");
    }
    
    /**
     * On a worker thread, splits the remote text into the part between {} as a version flag,
     * between 《》 as a link and between () as a message; a flag of 1 or more shows an update dialog
     * on the UI thread whose confirm opens the link and closes the screen, otherwise it only
     * prints zx.
     */
    public void loadingComplete20c59fdb3f67(Aid_YuCodeX api) {
        // 检查新版本
        api.t("()\n{\nhs(\"https://vps-site.example/templates/ydidc_Vultr/gx/maozi.txt\",gx)\nsj(gx,\"{\",\"}\",bb)\nsj(gx,\"《\",\"》\",qun)\nsj(gx,\"(\",\")\",nr)\nf(bb>=1)\n{\nufnsui()\n{\nutw(null,\"有新版本\",nr,\"确定更新\",true,utw)\n{\nhws(qun)\nend()\n}\n}\n}\nelse\n{\nsyso(\"zx\")\n}\n}");
    }
}
