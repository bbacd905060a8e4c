/*
 * Runs a four-tab language-practice screen. Every tab is a WebView whose HTML is generated in
 * code, and each link click is intercepted as a command. Each tab's WebViewClient keeps the part
 * of the link after '#', URL-decodes it and dispatches on its prefix: start an exercise, record an
 * answer, speak text through the shared TextToSpeech, switch the speech language or change a
 * setting. Pages are rebuilt by pererisovatOkno from a window code (20, 21/22, 31/32, 5). Exercise
 * state, settings and the TTS object live in static fields shared with the helper classes. Font
 * sizes, background, language and the surdo flag persist in the activity's preferences.
 */
package ru.syrelio.english123;

import android.app.ActionBar;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends TabActivity {

    /**
     * Index of the current Shablon07 question. It is reset to 0 when a new exercise starts and
     * advanced by one after each recorded answer, so the next render of window 22 shows the
     * following question.
     */
    static int iNum_7 = 0;
    static String s_pcontent1 = "file:///android_asset/www/pcontent_tests.htm";
    static String s_pcontent3 = "file:///android_asset/www/pcontent_rules.htm";
    /**
     * Font sizes are CSS percentage strings. sColorFon is a letter plus '.htm', and only that
     * letter picks the background in SetColorFon.
     */
    static String
    		sFontSizeUpr = "115%", sFontSizeUprCont = "125%", 	
    		sFontSizePrvCont = "115%", sFontSizeTabl = "125%", 
    		sFontSizeSetUp = "115%", sColorFon = "B.htm";
    /**
     * Status text from the last TTS initialisation or language switch, for example
     * 'FRANCE-language is not supported'.
     */
    static String sInit_tts = "empty";
    /**
     * The settings tab multiplies or divides these by 2 with no bound, e.g. a rate of 1.0 halved
     * twice becomes 0.25.
     */
    static float fSpeechRate_tts = 1.0f, fPitch_tts = 1.0f;
	static TextToSpeech tts;
	/**
	 * TTS parameter maps that onCreate fills with volumes 0.3 and 0.6, used by the ttss2 and ttss3
	 * links; ttss1 passes no parameters.
	 */
	static HashMap<String, String> params2 = new HashMap<String, String>();
	static HashMap<String, String> params3 = new HashMap<String, String>();

	static WebView webView1, webView2, webView3, webView5;
    static public MyDBAdapter dbAdapter; //объект работы с базой данных
    private ActionBar actionBar;
    Shablon02 mShablon02 = new Shablon02(this);
    Shablon07 mShablon07 = new Shablon07(this);
    Shablon22 mShablon22 = new Shablon22();

	/**
	 * Client of the contents tab. A 'u' link whose exercise is found starts it and shows the
	 * exercise tab, and 'pcontent1' redraws the contents. Any other link returns false, so the
	 * WebView loads it itself.
	 */
	private WebViewClient mClient1 = new WebViewClient() {
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (01)" + description, Toast.LENGTH_SHORT)
					.show();
		}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url1) {
            int iPos = url1.indexOf('#');
            if (0 < iPos)
                url1 = url1.substring(iPos+1);
            String url = Uri.decode(url1);

            // Each link clears the navigation flags and the pending scroll script, so a scroll
            // position applies only to the page rendered from this link.
            bExit1 = false; bExit2 = false;
            iFrom1to0 = 0;
            Utils02str.s_Script_prokrutka = "";
		    if (0 == url.indexOf("u")) { //uRepeat, u3, и т.д.
                int i_select_upr = Utils01arr.get_num_from_s_href_7(url);
                // A negative index means the href is not in the exercise table, and the link falls
                // through to the checks below.
                if (-1 < i_select_upr) {
    	        	setWebView_begintest(i_select_upr, url);
                    TabHost mTabHost = getTabHost();
                	int iCurrentTab = mTabHost.getCurrentTab();
                	// Switches to the second tab (index 1), which shows webView2.
                	if ( 1 != iCurrentTab)
                		mTabHost.setCurrentTab(1);
                	return true;
                }
		    }

		    boolean bRet = false;
            if (0 == url.indexOf("pcontent1")) { // 20
            	pererisovatOkno(20); bRet = true;
            }

			return bRet;
		}		
	};
	
	/**
	 * Client of the exercise tab. Checks run top to bottom, so a link starting with '1' or '2' is
	 * an answer even if it would match a later prefix. Returning true keeps the WebView from
	 * loading the link.
	 */
	private WebViewClient mClient2 = new WebViewClient() {
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (02)" + description, Toast.LENGTH_SHORT)
					.show();
		}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url1) {
            int iPos = url1.indexOf('#');
            if (0 < iPos)
                url1 = url1.substring(iPos+1);
            String url = Uri.decode(url1);

            bExit1 = false; bExit2 = false;
            iFrom1to0 = 0;
            Utils02str.s_Script_prokrutka = "";
		    boolean bRet = false;
            // An answer link, where '1' records a right answer and '2' a wrong one. The scroll
            // position and the number the user typed are read from the same link. The result is
            // stored under the current iNum_7, and the counter moves on before window 22 renders
            // the next question.
            if (0 == url.indexOf("1") || 0 == url.indexOf("2")) {
                boolean bRt = false;
                if (0 == url.indexOf("1")) bRt = true;
                if (0 == url.indexOf("2")) bRt = false;
                Utils02str.s_Script_prokrutka = "<script>window.scrollTo(0," + Utils02str.getScrollTo(url) + ")</script>";
                String s_vvedennoeChislo = Utils02str.getVvedennoeChislo(url);
                Shablon07.setbRzt(iNum_7,bRt, s_vvedennoeChislo);
                iNum_7++;
                pererisovatOkno(22); return true;
            }
            else if (0 == url.indexOf("ttss1")) {
                // substring(5) drops the five-character prefix, so 'ttss1hello' speaks 'hello'.
                // QUEUE_ADD queues it after any speech already playing.
                String s_tts2 = url.substring(5);
                tts.speak(s_tts2, TextToSpeech.QUEUE_ADD, null);
                bRet = true;
            }
            else if (0 == url.indexOf("ttss2")) {
                String s_tts2 = url.substring(5);
                tts.speak(s_tts2, TextToSpeech.QUEUE_ADD, params2 );
                bRet = true;
            }
            else if (0 == url.indexOf("ttss3")) {
                String s_tts2 = url.substring(5);
                tts.speak(s_tts2, TextToSpeech.QUEUE_ADD, params3);
                bRet = true;
            }
            else if (0 == url.indexOf("lg")) {
                // Takes the two characters after 'lg', so the link needs at least four characters.
                // 'lgFR' passes 'FR', and only its first letter counts in setLanguageFromText.
                String s_lg = url.substring(2, 4);
                setLanguageFromText( s_lg );
                bRet = true;
            }
            else if (0 == url.indexOf("u")) { //uRepeatSelect, u3, и т.д.
                int i_select_upr = Utils01arr.get_num_from_s_href_7(url);
                if (-1 < i_select_upr) {
                	// The start page's keypad runs the exercise chosen last: its score is stored
                	// under that exercise's id, as the contents read it.
                	if (0 == url.indexOf("uFirst")) url = Utils01arr.s_href_id[i_select_upr*2];
    	        	setWebView_begintest(i_select_upr, url);
    		    	return true;
                }
            }
            // Window 21 is the exercise start page on this tab.
            if (0 == url.indexOf("pcontent1")) { // 21
            	pererisovatOkno(21); bRet = true; bExit1 = true; bExit2 = false;
            }
            else if (0 == url.indexOf("pcontent2")) { // 20
            	// Redraws the contents, then switches to tab 0 where they are shown.
            	pererisovatOkno(20);
                TabHost mTabHost = getTabHost();
            	int iCurrentTab = mTabHost.getCurrentTab();
            	if ( 0 != iCurrentTab)
            		mTabHost.setCurrentTab(0);
            	bRet = true; bExit1 = true; bExit2 = false;
            }
            else if (0 == url.indexOf("pepeat2")) {
                // Restarts the repeat exercise: its table index is found through the 'uRepeat'
                // href, and its stored id with ';sort1' appended is the url passed on.
                String s_href = "uRepeat";
                int i_select_upr = Utils01arr.get_num_from_s_href_7(s_href);
                if (-1 < i_select_upr) {
                	s_href = Utils01arr.s_href_id[i_select_upr*2] +";sort1";
		        	setWebView_begintest(i_select_upr, s_href);
			    	return true;
                }
            }
            else if (0 == url.indexOf("h")) { //открыть урок
                // Checked last, so the earlier prefixes win. The text after 'h' is passed to
                // lesson4 as its EXT_HREF3 extra.
                Intent i = new Intent(MainActivity.this, lesson4.class);
                String s_number = url.substring(1);
                i.putExtra(lesson4.EXT_HREF3, s_number);
                startActivity(i);
			    bRet = true;
            }

            return bRet;
		}		
	};

	/**
	 * Client of the third tab. 'u' links are looked up with get_num_from_s_href_2, 'pcontent3'
	 * redraws the start page as window 31, and ttss and lg links behave as on the exercise tab.
	 * Other links return false and load normally.
	 */
	private WebViewClient mClient3 = new WebViewClient() {
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (01)" + description, Toast.LENGTH_SHORT)
					.show();
		}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url1) {
            int iPos = url1.indexOf('#');
            if (0 < iPos)
                url1 = url1.substring(iPos+1);
            String url = Uri.decode(url1);

            bExit1 = false; bExit2 = false;
            iFrom1to0 = 0;
            Utils02str.s_Script_prokrutka = "";
		    boolean bRet = false;
            if (0 == url.indexOf("u")) { //u5, u6, и т.д.
                int i_select_upr = Utils01arr.get_num_from_s_href_2(url);
                if (-1 < i_select_upr) {
                    setWebView_begintest(i_select_upr, url);
			    	return true;
                }
		    }
            if (0 == url.indexOf("pcontent3")) {// 31
		    	bRet = true;
            	pererisovatOkno(31);
            } 
		    else if (0 == url.indexOf("ttss1")) {
	            String s_tts2 = url.substring(5);
	            tts.speak(s_tts2, TextToSpeech.QUEUE_ADD, null);
	            bRet = true;
		    }
		    else if (0 == url.indexOf("ttss2")) {
	            String s_tts2 = url.substring(5);
	            tts.speak(s_tts2, TextToSpeech.QUEUE_ADD, params2 );
	            bRet = true;
		    }
		    else if (0 == url.indexOf("ttss3")) {
	            String s_tts2 = url.substring(5);
	            tts.speak(s_tts2, TextToSpeech.QUEUE_ADD, params3);
	            bRet = true;
		    }
		    else if (0 == url.indexOf("lg")) {
                String s_lg = url.substring(2, 4);
                setLanguageFromText( s_lg );
	            bRet = true;
		    }
			return bRet;
		}		
	};
	
	/**
	 * Client of the settings tab. It always returns true, so no link here ever navigates. A
	 * 'set22' link is applied and the settings page redrawn as window 5; any other link is
	 * ignored.
	 */
	private WebViewClient mClient5 = new WebViewClient() {
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			Toast.makeText(MainActivity.this, "Oh no! (05)" + description, Toast.LENGTH_SHORT)
					.show();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url1) {
            int iPos = url1.indexOf('#');
            if (0 < iPos)
                url1 = url1.substring(iPos+1);
            String url = Uri.decode(url1);
            bExit1 = false; bExit2 = false;
            // Unlike the other tabs, a settings link sets iFrom1to0 to 2.
            iFrom1to0 = 2;

            if (0 == url.indexOf("set22")) {
				// The option letter sits at index 7, after the six-character command and one more
				// character. A shorter link, such as the bare 'set22' sent from onCreate, only
				// redraws the page.
				if (7 < url.length()) {
					boolean bPlus = false;
					// bPlus is true when that letter is 'p'. set226 reads it as on/off and set228
					// as grow/shrink.
					if (0 == url.substring(7).indexOf("p")) bPlus = true;

					// 'n' stores three wrong results and 'y' three right ones at successive iNum_7
					// positions, each with a fixed typed number.
					if (0 == url.indexOf("set222")) {
						String sTest = url.substring(7,8);
						if (0 == sTest.indexOf("n")){
							Shablon07.setbRzt(iNum_7,false, "432"); iNum_7++;
							Shablon07.setbRzt(iNum_7,false, "543"); iNum_7++;
							Shablon07.setbRzt(iNum_7,false, "654"); iNum_7++;
						}
						if (0 == sTest.indexOf("y")) {
							Shablon07.setbRzt(iNum_7,true, "123"); iNum_7++;
							Shablon07.setbRzt(iNum_7,true, "234"); iNum_7++;
							Shablon07.setbRzt(iNum_7,true, "345"); iNum_7++;
						}
					}
					// Lowercase m, p, n and r change rate or pitch by a factor of 2. The same
					// letter then goes to setLanguageFromButton, which acts only on uppercase
					// language letters, so one link does either a speech change or a language
					// switch.
					if (0 == url.indexOf("set223")) {
                        String sLetter = url.substring(7,8);
						if (0 == sLetter.indexOf("m")) {
							fSpeechRate_tts /= 2.0f;
							tts.setSpeechRate(fSpeechRate_tts);
						}
						if (0 == sLetter.indexOf("p")) {
							fSpeechRate_tts *= 2.0f;
							tts.setSpeechRate(fSpeechRate_tts);
						}
						if (0 == sLetter.indexOf("n")) {
							fPitch_tts  /= 2.0f;
							tts.setPitch(fPitch_tts);
						}
						if (0 == sLetter.indexOf("r")) {
							fPitch_tts  *= 2.0f;
							tts.setPitch(fPitch_tts);
						}
						setLanguageFromButton(sLetter);
						// Saved here because a language switch updates manifest_US_RU_FR_JP, which
						// is stored under LANGUAGE123.
						FontSizeToMemo();
					}
					if (0 == url.indexOf("set224")) {
                        // E.g. letter 'W' gives 'W.htm'. Every tab is redrawn after the background
                        // changes.
                        sColorFon = url.substring(7,8) + ".htm";
						SetColorFon(); FontSizeToMemo();
						pererisovatVseVkladki();
					}
					if (0 == url.indexOf("set226")) {
						if (bPlus) 
							AnimeScript.s_surdo = "true";
						else
							AnimeScript.s_surdo = "false";
						FontSizeToMemo();
						pererisovatOkno(5);
					}
					if (0 == url.indexOf("set228")) { 
						// Both content font sizes move together, each getting '%' appended to
						// getNewSize's result. Then the contents (20) and the third tab's start
						// page (31) are redrawn.
						sFontSizeUprCont = Shablon22.getNewSize(sFontSizeUprCont, bPlus)+"%";
						sFontSizeTabl = Shablon22.getNewSize(sFontSizeTabl, bPlus)+"%";
						FontSizeToMemo();
						pererisovatOkno(20); pererisovatOkno(31); 
					}
				}
				pererisovatOkno(5);
			}
			return true;
		}
	};

    boolean b_amMusic = false;
    int amMusicMaxVol = 10;
    int amMusicVol1 = 10;
    int amMusicVol2 = 1;
    /**
     * Every link handler resets these flags. The settings client sets iFrom1to0 to 2, and the
     * exercise tab's pcontent links set bExit1.
     */
    int iFrom1to0 = 0;
    boolean bExit1 = true;
    boolean bExit2 = false;

	/**
	 * Only the first letter of sLanguage counts. The TTS language changes only when the current one
	 * starts with a different letter. The saved language and the result texts are left alone, so
	 * this switch is not stored.
	 */
	protected void setLanguageFromText(String sLanguage) {
		// sLanguage has a single first letter, so at most one block runs. The stored code is two
		// letters, e.g. 'G' gives 'GR'.
		if (0 == sLanguage.indexOf("C") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("C")) {
			tts.setLanguage(Locale.CHINESE);
			Shablon02.real_US_RU_FR_JP = "CH"; 
		}
		if (0 == sLanguage.indexOf("U") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("U")) {
			tts.setLanguage(Locale.US);
			Shablon02.real_US_RU_FR_JP = "US"; 
		}
		if (0 == sLanguage.indexOf("F") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("F")) {
			tts.setLanguage(Locale.FRANCE);
			Shablon02.real_US_RU_FR_JP = "FR"; 
		}
		if (0 == sLanguage.indexOf("G") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("G")) {
			tts.setLanguage(Locale.GERMAN);
			Shablon02.real_US_RU_FR_JP = "GR"; 
		}
		if (0 == sLanguage.indexOf("I") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("I")) {
			tts.setLanguage(Locale.ITALY);
			Shablon02.real_US_RU_FR_JP = "IT"; 
		}
		if (0 == sLanguage.indexOf("J") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("J")) {
			tts.setLanguage(Locale.JAPANESE);
			Shablon02.real_US_RU_FR_JP = "JP"; 
		}
		if (0 == sLanguage.indexOf("S") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("S")) {
			tts.setLanguage(new Locale("es"));
			Shablon02.real_US_RU_FR_JP = "SP"; 
		}
		if (0 == sLanguage.indexOf("R") && 0 != Shablon02.real_US_RU_FR_JP.indexOf("R")) {
			tts.setLanguage(new Locale("ru"));
			Shablon02.real_US_RU_FR_JP = "RU"; 
		}
	}
	
	
	/**
	 * Switches the TTS language for the letter C, U, F, G, I, J, S, R or L. On success it stores
	 * the two-letter code in both the saved (manifest) and current (real) code, sets the
	 * AnimeScript language tag and loads that language's result and score strings. A block runs
	 * when either code does not start with the letter, so after onInit sets the current code to
	 * 'empty' the saved language is applied again. If the engine reports missing data or no
	 * support, only sInit_tts changes.
	 */
	protected void setLanguageFromButton(String sLanguage) {
        if (0 == sLanguage.indexOf("C") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("C")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("C")) ) ) {
			int result = tts.setLanguage(Locale.CHINESE);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "CHINESE-language is not supported";
			} else {
					sInit_tts = "CHINESE-language";
					Shablon02.manifest_US_RU_FR_JP = "CH"; Shablon02.real_US_RU_FR_JP = "CH"; 
					AnimeScript.s_ylgUS = "<ylgCH/>";
                    Speak_str.s_result = getString(R.string.s_ch_result);
                    Speak_str.s_score = getString(R.string.s_ch_score);
			}
        }		
        if (0 == sLanguage.indexOf("U") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("U")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("U")) ) ) {
			int result = tts.setLanguage(Locale.US);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "US-language is not supported";
			} else {
					sInit_tts = "US-language";
					Shablon02.manifest_US_RU_FR_JP = "US"; Shablon02.real_US_RU_FR_JP = "US"; 
					AnimeScript.s_ylgUS = "<ylgUS/>";
                    Speak_str.s_result = getString(R.string.s_en_result);
                    Speak_str.s_score = getString(R.string.s_en_score);
			}
        }
        if (0 == sLanguage.indexOf("F") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("F")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("F")) ) ) {
			int result = tts.setLanguage(Locale.FRANCE);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "FRANCE-language is not supported";
			} else {
					sInit_tts = "FRANCE-language";
					Shablon02.manifest_US_RU_FR_JP = "FR"; Shablon02.real_US_RU_FR_JP = "FR";
					AnimeScript.s_ylgUS = "<ylgFR/>";
                    Speak_str.s_result = getString(R.string.s_fr_result); 
                    Speak_str.s_score = getString(R.string.s_fr_score);
			}
        }
        if (0 == sLanguage.indexOf("G") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("G")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("G")) ) ) {
			int result = tts.setLanguage(Locale.GERMAN);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "GERMAN-language is not supported";
			} else {
					sInit_tts = "GERMAN-language";
					Shablon02.manifest_US_RU_FR_JP = "GR"; Shablon02.real_US_RU_FR_JP = "GR"; 
					AnimeScript.s_ylgUS = "<ylgGR/>";
                    Speak_str.s_result = getString(R.string.s_gr_result);
                    Speak_str.s_score = getString(R.string.s_gr_score);
			}
        }		
        if (0 == sLanguage.indexOf("I") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("I")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("I")) ) ) {
			int result = tts.setLanguage(Locale.ITALY);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "ITALY-language is not supported";
			} else {
					sInit_tts = "ITALY-language";
					Shablon02.manifest_US_RU_FR_JP = "IT"; Shablon02.real_US_RU_FR_JP = "IT"; 
					AnimeScript.s_ylgUS = "<ylgIT/>";
                    Speak_str.s_result = getString(R.string.s_it_result);
                    Speak_str.s_score = getString(R.string.s_it_score);
			}
        }		
        if (0 == sLanguage.indexOf("J") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("J")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("J")) ) ) {
			int result = tts.setLanguage(Locale.JAPANESE);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "JAPANESE-language is not supported";
			} else {
					sInit_tts = "JAPANESE-language";
					Shablon02.manifest_US_RU_FR_JP = "JP"; Shablon02.real_US_RU_FR_JP = "JP";
					AnimeScript.s_ylgUS = "<ylgJP/>";
                    Speak_str.s_result = getString(R.string.s_jp_result);
                    Speak_str.s_score = getString(R.string.s_jp_score);
			}
        }		
        if (0 == sLanguage.indexOf("S") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("S")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("S")) ) ) {
			int result = tts.setLanguage(new Locale("es"));
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "SPANISH-language is not supported";
			} else {
					sInit_tts = "SPANISH-language";
					Shablon02.manifest_US_RU_FR_JP = "SP"; Shablon02.real_US_RU_FR_JP = "SP"; 
					AnimeScript.s_ylgUS = "<ylgSP/>";
                    Speak_str.s_result = getString(R.string.s_sp_result);
                    Speak_str.s_score = getString(R.string.s_sp_score);
			}
        }		
        if (0 == sLanguage.indexOf("R") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("R")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("R")) ) ) {
			int result = tts.setLanguage(new Locale("ru"));
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				sInit_tts = "RU-language is not supported";
			} else {
					sInit_tts = "RU-language";
					Shablon02.manifest_US_RU_FR_JP = "RU"; Shablon02.real_US_RU_FR_JP = "RU"; 
					AnimeScript.s_ylgUS = "<ylgRU/>";
                    Speak_str.s_result = getString(R.string.s_ru_result); 
                    Speak_str.s_score = getString(R.string.s_ru_score);
			}
        }
        if (0 == sLanguage.indexOf("L") && ( (0 != Shablon02.manifest_US_RU_FR_JP.indexOf("L")) 
        		|| (0 != Shablon02.real_US_RU_FR_JP.indexOf("L")) ) ) {
        	// 'L' uses the device language without its country, e.g. fr_CA gives plain 'fr', and
        	// keeps the English result and score strings.
        	int iLanguageAvailable = tts.isLanguageAvailable( new Locale(Locale.getDefault().getLanguage() ) );
			// Country-level matches return other values and are treated as unsupported.
			if (iLanguageAvailable == TextToSpeech.LANG_AVAILABLE) {
					sInit_tts = "Default-language";
					tts.setLanguage(new Locale(Locale.getDefault().getLanguage()));
					Shablon02.manifest_US_RU_FR_JP = "LL"; Shablon02.real_US_RU_FR_JP = "LL"; 
					AnimeScript.s_ylgUS = "<ylgLL/>";
                    Speak_str.s_result = getString(R.string.s_en_result);
                    Speak_str.s_score = getString(R.string.s_en_score); 
			} else {
				sInit_tts = "Default-language is not supported";
			}
        }		
    }

	/**
	 * Builds the four tabs, sizes them and restores saved settings. It then attaches a client to
	 * each WebView and renders each tab's first page by calling the clients directly, and starts
	 * the TTS engine last. All four WebViews must be found before SetColorFon runs. The first
	 * renders use no TTS, since tts is only created at the end.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        actionBar = this.getActionBar();
        actionBar.hide();

		TabHost tabHost = getTabHost();

 
		// Inflates the layout into the tab content area so the WebView ids named in setContent
		// below exist.
		LayoutInflater.from(this).inflate(R.layout.activity_main,
				tabHost.getTabContentView(), true);

		//указание что это за TabHost
		tabHost.addTab(tabHost.newTabSpec("tab1")
						.setIndicator(getString(R.string.title_section1))
						.setContent(R.id.web_view1));

		//..и еще одно
		tabHost.addTab(tabHost.newTabSpec("tab2")
						.setIndicator(getString(R.string.title_section2))
						.setContent(R.id.web_view2));
		
		tabHost.addTab(tabHost.newTabSpec("tab3")
                .setIndicator(getString(R.string.title_section3))
                .setContent(R.id.web_view3));

		tabHost.addTab(tabHost.newTabSpec("tab5")
                .setIndicator("", getResources().getDrawable(R.drawable.abc_ic_menu))
                .setContent(R.id.web_view5));
		
		//размеры вкладок в зависимости от размера экрана
		Display display = getWindowManager().getDefaultDisplay();
        @SuppressWarnings("deprecation")
		int screenWidth = display.getWidth();// размер дисплея
		// Tab height is a random value from 60 to 69 pixels.
		int screenH = (int) (Math.random() * 10) + 60; //случайная высота вкладок
		int screenW = screenH;
      	// The icon tab gets screenW, which is three heights when twelve heights fit the width.
      	// Tabs 0 and 2 each get a third of the rest, and tab 1 gets what remains. E.g. width 1080,
      	// height 64: 768 < 1080, so screenW is 192, screenWT is 888/3 = 296 and screenWM is
      	// 1080-192-592 = 296. With width 720 and height 65 the values are 65, 218 and 219.
      	if (12*screenW < screenWidth) screenW = 3*screenH;
        int screenWT = (screenWidth-screenW)/3;
      	int screenWM = screenWidth - screenW - screenWT - screenWT;
	    // Assumes exactly the four tabs added above.
	    for (int i=0; i<4; i++){
	    	int iW = screenWM;
	    	if (0 == i) iW = screenWT;
	    	if (2 == i) iW = screenWT;
	    	if (3 == i) iW = screenW;
	    	tabHost.getTabWidget().getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(iW, screenH));
	    }
		
  		//считывание из памяти
        FontSizeFromMemo();

		webView5 = findViewById(R.id.web_view5);
	    webView5.setWebViewClient(mClient5);
	    webView5.getSettings().setJavaScriptEnabled(true);
        // Called directly rather than from a click. A bare 'set22' only renders the settings page,
        // and 'pcontent3' below renders the third tab's start page.
        mClient5.shouldOverrideUrlLoading(webView5, "set22");
        
		webView3 = findViewById(R.id.web_view3);
	    webView3.setWebViewClient(mClient3);
	    webView3.getSettings().setJavaScriptEnabled(true);
	    mClient3.shouldOverrideUrlLoading(webView3, "pcontent3"); 
		
		webView2 = findViewById(R.id.web_view2);
	    webView2.setWebViewClient(mClient2);
	    webView2.getSettings().setJavaScriptEnabled(true);

		webView1 = findViewById(R.id.web_view1);
	    webView1.setWebViewClient(mClient1);
	    webView1.getSettings().setJavaScriptEnabled(true);
        mClient1.shouldOverrideUrlLoading(webView1, "pcontent1");
	    
        // The exercise tab's client treats 'pcontent1' as its start-page command (window 21),
        // while the contents client turns the same text into window 20.
        mClient2.shouldOverrideUrlLoading(webView2, "pcontent1");
        bExit1 = true; bExit2 = false;

		SetColorFon();

		//Hashmap to filled with TTS parameters.
		params2.put(TextToSpeech.Engine.KEY_PARAM_VOLUME,"0.3");

		params3.put(TextToSpeech.Engine.KEY_PARAM_VOLUME,"0.6");
    
		tts = new TextToSpeech(this.getApplicationContext(),
		new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					// Resetting the current code makes setLanguageFromButton's test pass for the
					// saved language, so that language is applied once the engine is ready.
					Shablon02.real_US_RU_FR_JP = "empty";
					setLanguageFromButton(Shablon02.manifest_US_RU_FR_JP);
				} else {
					sInit_tts = "Initilization 1 Failed!";
				}
		    }
		});
    }
    
    @Override
    public void onBackPressed(){
    	super.onBackPressed();
    }

    private void setWebView_begintest(int i_upr, String sUrl) {
        // Utils01arr.i_border holds four ints per exercise: first item, last item, page type and
        // random-template value. An index past the end falls back to the matching slot of the last
        // group. E.g. exercise 2 reads indexes 8 to 11.
        int i_sel = i_upr * 4;
        if (Utils01arr.i_border.length <= i_sel) i_sel = Utils01arr.i_border.length - 4;
        int i_begin1 = Utils01arr.i_border[i_sel];
        i_sel = i_upr * 4 + 1;
        if (Utils01arr.i_border.length <= i_sel) i_sel = Utils01arr.i_border.length - 3;
        int i_end1 = Utils01arr.i_border[i_sel];
        i_sel = i_upr * 4 + 2;
        if (Utils01arr.i_border.length <= i_sel) i_sel = Utils01arr.i_border.length - 2;
        int i_shablon2 = Utils01arr.i_border[i_sel];
        i_sel = i_upr * 4 + 3;
        if (Utils01arr.i_border.length <= i_sel) i_sel = Utils01arr.i_border.length - 1;
        int iRandomShablon = Utils01arr.i_border[i_sel];

        // Type 2 exercises render through Shablon02 on the third tab as window 32. All others
        // render through Shablon07 on the exercise tab, and the question counter is reset when
        // Shablon07.set returns true.
        if (2 == i_shablon2) {
        	Shablon02.set(this, i_begin1, i_end1, sUrl, i_upr);
        	pererisovatOkno(32);	        	
        }
        else {
        	if (Shablon07.set(this, i_begin1, i_end1, sUrl, i_upr, iRandomShablon)) 
        		iNum_7 = 0;
        	pererisovatOkno(22);
        }
    }
    
	@Override
    public void onDestroy() {
        // tts is static and created in onCreate; stop and then shutdown release the engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

/**
 * Reads the saved settings with their defaults, then classifies the screen by physical size.
 * Inches are pixels divided by dpi, and a longer side (height in portrait, width otherwise) under
 * 5 inches counts as small. E.g. 1080x1920 at 400 dpi is 2.7 by 4.8 inches, so bZTE_vertic is set
 * and simg1 is 'img1'. Exactly one of the four flags ends up true, and larger screens use 'img2'.
 */
