/*
 * Generates the HTML for a settings screen and steps a percentage font size. setWebView5 picks a
 * CSS theme from the letter in MainActivity.sColorFon. It then renders three numbered options
 * (background, font size and sign language), whose links point to mom_x.htm with set224, set228 or
 * set226 fragments. getNewSize turns a percentage string into the next size one step up or down.
 */
package ru.syrelio.english123;

import android.content.Context;

public class CopyOfShablon22 {

    public static String setWebView5(Context mContext, String sFontSizeSetUp) {
        String sRt3 = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">";
        sRt3 += "<style>";
        // sFontSizeSetUp is inserted into the CSS as-is, so it must carry its own unit, e.g.
        // '100%'; a bare getNewSize result needs '%' appended first.
        sRt3 += " body {font-size:" + sFontSizeSetUp + "; color: gray;}";
        sRt3 += " td a {font-size: 120%;}";
        String sColor22;
        // 'W' is tested before 'B', so a value containing both yields Light; a value with neither
        // falls to Grey.
        if (MainActivity.sColorFon.indexOf('W') >= 0) {
            sColor22 = "Light"; // "W"hite фон:
            sRt3 += " body {background : #DDDDDD url(css/content_W2.png);}";
            sRt3 += " b {color: red; font-weight: normal;}";
            sRt3 += " a {text-decoration: none; color: RGB(64,64,64);}";
            sRt3 += " a:hover{color:black;background-color:RGBA(64,64,64,0.2);} ";
            sRt3 += " .white1 {color: RGB(64,64,64);} ";
        } else if (MainActivity.sColorFon.indexOf('B') >= 0) {
            sColor22 = "Dark"; // "B"lack фон:
            sRt3 += " body {background : RGB(70,70,70) url(css/content_B1.png);}";
            sRt3 += " b {color: red; font-weight: normal;}";
            sRt3 += " a {text-decoration: none; color:silver;}";
            sRt3 += " a:hover{color:white;background-color:RGBA(0,0,0,0.2);} ";
            sRt3 += " .white1 {color: silver;} ";
        } else { // по умолчанию
            sColor22 = "Grey"; // серый фон:
            // This later body rule overrides the gray text colour set above, because at equal
            // specificity the last CSS rule wins; only the Grey theme changes the text colour this
            // way.
            sRt3 += " body {background : RGB(160,160,160) url(css/content_S1.png); color:black;}";
            sRt3 += " b {color: #C00000; font-weight: normal;}";
            sRt3 += " a {text-decoration: none; color:RGB(64,64,64);}";
            sRt3 += " a:hover{color:black;background-color:RGBA(32,32,32,0.2);} ";
            sRt3 += " .white1 {color:RGB(64,64,64);} ";
        };
        sRt3 += "</style></head><body>";
        //-------------------------------
        sRt3 += "<dt>" + 1 + ". <b>" + sColor22 + "</b> - background color</dt>";
        sRt3 += "<dd><table><tr><td><dl>";
        // Each link's fragment carries a setting code and a value; here set224 takes W, B or S for
        // the background.
        sRt3 += "<dt> <a href='mom_x.htm#set224=W'> [Light] </a></dt>";
        sRt3 += "</dl></td><td>&#160;</td><td><dl>";
        sRt3 += "<dt> <a href='mom_x.htm#set224=B'> [Dark] </a></dt>";
        sRt3 += "</dl></td><td>&#160;</td><td><dl>";
        sRt3 += "<dt> <a href='mom_x.htm#set224=S'> [Grey] </a></dt>";
        sRt3 += "</dl></td></tr></table>";
        //-------------------------------
        sRt3 += "<dt>" + 2 + ". <b>" + MainActivity.sFontSizeUprCont + "</b> - font size";
        sRt3 += "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td><td><dl>";
        sRt3 += "<dt> <a href='mom_x.htm#set228=m'>&#160;[&#160;-&#160;]&#160;</a></dt>";
        sRt3 += "</dl></td><td>&#160;</td><td><dl>";
        sRt3 += "<dt> <a href='mom_x.htm#set228=p'>&#160;[&#160;+&#160;]&#160;</a></dt>";
        sRt3 += "</dl></td><td>&#160;</td><td>";
        sRt3 += "</td></tr></table>";
        //-------------------------------
        if (AnimeScript.s_surdo.indexOf('t') >= 0) {
            sRt3 += "<dt>" + 3 + ". " + " <b>On</b> - sign language (ASL)</dt>";
        } else {
            sRt3 += "<dt>" + 3 + ". " + " <b>Off</b> - sign language (ASL)</dt>";
        };
        sRt3 += "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td><td><dl>";
        // set226=m and set226=p are the off and on links, following the same minus/plus codes as
        // set228.
        sRt3 += "<dt> <a href='mom_x.htm#set226=m'>&#160;[&#160;turn off&#160;]&#160;</a></dt>";
        sRt3 += "</dl></td><td>&#160;</td><td><dl>";
        sRt3 += "<dt> <a href='mom_x.htm#set226=p'>&#160;[&#160;turn on&#160;]&#160;</a></dt>";
        sRt3 += "</dl></td><td>&#160;</td><td>";
        sRt3 += "</td></tr></table></dd>";
        //-------------------------------
        sRt3 += "<dt>" + "&#160;" + "</dt>";
        sRt3 += "<dt>" + "&#160;" + "</dt>";
        sRt3 += "<font size='-1'><ul><em>The brief description of the application </em><font class=white1>English 123</font>:";
        sRt3 += "<li>The application is designed for developing numeracy skills through play.";
        sRt3 += "<li>The application can also be used by people with hearing impairment (you should turn on <font class=white1>sign language (ASL)</font>)";

        sRt3 += "</ul></font></dl>";
        //-------------------------------
        sRt3 += "</body>";
        sRt3 += "</html>";
        return sRt3;
    }

    //-----------------------------------------------
    public static String getNewSize(String s_oldsize, boolean b_pm) {
        String s;
        // Reads the digits before the first '%' and moves them 25 up when b_pm is true, or 25 down
        // otherwise, then clamps the value to 50..250; the result has no '%'. For example, '100%'
        // up gives '125', '60%' down gives 35 and then '50', and '240%' up gives '250'. With no
        // '%', or with '%' first, the input is returned unchanged, and a non-numeric prefix throws
        // NumberFormatException.
        int chislo, iPos = s_oldsize.indexOf("%");
        if (iPos > 0) {
            chislo = Integer.parseInt(s_oldsize.substring(0, iPos));
            if (b_pm) {
                chislo += 25;
            } else {
                chislo -= 25;
            };
            if (chislo < 50) {
                chislo = 50;
            };
            if (250 < chislo) {
                chislo = 250;
            };
            s = "" + chislo;
        } else {
            s = s_oldsize;
        };
        return s;
    }


}
