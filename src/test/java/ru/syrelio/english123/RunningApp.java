package ru.syrelio.english123;

import android.webkit.WebView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MainActivity started by StartApp for each test. The app's statics outlive a test, so the
 * running test's URL and row are cleared first, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {
	MainActivity activity;

	@Before
	public void startApp() throws Exception {
		Field s_url = Shablon07.class.getDeclaredField("s_url");
		s_url.setAccessible(true);
		s_url.set(null, "");
		MainActivity.iNum_7 = 0;
		activity = StartApp.start();
	}

	static boolean tap(int i_tab, String text) {
		return StartApp.tap(i_tab, text);
	}

	static boolean tap(WebView webView, String text) {
		return StartApp.tap(webView, text);
	}

	static String page(int i_tab) {
		return StartApp.page(StartApp.tab(i_tab));
	}

	static String page(WebView webView) {
		return StartApp.page(webView);
	}

	/** Answers the rows of the running test from the current one on: right, but for the given rows. */
	static void answer(int i_rows, int... wrong) {
		for (int i = 0; i < i_rows; i++) {
			boolean bWrong = false;
			for (int w : wrong) bWrong |= (w == MainActivity.iNum_7);
			tap(2, (bWrong ? "2;0;0" : "1;" + AnimeScript.s_dlinnaChisla2 + ";0"));
		}
	}
}
