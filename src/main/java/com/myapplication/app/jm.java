/*
 * Shows the layout named by the "iyu" extra and drives it through Aid_YuCodeX. onCreate inflates
 * that layout, and bd wires every view with an id to a call prefixed with jm. Then loading and
 * loadingComplete run in that order. Each onResume, including the first one after onCreate, runs
 * cxzr.
 */
package com.myapplication.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;
import com.iapp.app.Aid_YuCodeX;

/**
 * 界面
 */
public class jm extends Activity {

    String jm;
    Aid_YuCodeX api = new Aid_YuCodeX(this);

    protected void onCreate(Bundle b) {
        super.onCreate(b);
        String iyu = getIntent().getStringExtra("iyu");
        // With "mian.iyu" this gives "mian", used both as the layout name and as the call prefix;
        // a missing extra falls back to "fx".
        jm = iyu == null ? "fx" : iyu.replace(".iyu", "");
        setContentView(bd(getLayoutInflater().inflate(getResources().getIdentifier(jm, "layout", getPackageName()), null)));
        api.function(jm + ".loading()");
        api.function(jm + ".loadingComplete()");
    }

    protected void onResume() {
        super.onResume();
        api.function(jm + ".cxzr()");
    }

    // 按 id 绑定事件，数字 tag 作 id
    View bd(View v) {
        if (v.getId() != View.NO_ID) {
            String m = jm + "." + getResources().getResourceEntryName(v.getId()) + "()";
            v.setOnClickListener(x -> api.function(m));
        }
        // The click target m is built from the layout id before the numeric tag replaces that id,
        // so clicks keep calling the layout's name while findViewById then works with the tag
        // number. A tag that is not a number throws NumberFormatException.
        if (v.getTag() != null) v.setId(Integer.parseInt(v.getTag().toString()));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) bd(((ViewGroup) v).getChildAt(i));
        return v;
    }
}
