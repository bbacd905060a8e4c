/*
 * Builds the settings page as one HTML string. Its style follows the background letter in
 * MainActivity.sColorFon, and it shows the current language, background, font size and
 * sign-language state. Each option is a link to mom_x.htm with a fragment such as #set224=B, left
 * for the hosting view to act on. getNewSize() steps a percent font size used by the font-size
 * option.
 */
package ru.syrelio.english123;

import android.content.Context;

public class Shablon22 {
	/**
	 * sFontSizeSetUp is inserted verbatim as the CSS body font-size, e.g. "100%".
	 */
	public static String setWebView5(Context mContext, String sFontSizeSetUp) {

		String sColor22;
		String sRt3 = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">";
		// +++++++++++++++++++++++++++СТАРТ CSS ++++++++++++++++++++++++++++++++++++++++++++++++++
		sRt3 = sRt3 + "<style>";
		sRt3 = sRt3 + " body {font-size:" + sFontSizeSetUp + "; color: gray;}";
		sRt3 = sRt3 + " td a {font-size: 120%;}";
		// 'W' is tested before 'B', so a value containing both gives Light; one with neither gives
		// Grey.
		if (MainActivity.sColorFon.indexOf('W') >= 0){ //светлый фон Light
			sColor22 = "Light";

			sRt3 = sRt3 + " body {background : #DDDDDD url(css/content_W2.png);}";
			sRt3 = sRt3 + " b {color: red; font-weight: normal;}";
			sRt3 = sRt3 + " a {text-decoration: none; color: RGB(64,64,64);}";
			sRt3 = sRt3 + " a:hover{color:black;background-color:RGBA(64,64,64,0.2);} ";
			sRt3 = sRt3 + " .white1 {color: RGB(64,64,64);} ";			
		} else {
			if (MainActivity.sColorFon.indexOf('B') >= 0){ //тёмный фон Dark
				sColor22 = "Dark";
				
				sRt3 = sRt3 + " body {background : RGB(70,70,70) url(css/content_B1.png);}";
				sRt3 = sRt3 + " b {color: red; font-weight: normal;}";
				sRt3 = sRt3 + " a {text-decoration: none; color:silver;}";
				sRt3 = sRt3 + " a:hover{color:white;background-color:RGBA(0,0,0,0.2);} ";
				sRt3 = sRt3 + " .white1 {color: silver;} ";				
			} else {  //Grey
				sColor22 = "Grey";
									
				sRt3 = sRt3 + " body {background : RGB(160,160,160) url(css/content_S1.png); color:black;}";
				sRt3 = sRt3 + " b {color: #C00000; font-weight: normal;}";
				sRt3 = sRt3 + " a {text-decoration: none; color:RGB(64,64,64);}";
				sRt3 = sRt3 + " a:hover{color:black;background-color:RGBA(32,32,32,0.2);} ";
				sRt3 = sRt3 + " .white1 {color:RGB(64,64,64);} ";				
			}
		}
		
		sRt3 = sRt3 + "</style>";
		// +++++++++++++++++++++++++++ КОНЕЦ CSS +++++++++++++++++++++++++++++++++++++++++++++++++++
		sRt3 = sRt3 + "</head><body>";
		// ++++++++++++++++++++++++++ ЗАГОЛОВОК ++++++++++++++++++++++++++++++++++++++++++++++ 
		sRt3 = sRt3 + "<dl>";


		// Language links send two-letter codes in set223; LL is the default entry.
		sRt3 = sRt3 + "<dt>1. <b>"+Shablon02.manifest_US_RU_FR_JP+"</b> - Language</dt>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=CH'> CHINESE </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=US'> ENGLISH </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=FR'> FRANCE </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=GR'> GERMAN </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=JP'> JAPANESE </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=IT'> ITALY </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=RU'> RUSSIA </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=SP'> SPANISH </a></dd>";
		sRt3 = sRt3 + "<dd> <a href='mom_x.htm#set223=LL'> Default </a></dd>";		
		sRt3 = sRt3 + "</dl>";
		

		sRt3 = sRt3 + "<dt>1. <b>"+sColor22+"</b> - background color</dt>";
		sRt3 = sRt3 + "<dd><table><tr><td><dl>";
		sRt3 = sRt3 + "<dt> <a href='mom_x.htm#set224=W'> [Light] </a></dt>";
		sRt3 = sRt3 + "</dl></td><td>&#160;</td><td><dl>";
		sRt3 = sRt3 + "<dt> <a href='mom_x.htm#set224=B'> [Dark] </a></dt>";
		sRt3 = sRt3 + "</dl></td><td>&#160;</td><td><dl>";
		sRt3 = sRt3 + "<dt> <a href='mom_x.htm#set224=S'> [Grey] </a></dt>";
		sRt3 = sRt3 + "</dl></td></tr></table>";
		
		// The m/p links of set228 match the minus/plus steps of getNewSize.
		sRt3 = sRt3 + "<dt>2. <b>"+MainActivity.sFontSizeUprCont+"</b> - font size";
		sRt3 = sRt3 + "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td><td><dl>";
		sRt3 = sRt3 + "<dt> <a href='mom_x.htm#set228=m'>&#160;[&#160;-&#160;]&#160;</a></dt>";
		sRt3 = sRt3 + "</dl></td><td>&#160;</td><td><dl>";
		sRt3 = sRt3 + "<dt> <a href='mom_x.htm#set228=p'>&#160;[&#160;+&#160;]&#160;</a></dt>";
		sRt3 = sRt3 + "</dl></td><td>&#160;</td><td>";
		sRt3 = sRt3 + "</td></tr></table>";
	

		
		
		// Sign language counts as on when AnimeScript.s_surdo contains 't'.
		if (AnimeScript.s_surdo.indexOf('t') >= 0){ 
				sRt3 = sRt3 + "<dt>3. "+ " <b>On</b> - sign language (ASL)</dt>";
		} else {
				sRt3 = sRt3 + "<dt>3. "+ " <b>Off</b> - sign language (ASL)</dt>";
		}
		sRt3 = sRt3 + "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td><td><dl>";
		sRt3 = sRt3 + "<dt> <a href='mom_x.htm#set226=m'>&#160;[&#160;turn off&#160;]&#160;</a></dt>";
		sRt3 = sRt3 + "</dl></td><td>&#160;</td><td><dl>";
		sRt3 = sRt3 + "<dt> <a href='mom_x.htm#set226=p'>&#160;[&#160;turn on&#160;]&#160;</a></dt>";
		sRt3 = sRt3 + "</dl></td><td>&#160;</td><td>";
		sRt3 = sRt3 + "</td></tr></table>";		
		sRt3 = sRt3 + "</dd>";
		
		sRt3 = sRt3 + "<dt>&#160;</dt>";
		sRt3 = sRt3 + "<dt>&#160;</dt>";
		sRt3 = sRt3 + "<font size='-1'><ul><em>The brief description of the application </em><font class=white1>English 123</font>:";
		sRt3 = sRt3 + "<li>The application is designed for developing numeracy skills through play.";
		sRt3 = sRt3 + "<li>The application can also be used by people with hearing impairment (you should turn on <font class=white1>sign language (ASL)</font>)";
		sRt3 = sRt3 + "</ul></font></dl>";
		// ++++++++++++++++++++++++++ ТЕЛО И КОНЕЦ ++++++++++++++++++++++++++++++++++++++++++++++
		
		sRt3 = sRt3 + "</body>";
		sRt3 = sRt3 + "</html>";
		
		return sRt3;
		}

	/**
	 * Parses the number before '%' and steps it by 25 up (b_pm true) or down, clamped to 50..250.
	 * The result has no '%', e.g. "100%" up gives "125" and "50%" down gives "50". Input without
	 * '%', or starting with it, comes back unchanged. A non-numeric prefix makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	public static String getNewSize(String s_oldsize, boolean b_pm){
		String s_newsize = s_oldsize;
		
		int iPos = s_oldsize.indexOf("%");
		if (iPos>0) {
			s_oldsize = s_oldsize.substring(0, iPos);
			
			int chislo = Integer.parseInt(s_oldsize);
			if (b_pm){
				chislo = chislo + 25;
			} else {
				chislo = chislo - 25;
			}
			if (chislo < 50){chislo = 50;}
			if (250 < chislo){chislo = 250;}
			
			s_newsize = "" + chislo;
		}
		return s_newsize;
	}
}