public void FontSizeFromMemo(){
    SharedPreferences sp = getPreferences(MODE_PRIVATE);
    sFontSizeUprCont = sp.getString("FONTSIZE210", "125%");
    sFontSizeTabl = sp.getString("FONTSIZE320", "125%"); 
    sColorFon = sp.getString("COLORFON500", "B.htm");
    Shablon02.manifest_US_RU_FR_JP = sp.getString("LANGUAGE123", "US");
	AnimeScript.s_surdo = sp.getString("SURDO111", "true");
    
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    float xdyuymy = dm.widthPixels / dm.xdpi; 
    float ydyuymy = dm.heightPixels / dm.ydpi;
    Utils01arr.bZTE_horiz = false; Utils01arr.bZTE_vertic = false;
    Utils01arr.bCubic_horiz = false; Utils01arr.bCubic_vertic = false;
    if (xdyuymy < ydyuymy) {
    	if (ydyuymy < 5) 
    		Utils01arr.bZTE_vertic = true;
    	else
    		Utils01arr.bCubic_vertic = true;
    }
    else {
    	if (xdyuymy < 5) 
    		Utils01arr.bZTE_horiz = true;
    	else
    		Utils01arr.bCubic_horiz = true;
    }
    if (Utils01arr.bCubic_vertic || Utils01arr.bCubic_horiz)
        Utils01arr.simg1 = "img2";
    else
        Utils01arr.simg1 = "img1";
}

