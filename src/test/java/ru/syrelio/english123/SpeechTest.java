/*
 * Opens speech lessons in tab 3, taps spoken numbers and checks each word and its volume, switches
 * the speech language, and reopens a lesson from the contents with uRepeat.
 */
package ru.syrelio.english123;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Speech lessons in tab 3. */
public class SpeechTest extends RunningApp {

	@Test
	public void aLessonIsShownItsNumbersAreSaidAndItReopens() {
		assertTrue(tap(3, "up1001acc01"));
		assertTrue(page(3).contains("return \"<ylgUS/><yttss3>1</yttss3> one, <yttss3>2</yttss3> two"));
		tap(3, "ttss1one");
		tap(3, "ttss2two");
		// The volume rises with each tap: 0.3 at the second number and 0.6 at the third.
		assertEquals(0.3f, ShadowTextToSpeech.getLastParams().getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0);
		tap(3, "ttss3three");
		assertEquals(0.6f, ShadowTextToSpeech.getLastParams().getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0);
		assertEquals(Arrays.asList("one", "two", "three"), shadowOf(MainActivity.tts).getSpokenTextList());
		// lgRU changes the language actually spoken, kept in real_US_RU_FR_JP.
		tap(3, "lgRU");
		assertEquals(new Locale("ru"), shadowOf(MainActivity.tts).getCurrentLanguage());
		assertEquals("RU", Shablon02.real_US_RU_FR_JP);

		// After lesson 2 and a return to the contents, uRepeat reopens lesson 2, which begins at
		// 20.
		tap(3, "up1002acc02");
		tap(3, "pcontent3");
		assertTrue(tap(3, "uRepeat;"));
		assertTrue(page(3).contains("<yttss3>20</yttss3> twenty, <yttss3>21</yttss3> twenty-one"));
	}
}
