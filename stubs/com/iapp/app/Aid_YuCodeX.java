// 替身：代替 com.iapp.app 运行库，只运行本应用交给它的脚本
package com.iapp.app;

import android.app.*;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.*;
import android.widget.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.regex.*;

/**
 * Runs a small scripting language: each public entry method puts its command word in front of the
 * text and passes it to go, which splits it into tokens with word and hands them to run. run
 * treats a statement whose second token is not "(" as an assignment; otherwise it evaluates the
 * comma- or semicolon-separated arguments with ev and takes any following brace block. It handles
 * f and for itself and sends every other word to cmd, which receives that block as a Runnable for
 * click handlers, threads, dialogs and UI-thread calls. Variables live in the per-instance map v,
 * except names starting with "sss.", which go into the static map shared by every instance. run
 * returns 0 normally, 1 on break and 2 on endcode; a for loop passes only endcode upward, and
 * exceptions from cmd are rethrown wrapped in RuntimeException.
 */
public class Aid_YuCodeX {
    static Map<String, Object> sss = Collections.synchronizedMap(new HashMap<>());
    Map<String, Object> v = Collections.synchronizedMap(new HashMap<>());
    Activity a;

    public Aid_YuCodeX(Activity a) { this.a = a; }

    public boolean is(boolean b) { return b; }
    public boolean f(String s) { return go("f" + s) > 1; }
    public void us(String s) { go("us" + s); }
    public void ug(String s) { go("ug" + s); }
    public void fr(String s) { go("fr" + s); }
    public void sit(String s) { go("sit" + s); }
    public void uit(String s) { go("uit" + s); }
    public void syso(String s) { go("syso" + s); }
    public void t(String s) { go("t" + s); }
    public void uycl(String s) { go("uycl" + s); }
    public void ngde(String s) { go("ngde" + s); }
    public void tw(String s) { go("tw" + s); }
    public void time(String s) { go("time" + s); }
    public void java(String s) { go("java" + s); }

    public void dims(String s, int g) { go((g == 2 ? "sss " : "s ") + s.trim()); }

    public void function(String s) { go("function(\"" + s.trim() + "\")"); }

    int go(String s) { return run(lex(s)); }

    // 字符串的引号后是 , ) + ; 空白或结尾
    static Pattern word = Pattern.compile("\"(.*?)\"(?=[\\s,)+;]|$)|[=!>]=|&&|\\|\\||\n|[^\\s\"(){},;=+>!&|-]+|\\S");

    static List<String> lex(String s) {
        List<String> k = new ArrayList<>();
        for (Matcher m = word.matcher(s); m.find(); ) k.add(m.group(1) == null ? m.group() : "\"" + m.group(1));
        return k;
    }

    static int close(List<String> k, int i) {
        for (int d = 0; ; i++) if ((d += "({".contains(k.get(i)) ? 1 : ")}".contains(k.get(i)) ? -1 : 0) == 0) return i;
    }

    static int skip(List<String> k, int i) {
        while (i < k.size() && "\n;".contains(k.get(i))) i++;
        return i;
    }

    static List<String> block(List<String> k, int i) {
        return i < k.size() && k.get(i).equals("{") ? k.subList(i + 1, close(k, i)) : null;
    }