/**
 * Writes the same five keys FontSizeFromMemo reads; commit writes them synchronously before
 * returning.
 */
public void FontSizeToMemo(){
    SharedPreferences sp = getPreferences(MODE_PRIVATE);
	SharedPreferences.Editor spe = sp.edit();
    spe.putString("FONTSIZE210", sFontSizeUprCont);
    spe.putString("FONTSIZE320", sFontSizeTabl); 
    spe.putString("COLORFON500", sColorFon);
    spe.putString("LANGUAGE123", Shablon02.manifest_US_RU_FR_JP);
    spe.putString("SURDO111", AnimeScript.s_surdo);

    spe.commit();
}

/**
 * 'B' anywhere in sColorFon gives a transparent background, otherwise 'W' gives white, otherwise
 * gray. All four WebViews must already exist.
 */
public void SetColorFon(){
	if (0 <= sColorFon.indexOf('B')) {
	    webView1.setBackgroundColor(Color.TRANSPARENT);
	    webView2.setBackgroundColor(Color.TRANSPARENT);
	    webView3.setBackgroundColor(Color.TRANSPARENT);
	    webView5.setBackgroundColor(Color.TRANSPARENT);
	}
	else 
		if (0 <= sColorFon.indexOf('W')) {
		    webView1.setBackgroundColor(Color.WHITE);
		    webView2.setBackgroundColor(Color.WHITE);
		    webView3.setBackgroundColor(Color.WHITE);
		    webView5.setBackgroundColor(Color.WHITE);
		}
		else {
		    webView1.setBackgroundColor(Color.GRAY);
		    webView2.setBackgroundColor(Color.GRAY);
		    webView3.setBackgroundColor(Color.GRAY);
		    webView5.setBackgroundColor(Color.GRAY);
		}	    
}

  /**
   * Rebuilds one page from a window code. 20 is the contents on the first tab; 21 is the exercise
   * start page and 22 question iNum_7 on the second; 31 and 32 are the start and current page of
   * the Shablon02 exercise on the third; 5 is settings. The asset base URL lets relative links in
   * the generated HTML resolve inside the app's www folder. Other codes do nothing, and the result
   * is always true.
   */
  boolean  pererisovatOkno(int iWin){
		String s_html;
		if (20 == iWin) { 
	        s_html = Utils03css.get_contentHtml(this);
	        s_html = Utils02str.set_3_5_RedGreen( s_html );
	        s_html = Utils02str.set_3_5_Script_oglavlenie( s_html );


	    	webView1.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", s_html, "text/html", "utf-8", null);
		} //Оглавление
		if (  (21 == iWin) || (22 == iWin) ) {
			if (22 == iWin) 
				s_html = Shablon07.setWebView(iNum_7, this);
			else
				s_html = Shablon07.getHTMLBegin(this);
			// An empty page from the template leaves the tab showing what it had.
			if (0 < s_html.length()) 
				webView2.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", s_html, "text/html", "utf-8", null);
		}
		if (  (31 == iWin) || (32 == iWin) ) {
			if (32 == iWin) 
				s_html = Shablon02.getHTMLRech(this);
			else
				s_html = Shablon02.getHTMLBegin(this);
			if (0 < s_html.length()) 
				webView3.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", s_html, "text/html", "utf-8", null);
		}
		//Параметры
		if (5 == iWin) {
			String sHtml_summa = Shablon22.setWebView5(this,sFontSizeSetUp ); 
		    webView5.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", sHtml_summa, "text/html", "utf-8", null);
		}
		return true;
	}
	
	/**
	 * Tabs 2 and 3 go back to their start pages (21, 31), not to the current question.
	 */
	public void pererisovatVseVkladki() {
		pererisovatOkno(5); pererisovatOkno(20);
		pererisovatOkno(21); pererisovatOkno(31);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Both colour items save the choice and redraw the current pages (22, 32) rather than the
        // start pages; menu510 closes the activity.
        bExit1 = true; bExit2 = false;
	    switch (item.getItemId()) {
	    case R.id.menu120: sColorFon = "W.htm";
	    					SetColorFon(); FontSizeToMemo();
	    					pererisovatOkno(5); pererisovatOkno(20);
	    					pererisovatOkno(22); pererisovatOkno(32);
	                        break;
	    case R.id.menu140: sColorFon = "B.htm"; 
	    					SetColorFon(); FontSizeToMemo();
							pererisovatOkno(5); pererisovatOkno(20);
							pererisovatOkno(22); pererisovatOkno(32);
                            break;
	    case R.id.menu510: this.finish(); break;
	}
	    return super.onOptionsItemSelected(item);
	}
}
