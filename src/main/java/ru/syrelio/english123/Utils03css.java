/*
 * Produces HTML and CSS text for the app's web pages from files under www/ in the assets. The
 * eleven files are read once, through init1, on the first call of any getter, and are kept in
 * static strings. Each getter chooses the W, B or fallback sheet by the letters in
 * MainActivity.sColorFon, checking W first. Two of the getters swap the first "100" in the sheet
 * for a font size taken from MainActivity.
 */
package ru.syrelio.english123;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utils03css {

	static String s_tests_b_css="", s_tests_w_css="", s_tests_s_css="";
	static String s_rulez_b_css="", s_rulez_w_css="", s_rulez_s_css="";
	private static boolean b_init=false;
	private static String s_content_tests_b_css="", s_content_tests_w_css="", s_content_tests_s_css="";
	static String s_pcontent_tests_htm="", s_pcontent_rules_htm="";

	/**
	 * b_init is set before loading, so a failed read is not retried, and the error message stays
	 * in place of that file's text.
	 */
	private static void init1(Context context){
		if(!b_init){
			b_init = true;
			s_tests_b_css = getStringFromAssetFile("www/tests_b.css", context);
			s_tests_w_css = getStringFromAssetFile("www/tests_w.css", context);
			s_tests_s_css = getStringFromAssetFile("www/tests_s.css", context);
			s_rulez_b_css = getStringFromAssetFile("www/rulez_b.css", context);
			s_rulez_w_css = getStringFromAssetFile("www/rulez_w.css", context);
			s_rulez_s_css = getStringFromAssetFile("www/rulez_s.css", context);
			s_content_tests_b_css = getStringFromAssetFile("www/content_tests_b.css", context);
			s_content_tests_w_css = getStringFromAssetFile("www/content_tests_w.css", context);
			s_content_tests_s_css = getStringFromAssetFile("www/content_tests_s.css", context);
			s_pcontent_tests_htm = getStringFromAssetFile("www/pcontent_tests.htm", context);
			s_pcontent_rules_htm = getStringFromAssetFile("www/pcontent_rules.htm", context);
		}
	}

	/**
	 * true selects the tests sheets and false the rulez sheets. The result opens html and head but
	 * closes only the style element, leaving the rest of the page for the caller to append.
	 */
	static String get_testCss(boolean b_test_rulez, Context context){
		init1(context);
		String s_css="";
		if(b_test_rulez){
			if(MainActivity.sColorFon.indexOf('W') >= 0){
				s_css = s_tests_w_css;
			}else if(MainActivity.sColorFon.indexOf('B') >= 0){
				s_css = s_tests_b_css;
			}else {
				s_css = s_tests_s_css;
			}
		}else{
			if(MainActivity.sColorFon.indexOf('W') >= 0){
				s_css = s_rulez_w_css;
			}else if(MainActivity.sColorFon.indexOf('B') >= 0){
				s_css = s_rulez_b_css;
			}else {
				s_css = s_rulez_s_css;
			}
		}
		String sHtml2 = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style>";
		sHtml2 += s_css;
		sHtml2 += "</style>";
		return sHtml2;
	}

	static String get_speechCss(boolean b_test_rulez, Context context){
		init1(context);
		String s_css="";
		if(b_test_rulez){
			if(MainActivity.sColorFon.indexOf('W') >= 0){
				s_css = s_tests_w_css;
			}else if(MainActivity.sColorFon.indexOf('B') >= 0){
				s_css = s_tests_b_css;
			}else {
				s_css = s_tests_s_css;
			}
		}else{
			if(MainActivity.sColorFon.indexOf('W') >= 0){
				s_css = s_rulez_w_css;
			}else if(MainActivity.sColorFon.indexOf('B') >= 0){
				s_css = s_rulez_b_css;
			}else {
				s_css = s_rulez_s_css;
			}
		}

		// Replaces four characters starting at the first "100"; for example, "font-size:100%;"
		// becomes "font-size:" + sFontSizeTabl + ";". A match at position 0, or no match, leaves
		// the sheet unchanged.
		int iPos1 = s_css.indexOf("100");
		if(iPos1 > 0){
			s_css = s_css.substring(0, iPos1) + MainActivity.sFontSizeTabl + s_css.substring(iPos1+4);
		}

		String sHtml2 = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style>";
		sHtml2 += s_css;
		sHtml2 += "</style>";
		return sHtml2;
	}

	static String get_contentHtml(Context context){
		init1(context);
		String s_css="";
		if(MainActivity.sColorFon.indexOf('W') >= 0){
			s_css += s_content_tests_w_css;
		}else if(MainActivity.sColorFon.indexOf('B') >= 0){
			s_css += s_content_tests_b_css;
		}else {
			s_css += s_content_tests_s_css;
		}
		int iPos1 = s_css.indexOf("100");
		if(iPos1 > 0){
			s_css = s_css.substring(0, iPos1) + MainActivity.sFontSizeUprCont + s_css.substring(iPos1+4);
		}

		String s_html_summa=s_pcontent_tests_htm;
		// Inlines the chosen sheet by cutting out the first <link ...> tag of the page, up to its
		// closing >, and putting a style element in its place. Without such a tag the page is
		// returned as loaded.
		iPos1 = s_html_summa.indexOf("<link");
		if(iPos1 > 0){
			String s_html_summa1 = s_html_summa.substring(0, iPos1);
			String s_html_summa2 = s_html_summa.substring(iPos1);
			iPos1 = s_html_summa2.indexOf(">");
			if(iPos1 > 0){
				s_html_summa = s_html_summa1 + "<style>"+s_css+"</style>" + s_html_summa2.substring(iPos1+1);
			}
		}
		return s_html_summa;
	}


	/**
	 * Reads the asset line by line, ending each line with \n. Any exception while opening, reading
	 * or closing makes the method return the exception message instead of the text.
	 */
	static String getStringFromAssetFile(String fileName, Context c) {
		StringBuilder returnString = new StringBuilder();
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader bufReader = null;
		try {
			inputStream = c.getResources().getAssets().open(fileName);
			inputStreamReader = new InputStreamReader(inputStream);
			bufReader = new BufferedReader(inputStreamReader);
			String line = "";
			while ((line = bufReader.readLine()) != null) {
				returnString.append(line + "\n");
			}
		} catch (Exception e) {
			return e.getMessage();
		} finally {
			try {
				if (inputStreamReader != null)
					inputStreamReader.close();
				if (inputStream != null)
					inputStream.close();
				if (bufReader != null)
					bufReader.close();
			} catch (Exception e) {
				return e.getMessage();
			}
		}
		return returnString.toString();
	}

}