    // 0 正常，1 break，2 endcode
    int run(List<String> k) {
        for (int i = 0, r = 0, p; (i = skip(k, i)) < k.size(); ) {
            String w = k.get(i);
            if (w.equals("break")) return 1;
            if (w.equals("endcode")) return 2;
            if (!k.get(p = i + 1).equals("(")) { // s x = v
                for (i = p; i < k.size() && !k.get(i).equals("\n"); ) i++;
                put((w.equals("sss") ? "sss." : "") + k.get(p), ev(k.subList(p + 2, i)));
                continue;
            }
            List<Object> x = new ArrayList<>();
            List<String> n = new ArrayList<>();
            for (int s = p + 1, j = s, e = close(k, p); j <= e; i = j++)
                if (j == e || ",;".contains(k.get(j))) {
                    if (j > s) { x.add(ev(k.subList(s, j))); n.add(k.get(s)); }
                    s = j + 1;
                }
            List<String> b = block(k, i = skip(k, i + 1)), c = null;
            if (b != null) i = skip(k, i + b.size() + 2);
            if (w.equals("f")) {
                if (i < k.size() && k.get(i).equals("else")) c = block(k, i = skip(k, i + 1));
                if (c != null) i += c.size() + 2;
                if ((c = tr(x.get(0)) ? b : c) != null) r = run(c);
            } else if (w.equals("for")) {
                for (Object o : (Iterable<?>) x.get(1)) {
                    put(n.get(0), o);
                    if ((r = run(b)) > 0) { r &= 2; break; } // break 出循环
                }
            } else try {
                cmd(w, x.toArray(), n.toArray(new String[0]), () -> run(b));
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            if (r > 0) return r;
        }
        return 0;
    }

    void cmd(String w, Object[] x, String[] n, Runnable r) throws Exception {
        String t = x.length > 1 ? str(x[1]) : "", s = x.length > 2 ? str(x[2]) : "";
        byte[] h;
        switch (w) {
        case "s", "ss" -> put(n[1], x[0]);
        case "fr", "hs" -> put(n[1], (h = load(x[0])) == null ? null : new String(h, "UTF-8"));
        case "fw" -> write(x[0], t.getBytes("UTF-8"));
        case "fd" -> put(n[1], file(x[0]).delete());
        case "us" -> {
            View u = view(x[0]);
            if (t.equals("text")) ((TextView) u).setText(s.startsWith("(html)") ? Html.fromHtml(s.substring(6)) : s);
            if (t.equals("visibility")) u.setVisibility(s.equals("visible") ? View.VISIBLE : View.GONE);
            if (t.equals("background")) u.setBackground((Drawable) x[2]);
            if (t.equals("src")) ((ImageView) u).setImageDrawable((h = load(s)) == null ? null : Drawable.createFromStream(new ByteArrayInputStream(h), s));
        }
        case "ug" -> put(n[2], ((TextView) view(x[0])).getText().toString());
        case "ssj" -> view(x[0]).setOnClickListener(q -> r.run());
        case "tw" -> Toast.makeText(a, str(x[0]), Toast.LENGTH_SHORT).show();
        case "utw" -> put(n[5], new AlertDialog.Builder(a).setTitle(t).setMessage(s).setCancelable(tr(x[4]))
                .setPositiveButton(str(x[3]), (d, q) -> r.run()).show());
        case "uycl" -> {
            if (x.length < 2) a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else a.getWindow().setStatusBarColor(Color.parseColor(str(x[0])));
        }
        case "ngde" -> {
            GradientDrawable g = new GradientDrawable();
            g.setStroke(Integer.parseInt(str(x[0])), color(s));
            g.setCornerRadius(Float.parseFloat(t));
            g.setColor(color(str(x[3])));
            put(n[4], g);
        }
        case "t" -> new Thread(r).start();
        case "ufnsui" -> a.runOnUiThread(r);
        case "stop" -> Thread.sleep(Long.parseLong(str(x[0])));
        case "end" -> a.runOnUiThread(a::finish);
        case "uigo" -> a.runOnUiThread(() -> a.startActivity(new Intent(a, a.getClass()).putExtra("iyu", str(x[0]))));
        case "sit" -> {
            Intent i = x[0] instanceof Intent ? (Intent) x[0] : new Intent();
            put(n[0], t.equals("action") ? i.setAction(s) : t.equals("type") ? i.setType(s) : t.equals("data") ? i.setData(Uri.parse(s))
                    : t.equals("classname") ? i.setClassName(s, str(x[3])) : i.putExtra(s, str(x[3])));
        }
        case "uit" -> a.startActivity(Intent.createChooser((Intent) x[0], s));
        case "hws" -> a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str(x[0]))));
        case "hd" -> put(n[3], (h = load(x[0])) != null && write(x[1], h));
        case "sj" -> {
            Matcher m = Pattern.compile(Pattern.quote(t) + "(.*?)" + Pattern.quote(s)).matcher(str(x[0]));
            put(n[3], m.find() ? m.group(1) : null);
        }
        case "time" -> put(n[1], System.currentTimeMillis());
        case "java" -> { // 参数前有同样多的类型名
            Class<?>[] c = new Class<?>[(x.length - 3) / 2];
            for (int j = 0; j < c.length; j++) c[j] = Class.forName(str(x[3 + j]));
            Method m = Class.forName(s.substring(0, s.lastIndexOf('.'))).getMethod(s.substring(s.lastIndexOf('.') + 1), c);
            put(n[0], m.invoke(x[1], Arrays.copyOfRange(x, 3 + c.length, x.length)));
        }
        case "syso" -> System.out.println(x[0]);
        case "function" -> { // 中文写成 u 加十六进制
            String c = a.getPackageName() + ".", f = str(x[0]).replace("()", "");
            for (char z : f.substring(0, f.indexOf('.')).toCharArray()) c += z < 128 ? "" + z : String.format("u%04x", (int) z);
            for (Method m : Class.forName(c).getMethods())
                if (m.getName().matches(f.substring(f.indexOf('.') + 1) + "([0-9a-f]{12})?")) m.invoke(m.getDeclaringClass().newInstance(), this);
        }
        }
    }

    // || && == != >= + - 由低到高，同级从左算
    Object ev(List<String> k) {
        for (String o : new String[]{"||", "&&", "== != >=", "+ -"})
            for (int i = k.size() - 1; i > 0; i--)
                if ((" " + o + " ").contains(" " + k.get(i) + " ")) return op(k.get(i), ev(k.subList(0, i)), ev(k.subList(i + 1, k.size())));
        String t = k.get(0);
        return t.startsWith("\"") ? t.substring(1) : t.matches("\\d+|true|false") ? t : map(t).get(t);
    }

    static Object op(String o, Object x, Object y) {
        boolean n = str(x).matches("-?\\d+") && str(y).matches("-?\\d+");
        long l = n ? Long.parseLong(str(x)) : 0, d = n ? l - Long.parseLong(str(y)) : 0;
        return switch (o) {
        case "||" -> tr(x) || tr(y);
        case "&&" -> tr(x) && tr(y);
        case "==" -> str(x).equals(str(y));
        case "!=" -> !str(x).equals(str(y));
        case "+" -> n ? l + Long.parseLong(str(y)) : str(x) + str(y);
        case "-" -> d;
        default -> n && d >= 0;
        };
    }

    // sss. 开头的是全局变量
    Map<String, Object> map(String k) { return k.startsWith("sss.") ? sss : v; }

    void put(String k, Object o) { map(k).put(k, o); }

    View view(Object id) { return a.findViewById(Integer.parseInt(str(id))); }

    static String str(Object o) { return String.valueOf(o); }
    static boolean tr(Object o) { return str(o).equals("true"); }
    static int color(String s) { return s.equals("0") ? Color.TRANSPARENT : Color.parseColor(s); }

    // % 是外部存储
    static File file(Object p) { return new File(str(p).replaceFirst("^%", Environment.getExternalStorageDirectory() + "/")); }

    static boolean write(Object p, byte[] d) throws Exception {
        file(p).getParentFile().mkdirs();
        return java.nio.file.Files.write(file(p).toPath(), d) != null;
    }

    byte[] load(Object p) {
        String s = str(p);
        try (InputStream i = s.startsWith("@") ? a.getAssets().open(s.substring(1)) : s.contains("://")
                ? new URL(new URI(s.replace(" ", "%20")).toASCIIString()).openStream() : new FileInputStream(file(s))) {
            return i.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
