package ru.syrelio.english123;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Starts the app on the Robolectric host, as on a phone: -Dlinks='TAB:TEXT menu:NAME ...' are the
 * taps (TAB 1, 2, 3 or 5 hands file:///android_asset/www/xmom.htm#TEXT to that tab's WebViewClient;
 * menu:NAME clicks the options item R.id.NAME). Writes each WebView's page to target/pages/ and
 * prints what the text-to-speech was asked to say. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	static MainActivity start() {
		MyDBAdapter.bCreate = false;
		for (Locale locale : new Locale[] {Locale.US, Locale.CHINESE, Locale.FRANCE, Locale.GERMAN,
				Locale.ITALY, Locale.JAPANESE, new Locale("es"), new Locale("ru")}) {
			ShadowTextToSpeech.addLanguageAvailability(locale);
		}
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(MainActivity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return activity;
	}

	static WebView tab(int i_tab) {
		return new WebView[] {null, MainActivity.webView1, MainActivity.webView2, MainActivity.webView3,
				null, MainActivity.webView5}[i_tab];
	}

	static boolean tap(WebView webView, String text) {
		return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
				"file:///android_asset/www/xmom.htm#" + text);
	}

	static boolean tap(int i_tab, String text) {
		return tap(tab(i_tab), text);
	}

	static String page(WebView webView) {
		return shadowOf(webView).getLastLoadDataWithBaseURL().data;
	}

	/** Follows a tap that starts lesson4, as the system would. */
	static Activity started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return (intent == null) ? null : Robolectric.buildActivity(lesson4.class, intent).setup().get();
	}

	@Test
	public void run() throws Exception {
		MainActivity activity = start();
		Activity lesson = null;
		for (String link : System.getProperty("links", "").trim().split("\\s+")) {
			if (link.isEmpty()) continue;
			int iPos = link.indexOf(':');
			String where = link.substring(0, iPos), text = link.substring(iPos + 1);
			if ("menu".equals(where)) {
				shadowOf((Activity) activity).clickMenuItem(R.id.class.getDeclaredField(text).getInt(null));
			} else {
				tap(Integer.parseInt(where), text);
			}
			Activity next = started(activity);
			if (next != null) lesson = next;
		}
		File dir = new File("target/pages");
		dir.mkdirs();
		for (int i_tab : new int[] {1, 2, 3, 5}) {
			write(new File(dir, "tab" + i_tab + ".htm"), page(tab(i_tab)));
		}
		if (lesson != null) {
			write(new File(dir, "lesson4.htm"), page(lesson.findViewById(R.id.web_viewX)));
		}
		System.out.println("Pages: " + dir.getAbsolutePath());
		System.out.println("Said: " + shadowOf(MainActivity.tts).getSpokenTextList());
	}

	private static void write(File file, String html) throws Exception {
		String base = "<base href='" + new File("src/main/assets/www/").toURI() + "'>";
		Files.write(file.toPath(), (base + html).getBytes(StandardCharsets.UTF_8));
	}
}
