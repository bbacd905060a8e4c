/*
 * Changes settings through tab 5 links and the options menu, then checks every tab's page, the
 * speech engine and what a new MainActivity reads back. set223 sets the language, set224 the
 * background and set228 the font size.
 */
package ru.syrelio.english123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebView;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The settings tab and the options menu; what they set is read back by a new MainActivity. */
public class SettingsTest extends RunningApp {

	@Test
	public void settingsApplyToEveryTabAndAreReadBack() {
		tap(5, "set223=RU");
		// The RU setting switches the speech engine's locale and the result phrase together.
		assertEquals(new Locale("ru"), shadowOf(MainActivity.tts).getCurrentLanguage());
		assertEquals("Ваш результат", Speak_str.s_result);
		tap(5, "set224=W");
		tap(5, "set228=p");
		tap(5, "set226=m");
		// The light background shows as #DDDDDD in tabs 1, 2, 3 and 5 alike.
		for (String page : new String[] {page(1), page(2), page(3), page(5)}) {
			assertTrue(page.contains("#DDDDDD"));
		}
		assertTrue(page(1).contains("font-size:150%"));
		assertTrue(page(3).contains("font-size:150%"));

		// The new MainActivity must get these values from storage, since no link is tapped again.
		StartApp.start();
		assertEquals("RU", Shablon02.manifest_US_RU_FR_JP);
		String settings = page(5);
		assertTrue(settings.contains("<b>RU</b> - Language"));
		assertTrue(settings.contains("<b>Light</b> - background color"));
		assertTrue(settings.contains("<b>150%</b> - font size"));
		assertTrue(settings.contains("<b>Off</b> - sign language"));
		assertTrue(page(2).contains("var b_surdo = false;"));
		assertTrue(page(2).contains("var s_yes = 'Да';"));
	}

	@Test
	public void theFontSizeStepsWithin50And250() {
		// Enough taps down end at 50% and enough taps up end at 250%.
		for (int i = 0; i < 4; i++) tap(5, "set228=m");
		assertEquals("50%", MainActivity.sFontSizeUprCont);
		for (int i = 0; i < 9; i++) tap(5, "set228=p");
		assertEquals("250%", MainActivity.sFontSizeTabl);
	}

	@Test
	public void anUnavailableLanguageLeavesTheSpeechAsItWas() {
		// reset drops the languages StartApp.start made available, so Japanese cannot be set: US
		// stays and the failure text is kept in sInit_tts.
		ShadowTextToSpeech.reset();
		tap(5, "set223=JP");
		assertEquals("US", Shablon02.manifest_US_RU_FR_JP);
		assertEquals("JAPANESE-language is not supported", MainActivity.sInit_tts);
	}

	@Test
	public void theMenuSetsTheBackgroundEverywhereStoresItAndExits() {
		// menu120 turns the background of all four WebViews white.
		shadowOf((Activity) activity).clickMenuItem(R.id.menu120);
		for (WebView webView : new WebView[] {MainActivity.webView1, MainActivity.webView2, MainActivity.webView3, MainActivity.webView5}) {
			assertEquals(Color.WHITE, shadowOf(webView).getBackgroundColor());
		}
		assertTrue(page(1).contains("#DDDDDD"));
		assertTrue(page(5).contains("<b>Light</b>"));
		// The stored COLORFON500 value begins with W, and a newly started activity comes up light.
		assertEquals("W", StartApp.start().getPreferences(Activity.MODE_PRIVATE).getString("COLORFON500", "").substring(0, 1));
		assertTrue(page(1).contains("#DDDDDD"));

		// menu140 brings back the dark theme, and menu510 finishes the activity.
		shadowOf((Activity) activity).clickMenuItem(R.id.menu140);
		assertEquals(Color.TRANSPARENT, shadowOf(MainActivity.webView1).getBackgroundColor());
		assertTrue(page(1).contains("RGB(70,70,70)"));
		shadowOf((Activity) activity).clickMenuItem(R.id.menu510);
		assertTrue(activity.isFinishing());
	}
}
