/*
 * Robolectric tests that start jm with a chosen "iyu" extra, click views, wait for background
 * script threads, drain the main looper, then check started intents, toasts, dialogs, files,
 * printed output or window state; both helpers share the field a.
 */
package com.myapplication.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.GradientDrawable;
import android.os.*;
import android.widget.*;
import java.io.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JmTest {
    jm a;

    void start(String iyu) {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.myapplication.app");
        // setup() also runs start and resume, so cxzr has run once too.
        a = Robolectric.buildActivity(jm.class, i.putExtra("iyu", iyu)).setup().get();
    }

    Intent click(Object v, int ms) throws Exception {
        // An Integer is a view id taken from a tag; a String is a suffix after "clicki"; null only
        // waits.
        if (v != null) a.findViewById(v instanceof Integer ? (int) v : a.getResources().getIdentifier("clicki" + v, "id", a.getPackageName())).performClick();
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void gate() throws Exception {
        start(null);
        assertTrue(click("5e0b3c9d17a4", 0).getExtras().toString().contains("com.tencent.mobileqq/.activity.JumpActivity"));
        // Runs cxzr again without leaving the activity.
        a.onResume();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("取消分享"));
        // With lj2 holding 4, another share click and resume let view 26 start "mian.iyu".
        Files.writeString(Paths.get(Environment.getExternalStorageDirectory() + "/.fxpz/lj2"), "4");
        click("5e0b3c9d17a4", 3000);
        a.onResume();
        assertEquals("mian.iyu", click(26, 0).getStringExtra("iyu"));
    }

    @Test
    public void start() throws Exception {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o));
        start("mian.iyu");
        // Only waits; the intent started meanwhile feeds the second start.
        Intent i = click(null, 2500);
        assertNotEquals(0, a.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(o.toString().contains("vps-site.example"));
        assertTrue(a.isFinishing());
        start(i.getStringExtra("iyu"));
        assertEquals(0xFF2196F3, a.getWindow().getStatusBarColor());
    }

    @Test
    public void pictures() throws Exception {
        start("mian1.iyu");
        int[] t = {64, 65, 66, 71, 72, 73};
        for (int n = 0; n < 6; n++) {
            // Only the clicked view gets fill 0x90909090; for n = 2, view 66 is filled and view 82
            // reads "3".
            click(t[n], 0);
            for (int j = 0; j < 6; j++)
                assertEquals(j == n ? 0x90909090 : 0, ((GradientDrawable) a.findViewById(t[j]).getBackground()).getColor().getDefaultColor());
            assertEquals("" + (n + 1), ((TextView) a.findViewById(82)).getText().toString());
        }
    }

    @Test
    public void avatar() throws Exception {
        start("mian1.iyu");
        // Three names but two files expected, so one input yields none.
        for (String n : new String[]{"", "小 明", "小红"}) {
            ((TextView) a.findViewById(78)).setText(n);
            click("cbcb2914bf5f", 2000);
        }
        assertEquals("生成成功！", ShadowToast.getTextOfLatestToast());
        File[] f = new File(Environment.getExternalStorageDirectory(), "星光帽子生成").listFiles();
        assertEquals(2, f.length);
        // Files.mismatch gives -1 only for identical files, so the images must differ.
        assertNotEquals(-1, Files.mismatch(f[0].toPath(), f[1].toPath()));
    }

    @Test
    public void save() throws Exception {
        start("mian1.iyu");
        click("bf74f515640f", 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已经保存"));
    }

    @Test
    public void update() throws Exception {
        start("mian1.iyu");
        // The wait lets the dialog appear before its positive button is pressed.
        click(null, 2000);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://vps-site.example/", click(null, 0).getDataString());
    }
}
